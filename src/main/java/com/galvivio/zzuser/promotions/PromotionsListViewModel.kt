/*
 * Backs a promotions list screen: it loads activity records through the inherited fetchListData,
 * receives each delivered list through an observer on getListLiveData, diffs the list into items
 * and maps load events and list size onto the status codes the layout reads. The selected coin
 * lives in coinCodeField. Changing it to a different value copies it into coinCode and reloads,
 * and both the network request and the cache query filter on coinCode and actType, so those should
 * be set before loading. Item clicks may first fetch the invite info. They then open a web view
 * with a share config serialized as JSON. The observer registered in init is removed in onCleared.
 */
package com.galvivio.zzuser.promotions

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.JsonParser
import com.lp.st.base.BR
import com.lp.st.base.base.AppManager
import com.lp.st.base.binding.command.BindingCommand
import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.cache.data.fetcher.OnLoadStateListener
import com.lp.st.cache.repository.ListRepository
import com.lp.st.cache.room.BaseRoomRepository
import com.lp.st.db.builder.Query
import com.lp.st.db.builder.WhereBuilder
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.ActivitiesUtils
import com.galvivio.zzcommon.source.userinfo.model.ActivityResult
import com.galvivio.zzcommon.source.userinfo.model.CountByCoinData
import com.galvivio.zzcommon.source.userinfo.model.ShareConfig
import com.galvivio.zzcommon.source.userinfo.model.ShareConfigJsonAdapter
import com.galvivio.zzcommon.source.userinfo.model.ShareInviteInfo
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.webview.WVActivityParams
import com.galvivio.zzcommon.webview.WebViewActivity
import com.galvivio.zzcommon.webview.bean.JumpEntry
import com.galvivio.zzcommon.widget.floatingview.utils.DisplayUtils
import com.galvivio.zzuser.R
import com.galvivio.zzuser.databinding.UserItemPromotionsBinding
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/** 优惠图 */
@ListRepository(isLogPrint = true)
class PromotionsListViewModel(context: Context) : ActivityResultRoomRepository() {
    /**
     * Stays empty until an invite-info response arrives. Once it is non-empty, clicks open the web
     * view without another request, and toWebView appends "&actId=<id>" to it for the share link.
     */
    var inviteCodeLink = ""

    /**
     * Sent with the network request and used in query(). When it equals
     * ActivitiesUtils.ALLACT.value, the cache filter drops the act_type condition.
     */
    var actType: Int = -1
    /**
     * Starts empty, because init sets coinCodeField before registering the change callback. It
     * changes only when the field later receives a different value.
     */
    var coinCode = ""
    /**
     * Handed to every coin item through initData, so the coin row can write a selection back here
     * and trigger a reload.
     */
    var coinCodeField = ObservableField<String>()

    /**
     * Set to true after every delivered list and never reset in this class.
     */
    var scrollFirstLD = MutableLiveData(false)

    @JvmField
    var refreshStatus = ObservableBoolean()

    @JvmField
    var status = ObservableInt()

    @JvmField
    var refresh = BindingCommand {
        // Shows the pull-to-refresh spinner without the full loading state. The next delivered
        // list clears it.
        refreshStatus.set(true)
        getActivity(false)
    }

    @JvmField
    var retry = BindingCommand { getActivity(true) }

    @JvmField
    var adapter: BindingRecyclerViewAdapter<ActivityResult> = object : BindingRecyclerViewAdapter<ActivityResult>() {
        override fun onBindBinding(
            binding: ViewDataBinding,
            variableId: Int,
            @LayoutRes layoutRes: Int,
            position: Int,
            item: ActivityResult?
        ) {
            super.onBindBinding(
                binding,
                variableId,
                layoutRes,
                position,
                item
            )
            // Applies only to the promotions item layout. It zeroes the left margin, shows the
            // details label, and sends both details and content clicks through the invite-link
            // check. A null item is ignored there.
            if (binding is UserItemPromotionsBinding) {
                val params = binding.rlRoot.layoutParams
                if (params is ViewGroup.MarginLayoutParams) params.leftMargin = 0
                binding.tvDetails.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        openActivityAfterInviteLinkReady(item)
                    }
                }
                binding.contentView.setOnClickListener {
                    openActivityAfterInviteLinkReady(item)
                }

            }
        }
    }

    @JvmField
    var ryCoinVisible = ObservableInt(View.GONE) // 隐藏币种

    @JvmField
    var onItemBindCoin: ItemBinding<CountByCoinData> =
        ItemBinding.of<CountByCoinData>(BR.item, R.layout.user_activities_item_coin)//绑定

    @JvmField
    var scoreListDatas: DiffObservableList<CountByCoinData> = DiffObservableList(object :
        DiffUtil.ItemCallback<CountByCoinData>() {
        // Always true, so every old item counts as the same item as any new one. Only
        // areContentsTheSame decides whether a row is rebound.
        override fun areItemsTheSame(oldItem: CountByCoinData, newItem: CountByCoinData): Boolean = true

        override fun areContentsTheSame(oldItem: CountByCoinData, newItem: CountByCoinData): Boolean =
            newItem.areContentsTheSame(oldItem)
    })

    /** 优惠图列表项 */
    @JvmField
    var onItemBindClass: OnItemBindClass<ActivityResult> = OnItemBindClass<ActivityResult>()
        .map(ActivityResult::class.java) { binding: ItemBinding<*>, _: Int, _: ActivityResult? ->
            binding.set(
                BR.item, R.layout.user_item_promotions
            )
        }

    @JvmField
    var items = DiffObservableList(object : DiffUtil.ItemCallback<ActivityResult>() {
        override fun areContentsTheSame(oldItem: ActivityResult, newItem: ActivityResult): Boolean {
            val diffContent: String = newItem.getDiffContent()
            return if (diffContent.isEmpty()) true else oldItem.getDiffContent().contentEquals(diffContent)
        }

        override fun areItemsTheSame(
            oldItem: ActivityResult,
            newItem: ActivityResult
        ): Boolean = oldItem.id == newItem.id
    })

    /**
     * Each delivered list clears the refresh spinner and replaces items. It then sets status 2 for
     * an empty list or 3 otherwise, overriding whatever getActivity's load callback set.
     */
    private val activityListObserver = Observer<List<ActivityResult>> { list: List<ActivityResult> ->
        refreshStatus.set(false)
        items.update(list)
        if (list.isEmpty()) {
            status.set(2) //EMPTY
        } else {
            status.set(3) //Success
        }
        scrollFirstLD.value = true
    }

    init {
        coinCodeField.set(getNowCoinCode())
        coinCodeField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Ignores notifications that repeat the applied code, which avoids a duplicate
                // reload when getActCountByCoin sets the same coin again.
                if (coinCode == coinCodeField.get()) {
                    return
                }
                // A null field value is applied as an empty code.
                coinCode = coinCodeField.get() ?: ""
                getActivity(false)
            }
        })
        // observeForever has no lifecycle owner, so this observer stays attached until onCleared
        // removes it.
        getListLiveData().observeForever(activityListObserver)
    }

    private fun buildInviteCodeLink(info: ShareInviteInfo): String {
        // Builds, for example, <root>/s?l=zh-CN&c=ABC&u=name&co=1. The values are concatenated
        // as they are, except the username, which is URL-encoded.
        return UrlManage.getRootH5Url() + "/s?l=zh-CN&c=" + info.code + "&u=" + Uri.encode(info.username) + "&co=" + info.countryId
    }

    /**
     * Logged-out users, and users whose link is already built, go straight to toWebView. Otherwise
     * the invite info is fetched first. If its data is null or the request fails, nothing opens
     * and only an error is logged. The subscription is disposed with viewModelScope.
     */
    private fun openActivityAfterInviteLinkReady(dataBean: ActivityResult?) {
        if (dataBean == null) {
            return
        }
        if (!LoginHelper.getInstance().isLogin() || inviteCodeLink.isNotEmpty()) {
            toWebView(dataBean)
            return
        }
        UserRepository.getInstance().getShareInviteInfo()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ baseResponse ->
                val info = baseResponse.data ?: return@subscribe
                inviteCodeLink = buildInviteCodeLink(info)
                toWebView(dataBean)
            }, { throwable ->
                LogHelper.e(throwable.message ?: "")
            })
    }

    /**
     * Null, blank or unparsable input all produce a default ShareConfig. A parse failure is logged
     * together with the raw string.
     */
    private fun parseShareConfig(shareConfig: String?): ShareConfig {
        return shareConfig
            ?.takeIf { it.isNotBlank() }
            ?.let {
                runCatching {
                    ShareConfigJsonAdapter().deserialize(
                        JsonParser.parseString(it),
                        ShareConfig::class.java,
                        null
                    )
                }.onFailure { throwable ->
                    LogHelper.e(
                        "PromotionsListViewModel parseShareConfig failed raw=$it, error=${throwable.message}"
                    )
                }.getOrNull()
            }
            ?: ShareConfig()
    }

    /** 各个币种对应活动 数量 */
    fun getActCountByCoin() {
        // Fills the coin row with per-coin counts for the current actType and coinCode. Logged-out
        // users get no request.
        if (!LoginHelper.getInstance().isLogin()) return
        UserRepository.getInstance().actCountByCoin(actType, coinCode)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ baseResponse ->
                val coinList = baseResponse.data as MutableList<CountByCoinData>?
                if (coinList == null) {
                    LogHelper.e(baseResponse.toString())
                    return@subscribe
                }
                // With 1 to 3 coins, each item gets an equal share of the screen width in dp. For
                // example, with 360dp and 3 coins: (360 - 32 - 3*8) / 3 = 101. Four or more coins
                // keep WRAP_CONTENT.
                var itemWeight = ViewGroup.LayoutParams.WRAP_CONTENT
                if (coinList.size in 1..3) {
                    itemWeight =
                        (DisplayUtils.px2dp(
                            AppManager.currentActivity(),
                            DisplayUtils.getScreenWidth(AppManager.currentActivity())
                        )
                                - 32 //左右 base margin = 16 边距
                                - coinList.size * 8) / coinList.size
                }

                // The coin matching getNowCoinCode moves to the front. If several match, the last
                // one wins. If none match, the order stays as returned.
                var selectItem: CountByCoinData? = null
                for ((position, countByCoinData) in coinList.withIndex()) {
                    countByCoinData.initData(position, coinCodeField, itemWeight)
                    if (countByCoinData.coinCode == getNowCoinCode()) {
                        selectItem = countByCoinData
                    }
                }
                selectItem?.let {
                    coinList.remove(it)
                    coinList.add(0, it)
                }
                // The front coin becomes the selection. If it differs from coinCode, the field
                // callback reloads the list.
                if (coinList.size > 0) {
                    coinCodeField.set(coinList[0].coinCode)
                }
                if (coinList.size <= 1) {
                    ryCoinVisible.set(View.GONE)
                } else {
                    ryCoinVisible.set(View.VISIBLE)
                }
                scoreListDatas.update(coinList)
            }, { throwable ->
                LogHelper.e(throwable.message!!)
            })
    }

    @SuppressLint("CheckResult")
    fun getActivity(isLoading: Boolean) {
        // Load events map to states. State 0 with items already shown becomes success. State 1
        // from cache while offline becomes error. Other events leave status to the list observer.
        if (isLoading) status.set(0) //initial loading
        fetchListData("优惠图", object : OnLoadStateListener {
            override fun onLoad(isCache: Boolean, state: Int) {
                if (state == 0 && !items.isEmpty()) {
                    status.set(3) //Success
                } else if (state == 1 && !isNetworkAvailable() && isCache) {
                    status.set(1) //Error
                }
            }
        })
    }

    /**
     * Logged-out users get ZZCoinCodeUtil's code. Logged-in users get the selected wallet
     * balance's code, falling back to the default_coin_code string when it is empty. The wallet
     * lookup runs in both cases.
     */
    fun getNowCoinCode(): String {
        val selectBalance = getSelectBalance(BalanceRepository.getInstance().walletLiveData.value).coinCode

        val coinCode = selectBalance.ifEmpty {
            StringUtils.getString(R.string.default_coin_code)
        }

        return if (!LoginHelper.getInstance().isLogin()) {
            ZZCoinCodeUtil.getCoinCodeNoLogin()
        } else {
            coinCode
        }
    }

    /** 获取分享信息 */
    fun getShareInviteInfo() {
        // Prefetches the invite link so later clicks can skip the request. It does nothing when
        // logged out.
        if (!LoginHelper.getInstance().isLogin()) {
            return
        }
        UserRepository.getInstance().getShareInviteInfo()
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ baseResponse ->
                val info = baseResponse.data ?: return@subscribe
                inviteCodeLink = buildInviteCodeLink(info)
            }, { throwable ->
                LogHelper.e(throwable.message ?: "")
            })
    }

    override fun onCleared() {
        super.onCleared()
        getListLiveData().removeObserver(activityListObserver)
    }

    override fun onInterceptData(type: BaseRoomRepository.DataSource.Type, models: List<ActivityResult>) {
        // Network rows are stamped with the coin code they were requested for. Cache reads in
        // query() filter on the coin_code column.
        if (type == BaseRoomRepository.DataSource.Type.NETWORK) {
            for (model in models) {
                model.coinCode = coinCode
            }
        }
    }

    override fun onLoadFromNetworkObservableList(listener: OnLoadStateListener?): io.reactivex.Observable<List<ActivityResult>> {
        // The response data is cast straight to a mutable list of activities.
        return UserRepository.getInstance().allActivity(actType, coinCode)
            .map { baseResponse -> baseResponse.data as MutableList<ActivityResult> }
    }

    override fun query(): Query {
        return if (actType == ActivitiesUtils.ALLACT.value) {
            WhereBuilder.create().addWhereEqualTo("coin_code", coinCode).toQuery()
        } else WhereBuilder.create().addWhereEqualTo("coin_code", coinCode)
            .andWhereEqualTo("act_type", actType).toQuery()
    }

    /**
     * Empty URLs and red-packet URLs open nothing. invite-friends URLs go to the native screen
     * with actId. Any other URL opens in the web view, keyed by the item's id.
     */
    fun toWebView(dataBean: ActivityResult?) {
        if (dataBean == null) {
            return
        }
        val sportUrl = dataBean.sportUrl
        if (sportUrl.isEmpty()) {
            return
        }

        if (sportUrl.contains("red-packet")) {
            // red-packet links are not opened from this list
        } else if (sportUrl.contains("invite-friends")) {
            //邀请好友 跳原生
            JumpUtils.jumpInviteFriends(sportUrl, dataBean.actId, JumpEntry.ACTIVITY_LIST)
        } else {
            // For example, sportUrl ".../act" with id 42 becomes ".../act?actId=42" before the
            // host is replaced and JumpUtils processes it.
            val url = UrlManage.replaceActivityHost("$sportUrl?actId=${dataBean.id}")
            // When no invite link was built, such as for logged-out users, this yields just
            // "&actId=42".
            val shareH5Url = "${inviteCodeLink}&actId=${dataBean.id}"
            val shareConfig = parseShareConfig(dataBean.getShareConfig())
            shareConfig.inviteLink = shareH5Url
            shareConfig.activityName = dataBean.name.orEmpty()
            val shareConfigJson = GsonUtils.toJson(shareConfig)
            val finalUrl = JumpUtils.processUrl(url)
            // The navigator bar and centre title appear only when the item has a name.
            val params = WVActivityParams.Builder()
                .url(finalUrl)
                .needNavigator(!TextUtils.isEmpty(dataBean.name))
                .centerTitile(if (TextUtils.isEmpty(dataBean.name)) "" else dataBean.name)
                .rightTitile("")
                .jumpEntry(JumpEntry.ACTIVITY_LIST_PROCESS)
                .extraParams(shareConfigJson)
                .build()
            WebViewActivity.start(AppManager.currentActivity(), params)
        }
    }

}
