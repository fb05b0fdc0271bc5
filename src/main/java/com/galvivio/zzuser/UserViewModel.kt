package com.galvivio.zzuser

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.lp.st.base.base.AppManager
import com.lp.st.base.binding.command.BindingCommand
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.LoadingDialogHelper
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.blankj.AppUtils
import com.lp.st.base.utils.blankj.SpanUtils
import com.lp.st.base.utils.blankj.StringUtils.getString
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.cache.data.fetcher.OnLoadStateListener
import com.lp.st.cache.repository.ListRepository
import com.lp.st.cache.room.BaseRoomRepository
import com.lp.st.db.builder.Query
import com.lp.st.db.builder.WhereBuilder
import com.lp.st.lpupgrade.UpgradeUtil
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.dialog.AgencyDialog
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.massage.MessageCenter
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.LastGameManager
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.funds.model.OrderStatusResult
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.login.model.UserData
import com.galvivio.zzcommon.source.other.OtherRepository
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.source.userinfo.UserRepository
import com.galvivio.zzcommon.source.userinfo.model.HeadInfo
import com.galvivio.zzcommon.source.userinfo.model.SecurityCenterData
import com.galvivio.zzcommon.source.userinfo.model.UserBlackListConfigBean
import com.galvivio.zzcommon.source.withdraw.WithdrawRepository
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatus
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatusNewData
import com.galvivio.zzcommon.utils.AnimationUtils
import com.galvivio.zzcommon.utils.AppHelper
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.canClick
import com.galvivio.zzcommon.utils.isCNSite
import com.galvivio.zzcommon.utils.isRtl
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.utils.ZZCoinCodeUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.showFundsMessage
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzuser.feedback.FeedBackActivity
import com.galvivio.zzuser.rebate.RebateRecordActivity
import com.galvivio.zzuser.security.SecurityActivity
import com.galvivio.zzuser.sportSetting.SportSettingActivity
import com.galvivio.zzuser.userinfo.UserInfoActivity
import com.galvivio.zzuser.version.CheckVersionActivity
import com.galvivio.zzuser.vip.VipCenterActivity
import com.galvivio.zzuser.welfare.WelFareActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The base class supplies fetchListData, getListLiveData and isNetworkAvailable, which getBanner,
 * the banner observer wiring and onCleared rely on.
 */
@ListRepository
class UserViewModel(context: Context) : AdvertDataRoomRepository() {
    /**
     * Rotation animator for the refresh icon; startRefreshAnim creates it, stopRefreshAnim pauses
     * it, and release cancels it and drops the reference.
     */
    private var anim: ObjectAnimator? = null

    private var lastClickTime: Long = 0   //上一次点击的时间

    /**
     * Holds a View visibility constant; getReceiveInfo sets it to VISIBLE only when the server
     * flags the sign-in entry and the site is the CN site, otherwise GONE.
     */
    var signInVisiable = ObservableField(GONE)
    /**
     * The floating sign-in entry; shown together with signInVisiable, and additionally hidden by
     * onSignInFloatCloseClick without touching the non-floating one.
     */
    var signInFloatVisiable = ObservableField(GONE)

    /**
     * Category id shared by query(), which filters cached rows by it, and getBannerImages, which
     * requests images for it; getBanner resets it to the same value before each fetch.
     */
    private var type: String = "20701"

    //底部菜单
    private var appSite = AppManager.getsApplication().resources.getInteger(R.integer.app_site_flavor)
    var fundsDetailIcon = R.drawable.ic_feature1_funds_detail
    var fundsDetailTitle: String? = getString(R.string.user_funds_detail)
    /**
     * Full menu order; must stay index-aligned with personIconRes because initPersonMenu takes
     * icons[index] for titles[index], so any removal has to drop the matching entry from both
     * lists.
     */
    private val personTitles: List<String> by lazy {
        listOf(
                getString(R.string.user_funds_detail),
                getString(R.string.user_sponsorship_information),
                getString(R.string.user_sports_match),
                getString(R.string.user_betting_rules),
                getString(R.string.user_welfare),
                getString(R.string.gold_mall),
                getString(R.string.user_invite_friends),
                getString(R.string.user_promotes),
                getString(R.string.user_my_message)
        )
    }
    /**
     * Icon for each entry of personTitles at the same position; adding or reordering one list
     * without the other shifts every icon after that point.
     */
    private val personIconRes: List<Int> by lazy {
        listOf(
                R.drawable.ic_user_funds_detail,
                R.drawable.ic_user_sponsor_info,
                R.drawable.ic_user_match_record,
                R.drawable.ic_user_bet_rules,
                R.drawable.ic_user_welfare,
                R.drawable.ic_feature2_gold_mall,
                R.drawable.ic_user_invite,
                R.drawable.ic_user_promotes,
                R.drawable.ic_user_message
        )
    }
    /**
     * The fourth item depends on the site flavor: for flavors 2 and 3 it becomes the version item
     * instead of the gold mall, and appIconRes makes the same choice so the two arrays stay
     * aligned.
     */
    var appTitles: Array<String> = arrayOf(
            getString(R.string.user_sponsorship_information),
            getString(R.string.user_sports_match),
            getString(R.string.user_betting_rules),
            if (appSite != 3 && appSite != 2) getString(R.string.gold_mall) else getString(R.string.user_version_introduction)
    )
    /**
     * Parallel to appTitles, index for index.
     */
    var appIconRes: Array<Int> = arrayOf(
            R.drawable.ic_feature2_sponsor,
            R.drawable.ic_feature2_saiguo,
            R.drawable.ic_feature2_rule,
            if (appSite != 3 && appSite != 2) R.drawable.ic_feature2_gold_mall else R.drawable.ic_feature2_version
    )


    /**
     * The VIP block fields from here to progress are written only by getVipData.
     */
    var growHint = ObservableField<CharSequence>()
    var growValue = ObservableField<CharSequence>()
    var topLevelTips = ObservableField<CharSequence>()
    var nowValue = ObservableField<CharSequence>()
    var maxVipKeepExp = ObservableField<CharSequence>()
    var vipLevel = ObservableInt()
    var topVipLevel = ObservableInt()
    var vipLevelNext = ObservableInt()
    var maxVipVisible = ObservableField(GONE)
    var growVisibility = ObservableField(GONE)
    var topLevelVisibility = ObservableField(GONE)
    /**
     * Progress bar value as a whole percent, 0 to 100; getVipData truncates its double result into
     * it.
     */
    var progress = ObservableInt()

    /**
     * Set on every onResume from the stored head id, whether or not the user is logged in.
     */
    var avatarResId = ObservableField<Int>()
    var messageIconRes = ObservableField<Int>()
    /**
     * Becomes true only on the CN site when a member or exclusive title exists; see getUserTitle.
     */
    var haveTitle = ObservableBoolean(false)//是否有称号
    var memberTitlePic = ObservableField("")//会员称号图像地址
    var memberTitleState = ObservableBoolean(false)//会员称号
    var exclusiveTitlePic = ObservableField("")//专属称号图像地址
    var exclusiveTitleState = ObservableBoolean(false)//专属称号

    var nickname = ObservableField("")
    var isBindPhone = ObservableField(false)
    var isBindCard = ObservableField(false)
    var money = ObservableField("")
    /**
     * Decides where an avatar tap goes: VISIBLE sends the user to the info page, any other value
     * opens login.
     */
    var showLogin = ObservableField(GONE)
    lateinit var vipClick: View.OnClickListener
    lateinit var refreshClick: View.OnClickListener
    lateinit var onInfoClick: View.OnClickListener
    lateinit var onNoLoginClick: View.OnClickListener
    lateinit var onIvPicClick: View.OnClickListener
    lateinit var onCustomerClick: View.OnClickListener
    lateinit var onRechargeClick: View.OnClickListener
    lateinit var onOtherWalletClick: View.OnClickListener

    lateinit var tutorialClick: View.OnClickListener
    lateinit var signInClick: View.OnClickListener
    lateinit var onSignInFloatCloseClick: View.OnClickListener
    /**
     * Set true by onRefresh; when logged out a one-second timer sets it back to false.
     */
    var refreshStatus = ObservableBoolean() //刷新数据图标状态，true ： 在等待
    /**
     * Backing field for isBannerVisible, written only by the load listener in getBanner.
     */
    private val _isBannerVisible = MutableLiveData<Boolean>()// Banner是否显示


    /**
     * Pull-to-refresh handler; it always reloads the banner, and for logged-in users it requests
     * the unread message count instead of starting the timer.
     */
    val onRefresh = BindingCommand({
        refreshStatus.set(true)
        if (LoginHelper.getInstance().isLogin) {
            MessageCenter.getUnreadCount()
        } else {
            // The timer only clears the waiting state after a second; AutoDispose drops it if the
            // view model is cleared first.
            Observable.timer(1, TimeUnit.SECONDS).`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                    .subscribe { refreshStatus.set(false) }
        }
        getBanner()
    })


    lateinit var feedbackClick: View.OnClickListener
    lateinit var aboutClick: View.OnClickListener
    /**
     * Builds a fresh listener from jumpVersionInstruction on every click and runs it immediately.
     */
    val versionClick = View.OnClickListener { jumpVersionInstruction().onClick(it) }
    lateinit var phoneCommand: View.OnClickListener
    lateinit var bankCommand: View.OnClickListener
    lateinit var onLogout: View.OnClickListener //退出登录

    //个人中心列表

    var personMenuList: MutableList<UserMenuBean> = ArrayList()

    //轮播图
    var bannerLiveData: MutableLiveData<List<AdvertData>> = MutableLiveData()

    //本地-在线订单
    var financeLiveData: MutableLiveData<List<FinanceData>> = MutableLiveData()

    //金币商城的显示和隐藏
    val goldMallVisible:ObservableInt=ObservableInt(GONE)

    /**
     * True while a rebate summary request is in flight; doFinally clears it, so calls from
     * onResume or init during that time are ignored.
     */
    private var rebateSummaryRequesting = false
    private var rebateConfigRequesting = false
    /**
     * True from the start of a claim until doFinally, so repeated taps on the claim button do
     * nothing.
     */
    private var rebateClaiming = false

    /**
     * Network source for the list repository: the banner images of the current category.
     */
    override fun onLoadFromNetworkObservableList(listener: OnLoadStateListener?): Observable<List<AdvertData>> {
        return getBannerImages()
    }

    override fun query(): Query {
        // Restricts cached rows to those whose category_id equals the current type.
        return WhereBuilder.create().addWhereEqualTo("category_id", type).toQuery()
    }

    /**
     * Keeps only ads whose imageKey matches a key built from the selected wallet coin and the
     * language of the last saved coin code; with coin X and language L the key is
     * mem-app-grzx-lbt-X-L.
     */
    override fun onFilterData(type: BaseRoomRepository.DataSource.Type, models: List<AdvertData>): List<AdvertData> {
        // Falls back to the no-login coin code when the selected wallet has no coin code.
        val coin = getSelectBalance(BalanceRepository.getInstance().walletLiveData.value).coinCode
        val lastCoinCode = ZZCoinCodeUtil.getLastCoinCode()
        // When no last coin code is saved the Kotlin template inserts the text null as the
        // language segment, so only ads carrying that literal key match.
        val imagekey = "mem-app-grzx-lbt-${if (coin.isNullOrEmpty()) ZZCoinCodeUtil.getCoinCodeNoLogin() else coin}-${lastCoinCode?.let { ZZCoinCodeUtil.getLanguageByCoinCode(it) }}"
        val result: MutableList<AdvertData> = mutableListOf()
        for (element in models) {
            if (element.imageKey == imagekey) {
                result.add(element)
            }
        }
        // Returns a new list, so callers may mutate it without touching the collected result.
        return result.toMutableList()
    }

    lateinit var onClickMessage: View.OnClickListener

    /**
     * Wires click listeners; they only run on click, after all property initializers, so they may
     * use fields declared further down such as balanceRefreshLiveData.
     */
    init {
        vipClick = View.OnClickListener { jumpVip() }
        //点击刷新
        refreshClick = View.OnClickListener {
            // canClick is given the constructor context, so that context is held by this listener
            // for the life of the view model.
            if (canClick(context)) {
                BalanceRepository.getInstance().updateBalance(false, false)
                // Marks the balance as refreshing; the wallet observer set up in initNewBalance
                // clears it when the new balance arrives.
                balanceRefreshLiveData.value = true
            }
        }
        //点击进入用户信息页
        onInfoClick = View.OnClickListener {
            jumpUserInfo()
        }
        //点击我的头像（未登录）跳转登录
        onNoLoginClick = View.OnClickListener { STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity()) }
        //点击我的头像（登录了）跳转个人信息页
        onIvPicClick = View.OnClickListener {
            // showLogin acts as the logged-in marker here: anything but VISIBLE routes to login.
            if (showLogin.get() != VISIBLE) {
                STRouter.service(ILoginRouter::class.java).startActivityOfLogin(AppManager.currentActivity())
            } else {
                jumpUserInfo()
            }
        }

        //点击联系客服
        onCustomerClick = View.OnClickListener {
            CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
        }
        onRechargeClick = View.OnClickListener { jumpRecharge()}
        onOtherWalletClick = View.OnClickListener { onOtherClick() }
        tutorialClick = View.OnClickListener { jumpTutorial().onClick(it) }
        //点击签到有礼
        signInClick = View.OnClickListener {  JumpUtils.jumpH5("/mc/daily-checkin") }
        // Hides only the floating entry; the next getReceiveInfo can show it again.
        onSignInFloatCloseClick = View.OnClickListener { signInFloatVisiable.set(View.GONE) }

        //点击反馈意见
        feedbackClick = View.OnClickListener { openFeedback().onClick(it) }
        //点击关于我们
        aboutClick = View.OnClickListener { openAboutUs().onClick(it) }
        //点击绑定手机号
        phoneCommand = View.OnClickListener { jumpBindPhone() }

        //点击绑定卡
        bankCommand = View.OnClickListener { jumpBindCard() }
        // Logs out only after the confirm button of the tip dialog; cancel just closes it.
        onLogout = View.OnClickListener {
            TipDialog.launch().setTitleCharSequence(getString(R.string.user_logout_hint))
                    .positiveBotton(getString(R.string.all_confirm)) {
                        AppHelper.loginOut(2)
                    }
                    .negativeBotton(getString(R.string.all_cancel)).show()
        }

        onClickMessage = View.OnClickListener { jumpMyMessage() }
    }

    /**
     * Each wallet emission publishes the first wallet as the current balance, ends the refreshing
     * state, reloads the banner because the banner key depends on the selected coin, and loads
     * rebate config only when a wallet exists. Calling this twice with the same owner adds a
     * second observer.
     */
    fun initNewBalance(viewLifecycleOwner: LifecycleOwner) {
        BalanceRepository.getInstance().walletLiveData.observe(viewLifecycleOwner) {
            val currentBalance = it.firstOrNull()
            balanceMutableLiveData.value = currentBalance
            balanceRefreshLiveData.value = false
            getBanner()
            if (currentBalance != null) {
                loadRebateConfig()
            }
        }
        // Asks the repository for a fresh balance; the result arrives through the observer above.
        getBalance()
    }

    /**
     * Builds the menu for the given user: drops the gold mall entry while goldMallVisible is GONE,
     * drops invite and promotes when activityOff is "1", rebuilds the list, then fetches reward
     * badges, since the rebuild resets them to zero.
     */
    fun getActivityOff(userData: UserData) {
        val titleList = personTitles.toCollection(ArrayList())
        val iconList = personIconRes.toMutableList()
        if (goldMallVisible.get() == GONE) {
            titleList.remove(getString(R.string.gold_mall))
            iconList.remove(R.drawable.ic_feature2_gold_mall)
        }
        if (userData.activityOff == "1") {
            // Removal is by value on both lists, which keeps titles and icons aligned as long as
            // each title and icon appears once.
            titleList.removeAll(setOf(getString(R.string.user_invite_friends), getString(R.string.user_promotes)))
            iconList.removeAll(listOf(R.drawable.ic_user_invite, R.drawable.ic_user_promotes))
            initPersonMenu(titleList, iconList)
        } else {
            initPersonMenu(titleList, iconList)
        }
        getReceiveInfo()
    }

    /**
     * Clears and refills personMenuList in place; the index stored in each bean is its position in
     * the filtered titles, not in personTitles, so after removals the indexes no longer match the
     * full menu.
     */
    fun initPersonMenu(titles: List<String> = personTitles, icons: List<Int> = personIconRes) {
        personMenuList.clear()
        val versionTitle = getString(R.string.user_version_introduction)
        val inviteTitle = getString(R.string.user_invite_friends)
        val messageTitle=getString(R.string.user_my_message)
        val welfareTitle = getString(R.string.user_welfare)
        // The last constructor argument is 1 for the version and invite entries, 2 for welfare and
        // 0 for the rest; the message entry takes unreadMessageCount so a count received earlier
        // survives the rebuild.
        titles.forEachIndexed { index, s ->
            when (s) {
                versionTitle, inviteTitle -> {
                    personMenuList.add(UserMenuBean(index,
                            s,
                            icons[index],
                            0, 1))
                }
                welfareTitle -> {
                    personMenuList.add(UserMenuBean(index,
                            s,
                            icons[index],
                            0, 2))
                }
                messageTitle->{
                    personMenuList.add(UserMenuBean(index,
                            s,
                            icons[index],
                                   unreadMessageCount, 0))
                }

                else -> {
                    personMenuList.add(UserMenuBean(index, s, icons[index], 0, 0))
                }
            }
        }

    }
    /**
     * 新手教程
     */
    fun jumpTutorial(): OnClickListener { return OnClickListener {
        JumpUtils.jumpH5("novice-tutorial")
    } }

    /**
     * Runs onAllowed exactly once: with null when logged out, from the per-user cached config when
     * present, otherwise after a request whose non-null config is cached first. A failed request
     * also calls onAllowed(null), so the caller proceeds as if not blacklisted.
     */
    private fun checkWelfareBlacklist(showTipAtDestination: Boolean = false, onAllowed: (String?) -> Unit) {
        if (!LoginHelper.getInstance().isLogin) {
            onAllowed(null)
            return
        }

        val userId = CommonRepository.getInstance().userData.id
        val userRepository = UserRepository.getInstance()
        val cachedConfig = userRepository.getCachedWelfareBlacklistConfig(userId)
        if (cachedConfig != null) {
            onWelfareBlacklistChecked(cachedConfig, showTipAtDestination, onAllowed)
            return
        }

        userRepository.checkWelfare()
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({ response ->
                    val config = response?.data
                    if (config != null) {
                        userRepository.cacheWelfareBlacklistConfig(userId, config)
                    }
                    onWelfareBlacklistChecked(config, showTipAtDestination, onAllowed)
                }, {
                    onAllowed(null)
                })
    }

    /**
     * A tip exists only when the config says black is true. With showTipAtDestination false the
     * tip is shown here as an error toast and the callback gets null; with true no toast appears
     * and the callback receives the tip, so the caller decides what to show.
     */
    private fun onWelfareBlacklistChecked(config: UserBlackListConfigBean?, showTipAtDestination: Boolean, onAllowed: (String?) -> Unit) {
        val tipText = if (config?.black == true) config.text else null
        if (!showTipAtDestination && tipText != null) {
            ZZToastAlertUtil.showError(AppManager.currentActivity(), tipText)
        }
        onAllowed(if (showTipAtDestination) tipText else null)
    }

    /**
     * 跳转到账户明细
     */
    private fun jumpFundRecord() {
        // Navigation happens only when jumpLoginMethod returns true.
        if (jumpLoginMethod()) {
            JumpUtils.jumpH5("fund-record")
        }

    }

    /**********------体育--------*/
    /**
     * 体育设置
     */
    private fun jumpSportSetting() {
        if (jumpLoginMethod()) SportSettingActivity.start()
    }

    /**
     * 体育赛果
     */

    private fun jumpSportResult() {
        if (jumpLoginMethod()) {
            // Uses tab position 3 when no bet tab position has been recorded yet.
            val cur = LastGameManager.getInstance().betTabPosition.value ?: 3
            // The result path is the H5 root plus the match-result page plus a suffix chosen by
            // that tab position.
            val url = "${UrlManage.getRootH5Url()}/newSport/match-result" + UrlManage.resultH5Url(cur)
            JumpUtils.jump(url)
        }
    }

    /**
     * 游戏指南
     */
    private fun jumpPan() {
        JumpUtils.jumpH5("game-tutorial/handbook-tutorial")
    }

    /****
     * 投注规则
     */
    private fun jumpSportRules() {
        JumpUtils.jumpH5("betting-rules")
    }

    /*
    *分发代理
     */
    private fun jumpAgencyIntroduction() {
        JumpUtils.jumpH5("introduction")
    }

    /**
     * 金币商城
     */
    fun jumpGoldMall(): OnClickListener {
        return OnClickListener {
            // The blacklist tip is requested for the destination, so a blacklisted user is stopped
            // in the callback below without any toast from this method.
            if (jumpLoginMethod()) {
                checkWelfareBlacklist(showTipAtDestination = true) { welfareBlacklistTip ->
                    if (welfareBlacklistTip != null) {
                        return@checkWelfareBlacklist
                    }
                    // An empty or null gold mall URL also ends the tap silently.
                    val h5Url = UserRepository.getInstance().goldMallH5Url
                    if (h5Url.isNullOrEmpty()) {
                        return@checkWelfareBlacklist
                    }
                    JumpUtils.jump(h5Url)
                }
            }
        }
    }

    /**
     * 代理
     */
    fun jumpProxy(): OnClickListener { return OnClickListener {
        if (jumpLoginMethod()) {
            jumpAgency()
        }
    } }

    /**
     * An empty agent URL or a user not linked to a proxy goes to the introduction page; a linked
     * user must first enter a code in the security dialog.
     */
    private fun jumpAgency() {
        val agentUrl = UrlManage.getAgentUrl()
        if (TextUtils.isEmpty(agentUrl)) {
            jumpAgencyIntroduction()
            return
        }
        val userData = CommonRepository.getInstance().userData
        if (userData.isRelatedProxy) {
            showSecurityDialog()
        } else {
            jumpAgencyIntroduction()
        }
    }

    /**
     * 安全中心
     */
    fun jumpSecurityCenter(): OnClickListener {
        return OnClickListener {
            if (jumpLoginMethod()) {
                val activity = AppManager.currentActivity()
                SecurityActivity.start(activity)
            }
        }
    }

    private fun jumpUserInfo() {
        UserInfoActivity.start(AppManager.currentActivity())
    }

    private var securityCenterData: SecurityCenterData? = null

    /**
     * Stores the security data and sets isBindCard from PIX accounts for users whose country check
     * is BR, from bank cards otherwise; null data leaves isBindCard unchanged.
     */
    fun loadSecurityData() {
        if (!LoginHelper.getInstance().isLogin) return

        UserRepository.getInstance().securityInfo()
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe {
                    securityCenterData = it
                    it?.let { data ->
                        if (CommonRepository.getInstance().userData.isCountryByBR()){
                            isBindCard.set(data.pixCount > 0)
                        }else{
                            isBindCard.set(data.cardCount > 0)
                        }
                    }
                }
    }

    /**
     * Refresh order on every resume: avatar, then nickname and titles only when logged in, then
     * balance, rebate summary, phone binding, VIP data, reward badges and security data.
     */
    fun onResume() {
        val userData: UserData = CommonRepository.getInstance().userData
        avatarResId.set(HeadInfo.getResIdById(userData.headUrl))
        if (LoginHelper.getInstance().isLogin) {
            nickname.set(userData.nickName)
            getUserTitle(userData)
        }
        getBalance()
        loadRebateSummary()
        getPhoneInfo()
        getVipData()
        getReceiveInfo()
        loadSecurityData()
    }
    /**
     * The other-wallet tap only refreshes the balance, and only after the login check passes.
     */
    private fun onOtherClick(){
        if (jumpLoginMethod()) {
            getBalance()

        }
    }


    /**
     * 查询充提状态
     */
    @SuppressLint("CheckResult")
    fun getFinanceStatus(isShowToast: Boolean) {
        // Zips the recharge status and last withdrawal status into one FinanceData list on the
        // main thread; each source turns its own error into a placeholder response, so one failing
        // request does not cancel the other, and the handlers then skip placeholders.
        if (!LoginHelper.getInstance().isLogin) return

        // The createError placeholder is skipped by handleOrderStatus.
        val orderStatusFlowable = FundsRepository.getInstance().getRechargeStatus()
                .onErrorReturn { OrderStatusResult().createError() }
                .subscribeOn(Schedulers.io())

        // An empty withdraw list here makes isWithdrawData false, so handleWithdrawStatus adds
        // nothing.
        val withdrawStatusFlowable = WithdrawRepository.getInstance().lastStatus()
                .onErrorReturn { WithdrawStatusNewData.createWith(mutableListOf()) }
                .subscribeOn(Schedulers.io())
        // Recharge entries are added before withdrawal entries, which matters because
        // showFinanceToast picks the last matching entry.
        Observable.zip(orderStatusFlowable, withdrawStatusFlowable, BiFunction<BaseResponse<OrderStatusResult>, BaseResponse<WithdrawStatusNewData>, MutableList<FinanceData>>
        { orderStatusResult, withdrawStatusNewData ->

            return@BiFunction mutableListOf<FinanceData>().also { financeList ->
                handleOrderStatus(orderStatusResult, financeList)
                handleWithdrawStatus(withdrawStatusNewData, financeList)
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({ financeLiveData.value = it;
                    // The dialog is shown only when requested and the combined list is not empty.
                    if (isShowToast && !CommonUtils.isEmpty(financeLiveData.value)) {
                        showFinanceToast()
                    }
                }, {})

    }

    /**
     * Adds at most one entry: nothing for missing data, code -1, no recharge in progress, or a
     * status other than 0 or 3. C2C orders with sub-status 7 or 8 get fixed red text and no
     * countdown; every other order gets a countdown with prefix and suffix text.
     */
    private fun handleOrderStatus(orderStatusResult: BaseResponse<OrderStatusResult>, financeList: MutableList<FinanceData>) {
        val orderStatusMsg = orderStatusResult.data
        if (orderStatusMsg == null || orderStatusResult.code == -1 || !orderStatusMsg.isExistRecharge) return
        if (orderStatusMsg.status != 0 && orderStatusMsg.status != 3) return

        financeList.add(
                FinanceData().apply {
                    title = getString(R.string.user_ongoing_top_up_order)
                    // The entry's status holds the sub-status, which isShowToast later compares
                    // against 0 and 8.
                    status = orderStatusMsg.subStatus
                    isC2COrder = orderStatusMsg.isC2CRecharge
                    when {
                        orderStatusMsg.isC2CRecharge && orderStatusMsg.subStatus == 7 -> {
                            isNeedCountDown = false
                            descriptionRed = getString(R.string.user_waiting_to_confirm_payment)
                            descriptionEnd = String.format(" %s", getString(R.string.user_please_wait))
                        }
                        orderStatusMsg.isC2CRecharge && orderStatusMsg.subStatus == 8 -> {
                            isNeedCountDown = false
                            descriptionRed = getString(R.string.user_payment_is_time_out)
                            descriptionEnd = String.format(" %s", getString(R.string.user_handler_it_asap))

                        }
                        else -> {
                            isNeedCountDown = true
                            // showFinanceToast reads countDown as milliseconds.
                            countDown = orderStatusMsg.expiredLeftTime
                            description = getString(R.string.user_complete_payment_prefix) + " "
                            descriptionEnd = String.format(" %s", getString(R.string.user_complete_payment_suffix))
                        }
                    }
                    isRecharge = true
                })
    }

    private fun handleWithdrawStatus(withdrawStatusNewData: BaseResponse<WithdrawStatusNewData>, financeList: MutableList<FinanceData>) {
        val withdrawStatusMsg = withdrawStatusNewData.data

        // Returns without entries when data is missing, code is -1, no withdrawal has a listed
        // status, or currentStep is 4.
        if (withdrawStatusMsg == null || withdrawStatusNewData.code == -1 || !isWithdrawData(withdrawStatusMsg.withdraws) || withdrawStatusMsg.currentStep == 4) return

        // Adds one entry per withdrawal, including those whose status matches none of the branches
        // below; those keep empty texts and a countdown of -1.
        withdrawStatusMsg.withdraws.forEach { withdrawStatus ->
            val returnData = FinanceData()

            returnData.title = getString(R.string.user_ongoing_withdrawal_order)
            returnData.status = withdrawStatus.status
            returnData.isC2COrder = withdrawStatus.isC2CWithdraw
            returnData.countDown = -1L

            when (withdrawStatus.status) {
                -4, -3, 0, 3, 6, 7, 10, 11, 13, 16 -> {
                    returnData.isNeedCountDown = false
                    returnData.descriptionRed = getString(R.string.user_withdrawal_in_progress)
                    returnData.descriptionEnd = String.format(" %s", getString(R.string.user_please_wait))
                    returnData.isRecharge = false
                }
                15 -> {
                    returnData.isNeedCountDown = true
                    // expiredTtl is scaled by 1000 into milliseconds, e.g. 90 becomes 90000, which
                    // showFinanceToast shows as 1 minute 30 seconds.
                    returnData.countDown = withdrawStatus.expiredTtl * 1000
                    returnData.description = getString(R.string.user_complete_payment_prefix) + " "
                    returnData.descriptionEnd = String.format(" %s", getString(R.string.user_confirm_payment_within_suffix))
                    returnData.isRecharge = false
                }
                12 -> {
                    returnData.isNeedCountDown = false
                    returnData.descriptionRed = getString(R.string.user_payment_is_time_out)
                    returnData.descriptionEnd = String.format(" %s", getString(R.string.user_handler_it_asap))
                    returnData.isRecharge = false
                }
            }
            // Every withdrawal entry ends with isRecharge false, whichever branch ran, so
            // isShowToast always finds a value for these entries.
            returnData.isRecharge = false
            financeList.add(returnData)
        }
    }

    private fun isWithdrawData(statusList: List<WithdrawStatus?>?): Boolean {
        // Returns true when any withdrawal has one of these statuses; a null list, null items or
        // only other statuses give false.
        val withdrawCodeList = listOf(-4, -3, 0, 3, 6, 7, 11, 13, 10, 12, 15, 16)
        return statusList?.any { withdrawCodeList.contains(it?.status) } ?: false
    }

    /**
     * 获取绑定手机号
     */
    fun getPhoneInfo() {
        val userData = CommonRepository.getInstance().userData
        // A null or empty telephone counts as not bound.
        isBindPhone.set(!userData.telephone.isNullOrEmpty())

    }

    /**
     * 领取信息
     */

    fun getReceiveInfo() {
        // Updates the sign-in entry visibility and the welfare and invite badges; it does nothing
        // for logged-out users.
        if (!LoginHelper.getInstance().isLogin) return
        UserRepository.getInstance().receiveInfo()
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe {

                    val receiveInfo = it.data
                    // Both sign-in entries are hidden whenever data is missing, the flag is off,
                    // or the site is not the CN site.
                    if (receiveInfo != null && receiveInfo.signNewShow && isCNSite()){
                        signInVisiable.set(View.VISIBLE)
                        signInFloatVisiable.set(View.VISIBLE)
                    }else{
                        signInVisiable.set(View.GONE)
                        signInFloatVisiable.set(View.GONE)
                    }

                    it.data?.let {
                        // Maps each bean to a copy with badge 1 or 0 for welfare and invite and
                        // keeps the rest, e.g. welfareCanReceive true and inviteCanReceive false
                        // give badges 1 and 0.
                        val list = personMenuList.map { bean ->
                            when(bean.title){
                                getString(R.string.user_welfare)->bean.copy(messageCount = if (it.welfareCanReceive) 1 else 0)
                                getString(R.string.user_invite_friends)->bean.copy(messageCount = if (it.inviteCanReceive) 1 else 0)
                                else->{
                                    bean
                                }

                            }
                        }.toMutableList()
                        // Refills the same list object instead of assigning a new one, so holders
                        // of personMenuList see the update.
                        personMenuList.clear()
                        personMenuList.addAll(list)
                    }
                }
    }

    /**
     * Sets the member and exclusive title icons independently and clears whichever is absent.
     * haveTitle becomes false when neither exists or the user has no title data; when a title
     * exists off the CN site it keeps its previous value.
     */
    fun getUserTitle(userData: UserData) {
        userData.userTitleDO?.let { userTitleDO ->
            //会员称号
            userTitleDO.currentTitleRecord?.let {
                memberTitlePic.set(it.getIconUrl())
                memberTitleState.set(true)
            } ?: let {
                //没有会员称号
                memberTitlePic.set("")
                memberTitleState.set(false)
            }
            //专属称号
            userTitleDO.currentTitleExclusiveRecord?.let {
                exclusiveTitlePic.set(it.getIconUrl())
                exclusiveTitleState.set(true)
            } ?: let {
                //没有专属称号
                exclusiveTitlePic.set("")
                exclusiveTitleState.set(false)
            }

            if (memberTitleState.get() || exclusiveTitleState.get()){
                if (isCNSite())
                    haveTitle.set(true)
            }else{
                haveTitle.set(false)
            }
        } ?: let {
            haveTitle.set(false)
        }
    }

    /**
     * 获取vip等级信息
     *
     */

    fun getVipData() {
        // Requests VIP experience data for logged-in users and fills every VIP field in one pass.
        if (!LoginHelper.getInstance().isLogin) return
        UserRepository.getInstance().vipExp
                .`as`(
                        AutoDispose.autoDisposable(
                                viewModelScope.asScopeProvider()
                        )
                )
                .subscribe {
                    it.data?.let {
                        // Remaining betting needed for the next level, never negative; a
                        // requirement of 1000 with 250 already bet gives 750.
                        val eff = (it.promoBettingReq - it.currentBetting).coerceAtLeast(0.0)
                        val formatString = CommonUtils.formatString1(eff)

                        it.userVipClaimInfo.firstOrNull()?.let { data ->
                            ZZCoinCodeUtil.saveLastCoinCode(data.coinCode)
                        }
                        var growText: CharSequence = ""
                        var progressValue = 0.0
                        when {
                            // Levels 11 and above show the top-level tips and a full bar.
                            it.vipLevel >= 11 -> {
                                growHint.set(getString(R.string.user_vip_keep_exp))
                                maxVipVisible.set(VISIBLE)
                                topLevelTips.set(getString(R.string.user_vip_top))
                                topLevelVisibility.set(VISIBLE)
                                growVisibility.set(GONE)
                                progressValue = 100.0
                            }
                            // Level 0 leaves the bar at 0 and the growth text empty.
                            it.vipLevel == 0 -> {
                                growHint.set(getString(R.string.user_vip_zero_hint))
                                maxVipVisible.set(GONE)
                                nowValue.set(getString(R.string.user_vip_zero_hint))
                                topLevelVisibility.set(GONE)
                                growVisibility.set(VISIBLE)
                            }
                            else -> {
                                // Other levels show the formatted remaining amount and the next
                                // level number, e.g. level 3 targets level 4.
                                growHint.set(getString(R.string.user_vip_growth_value))
                                maxVipVisible.set(GONE)
                                nowValue.set(
                                        getString(
                                                R.string.vip_target_tips,
                                                formatString,
                                                it.vipLevel + 1
                                        )
                                )
                                topLevelVisibility.set(GONE)
                                growVisibility.set(VISIBLE)

                                growText = formatGrowText(it.promoBettingReq, 13, R.color.color_F9E1D9)

                                // Bar percentage with a floor of 2 for any non-zero value so a
                                // small start stays visible: 250 of 1000 gives 25, 5 of 1000 gives
                                // 0.5 raised to 2, and 0 stays 0.
                                val percent = (it.currentBetting / it.promoBettingReq) * 100
                                progressValue = if (percent != 0.0 && percent < 2.0) 2.0 else percent
                            }
                        }
                        growValue.set(growText)
                        // toInt truncates, so 25.9 shows as 25.
                        progress.set(progressValue.toInt())
                        // Each lookup returns 0 for levels outside 0 to 11, so level 11 gets no
                        // next-level icon.
                        vipLevel.set(getVipIcon(it.vipLevel))
                        topVipLevel.set(getTopVipIcon(it.vipLevel))
                        vipLevelNext.set(getNextLevelVipIcon(it.vipLevel))
                    }
                }
    }

    /**
     * Icon for the level after the given one.
     */
    private fun getNextLevelVipIcon(level: Int): Int {
        return getNextIcon(level + 1)
    }

    /**
     * In right-to-left layouts the number is wrapped as left-to-right text so its digits keep
     * their order; the result is then styled with the given color and text size.
     */
    private fun formatGrowText(max: Double, maxTextSize: Int, colorRes: Int): CharSequence {
        val str: String = if (isRtl()) {
            BidiFormatter.getInstance().unicodeWrap(CommonUtils.formatString1((max.toString())), TextDirectionHeuristics.LTR)
        } else {
            CommonUtils.formatString1((max.toString()))
        }
        return str.addStyle(0, colorRes, maxTextSize)
    }


    private fun getVipIcon(level: Int): Int {
        return getIcon(level)
    }

    /**
     * Current-level icon for levels 0 to 11; any other level yields 0.
     */
    private fun getIcon(level: Int): Int {
        return when (level) {
            0 -> R.drawable.icon_vip_new_now_0
            1 -> R.drawable.icon_vip_new_now_1
            2 -> R.drawable.icon_vip_new_now_2
            3 -> R.drawable.icon_vip_new_now_3
            4 -> R.drawable.icon_vip_new_now_4
            5 -> R.drawable.icon_vip_new_now_5
            6 -> R.drawable.icon_vip_new_now_6
            7 -> R.drawable.icon_vip_new_now_7
            8 -> R.drawable.icon_vip_new_now_8
            9 -> R.drawable.icon_vip_new_now_9
            10 -> R.drawable.icon_vip_new_now_10
            11 -> R.drawable.icon_vip_new_now_11
            else -> 0
        }
    }

    /**
     * Target-level icon set, same range as getIcon.
     */
    private fun getNextIcon(level: Int): Int {
        return when (level) {
            0 -> R.drawable.icon_vip_new_0
            1 -> R.drawable.icon_vip_new_1
            2 -> R.drawable.icon_vip_new_2
            3 -> R.drawable.icon_vip_new_3
            4 -> R.drawable.icon_vip_new_4
            5 -> R.drawable.icon_vip_new_5
            6 -> R.drawable.icon_vip_new_6
            7 -> R.drawable.icon_vip_new_7
            8 -> R.drawable.icon_vip_new_8
            9 -> R.drawable.icon_vip_new_9
            10 -> R.drawable.icon_vip_new_10
            11 -> R.drawable.icon_vip_new_11
            else -> 0
        }
    }

    private fun getTopVipIcon(level: Int): Int {
        return getTopIcon(level)
    }

    /**
     * Top-level badge icon set, same range as getIcon.
     */
    private fun getTopIcon(level: Int): Int {
        return when (level) {
            0 -> R.drawable.ic_uc_vip0
            1 -> R.drawable.ic_uc_vip1
            2 -> R.drawable.ic_uc_vip2
            3 -> R.drawable.ic_uc_vip3
            4 -> R.drawable.ic_uc_vip4
            5 -> R.drawable.ic_uc_vip5
            6 -> R.drawable.ic_uc_vip6
            7 -> R.drawable.ic_uc_vip7
            8 -> R.drawable.ic_uc_vip8
            9 -> R.drawable.ic_uc_vip9
            10 -> R.drawable.ic_uc_vip10
            11 -> R.drawable.ic_uc_vip11
            else -> 0
        }
    }

    /**
     * Exposes banner visibility as read-only LiveData.
     */
    fun isBannerVisible(): LiveData<Boolean> {
        return _isBannerVisible
    }

    /**
     * Network call for the current type; the response data is cast to MutableList for the list
     * repository.
     */
    private fun getBannerImages(): Observable<List<AdvertData>> = OtherRepository.getInstance()
            .getAllImages(type).map {
                it.data as MutableList<AdvertData>
            }

    /**
     * Opens the message center page only after the login check passes.
     */
    private fun jumpMyMessage() {
        if (jumpLoginMethod())  JumpUtils.jumpH5("message-center")
    }

    /**
     * 绑定手机号
     */
    fun jumpBindPhone() {
    }

    /**
     * 绑定银行卡
     */
    private fun jumpBindCard() {
    }


    /**
     * 返水记录
     */
    fun jumpRebateRecord() {
        // Opens the rebate record screen without a login check.
        RebateRecordActivity.start()
    }

    /**
     * Loads rebate config for the selected coin, falling back to the no-login coin. The answer is
     * dropped if the user has logged out or the selected coin changed meanwhile (case-insensitive
     * compare); a blank coinCode in the response is replaced by the requested one before saving. A
     * missing response body saves null.
     */
    private fun loadRebateConfig() {
        if (!LoginHelper.getInstance().isLogin) return
        val requestCoinCode = resolveRebateCoinCode().trim()
        if (requestCoinCode.isBlank()) return

        UserRepository.getInstance()
                .rebateConfig(requestCoinCode)
                .doOnError { }
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({ response ->
                    if (!LoginHelper.getInstance().isLogin) return@subscribe
                    if (!resolveRebateCoinCode().trim().equals(requestCoinCode, ignoreCase = true)) return@subscribe
                    val config = response?.data?.let { responseConfig ->
                        if (responseConfig.coinCode.isBlank()) {
                            responseConfig.copy(coinCode = requestCoinCode)
                        } else {
                            responseConfig
                        }
                    }
                    CommonRepository.getInstance().saveRebateConfig(config)
                }, { })
    }

    /**
     * Logged-out users get their saved summary cleared instead of a request.
     */
    private fun loadRebateSummary() {
        if (!LoginHelper.getInstance().isLogin) {
            CommonRepository.getInstance().saveRebateSummary(null)
            return
        }
        if (rebateSummaryRequesting) return
        rebateSummaryRequesting = true

        UserRepository.getInstance()
                .rebateSummary()
                .doFinally { rebateSummaryRequesting = false }
                .doOnError { }
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({
                    // The login check is repeated because the user may log out while the request
                    // is pending.
                    if (!LoginHelper.getInstance().isLogin) return@subscribe
                    CommonRepository.getInstance().saveRebateSummary(it?.data)
                }, { })
    }

    /**
     * "领取全部"按钮点击：调用一键领取接口，成功后刷新余额与摘要。
     */
    fun onRebateClaimClick() {
        // Refuses to claim while a claim is running or when the cached summary for the current
        // coin is zero or less; the latter shows an error toast.
        if (rebateClaiming) return
        val available = currentRebateAmount()
        if (available.compareTo(BigDecimal.ZERO) <= 0) {
            ZZToastAlertUtil.showError(
                AppManager.currentActivity(),
                getString(R.string.user_rebate_no_amount_claimable)
            )
            return
        }
        claimRebateAll()
    }

    /**
     * Needs a current activity for the loading dialog and toasts; the same captured activity is
     * used for showing and hiding the dialog.
     */
    private fun claimRebateAll() {
        val activity = AppManager.currentActivity() ?: return
        val requestCoinCode = resolveRebateCoinCode()

        // Set before subscribing and cleared in doFinally, which runs on success, error and
        // disposal.
        rebateClaiming = true
        UserRepository.getInstance()
                .claimRebateAll(requestCoinCode)
                .doOnSubscribe { LoadingDialogHelper.getInstance().showLoading(activity, "") }
                .doFinally {
                    rebateClaiming = false
                    LoadingDialogHelper.getInstance().hideLoading(activity)
                }
                .doOnError { }
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({ response ->
                    if (response.code == 1) {
                        // 刷新用户信息
                        CommonRepository.getInstance().userInfoRefreshLivedata.postValue(true)
                        // 刷新钱包余额
                        BalanceRepository.getInstance().updateBalance(false, false)
                        // 刷新返水摘要
                        loadRebateSummary()
                        // Server message first, local success text when it is null or blank.
                        val msg = response.message?.takeIf { it.isNotBlank() }
                            ?: getString(R.string.welfare_collected_successfully)
                        ZZToastAlertUtil.showSuccess(activity, msg)
                    } else {
                        // Any code other than 1 counts as failure, with the same message fallback.
                        val msg = response.message?.takeIf { it.isNotBlank() }
                            ?: getString(R.string.welfare_claim_failed)
                        ZZToastAlertUtil.showError(activity, msg)
                    }
                }, {
                    // A request error uses its own message, or the local failure text when it has
                    // none.
                    ZZToastAlertUtil.showError(activity, it.message ?: getString(R.string.welfare_claim_failed))
                })
    }

    /**
     * Reads the amount from the summary saved by loadRebateSummary, so it is only as fresh as the
     * last summary load.
     */
    private fun currentRebateAmount(): BigDecimal {
        return CommonRepository.getInstance().getRebateSummaryAmount(resolveRebateCoinCode())
    }

    /**
     * The selected wallet's coin code, or the no-login coin code when it is null or blank.
     */
    private fun resolveRebateCoinCode(): String {
        val selectedCoinCode = getSelectBalance(BalanceRepository.getInstance().walletLiveData.value).coinCode
        return if (selectedCoinCode.isNullOrBlank()) ZZCoinCodeUtil.getCoinCodeNoLogin() else selectedCoinCode
    }

    /**
     * 邀请好友
     */
    fun jumpInviteFriends() {
        if (jumpLoginMethod()) {
            JumpUtils.jump("/mc/invite-friends")
        }
    }

    /**
     * 跳转到晋升
     */
    fun jumpPromotes() {
        // Has no login check of its own; logged-out users pass the blacklist check with null. A
        // blacklist tip wins and is shown as an error; otherwise an empty promotes URL shows the
        // jump-exception text, and a valid URL opens and returns before any toast.
        checkWelfareBlacklist(showTipAtDestination = true) { welfareBlacklistTip ->
            val promotesUrl = UserRepository.getInstance().promotesH5Url
            val errorText = welfareBlacklistTip ?: if (promotesUrl.isNullOrEmpty()) {
                getString(R.string.all_jump_exception)
            } else {
                JumpUtils.jump(promotesUrl)
                return@checkWelfareBlacklist
            }

            ZZToastAlertUtil.showError(AppManager.currentActivity(), errorText)
        }
    }

    /**
     * Rebuilds the menu from the full lists after the gold switch answers, removing invite and
     * promotes when activityOff is "1". goldMallVisible becomes VISIBLE only for data 1 on the CN
     * site; the gold mall entry itself stays in the rebuilt list, and badges reset because
     * getReceiveInfo is not called. Errors are ignored.
     */
    fun isGoldMallEnable() {
        UserRepository.getInstance().goldSwitch
                .`as`(
                    AutoDispose.autoDisposable(
                        viewModelScope.asScopeProvider()
                    )
                )
                .subscribe({
                    // Reads the user data at response time, not at call time.
                    var userData = CommonRepository.getInstance().userData
                    //"邀请好友", "推广详情"
                    val inactivityVisibleTitles = listOf(getString(R.string.user_invite_friends), getString(R.string.user_promotes))
                    val inactivityVisibleIcons = listOf(R.drawable.ic_user_invite, R.drawable.ic_user_promotes)
                    val titleList: MutableList<String> = personTitles.toMutableList()
                    val iconList: MutableList<Int> = personIconRes.toMutableList()
                    if (userData.activityOff == "1") {
                        titleList.removeAll(inactivityVisibleTitles)
                        iconList.removeAll(inactivityVisibleIcons)
                    }
                    if(it.data==1){
                        if (isCNSite()){//判断是中文的情况下
                            goldMallVisible.set(VISIBLE)
                        }else{
                            goldMallVisible.set(GONE)
                        }
                    }else{
                        goldMallVisible.set(GONE)
                    }

                    initPersonMenu(titleList, iconList)
                }, {
                   
                })
    }

    //个人中心菜单栏跳转 =========start=========

    fun openFeedback(): OnClickListener { return OnClickListener {
        // Feedback opens only after the login check passes.
        if (jumpLoginMethod()) FeedBackActivity.start()
    } }

    fun openAboutUs(): OnClickListener { return OnClickListener {
        // About-us page opens without a login check.
        JumpUtils.jumpH5("aboutBallBet")
    } }

    fun jumpVersionInstruction(): OnClickListener { return OnClickListener {
        // Uses the current activity both as the context and the launcher of the intent.
        AppManager.currentActivity().startActivity(Intent(AppManager.currentActivity(), CheckVersionActivity::class.java))
    } }

    //个人中心菜单栏跳转 =========end=========


    /**
     * vip会员中心
     */
    fun jumpVip() {
        // VIP center opens only after the login check passes.
        if (jumpLoginMethod()) VipCenterActivity.start()
    }

    fun jumpWelfare() {
        // Welfare screen opens only after the login check passes.
        if (jumpLoginMethod()) WelFareActivity.start()
    }

    /**
     * Withdrawal uses the recharge tab index with isRecharge set to false.
     */
    fun jumpWithdraw() {
        if (jumpLoginMethod()) {
            val turnMainPageEvent = Event.TurnMainPageEvent(Event.TurnMainPageEvent.INDEX_RECHARGE)
            turnMainPageEvent.isRecharge = false
            STRouter.service(IAppRouter::class.java).selectTab(turnMainPageEvent)
        }
    }


    fun jumpRecharge() {
        // Recharge selects the same tab with the event's default recharge flag.
        if (jumpLoginMethod()) STRouter.service(IAppRouter::class.java).selectTab(Event.TurnMainPageEvent(Event.TurnMainPageEvent.INDEX_RECHARGE))
    }

    /**
     * 赞助
     */
    fun jumpSponsor(): OnClickListener { return OnClickListener {
        JumpUtils.jumpH5("sponsor")
    } }

    /**
     * The wallet observer from initNewBalance receives the result.
     */
    fun getBalance() {
        BalanceRepository.getInstance().updateBalance()
    }

    //获取轮播图
    fun getBanner() {
        // Resets the category before fetching, so query() and getBannerImages both use it.
        type = "20701"
        fetchListData(object : OnLoadStateListener {
            override fun onLoad(isCache: Boolean, state: Int) {
                // State 0 shows the banner; state 1 hides it only when the network is unavailable
                // and the data came from cache; other states leave visibility unchanged.
                if (state == 0) {
                    _isBannerVisible.value = true
                } else if (state == 1 && !isNetworkAvailable() && isCache) {
                    _isBannerVisible.value = false
                }
            }
        })
    }

    //弹窗
    private fun showFinanceToast() {
        // Only C2C entries are considered; with exactly one it is used directly and must still
        // pass isShowToast, otherwise the last entry that passes is taken, and none means no
        // dialog.
        val filterFinanceList: MutableList<FinanceData> = mutableListOf()
        financeLiveData.value?.forEach {
            if (it.isC2COrder) filterFinanceList.add(it)
        }

        val financeData = if (filterFinanceList.size == 1) {
            filterFinanceList[0]
        } else {
            filterFinanceList.lastOrNull { item -> item.isShowToast() }
        }.takeIf { it != null } ?: return

        if (!financeData.isShowToast()) return

        // Splits the countdown milliseconds into days, hours, minutes and seconds; 3723000 gives 0
        // days, 1 hour, 2 minutes and 3 seconds, and only minutes and seconds go into the red
        // text.
        if (financeData.countDown > 0) {
            val days: Long
            val hours: Long
            val minutes: Long
            val seconds: Long

            days = financeData.countDown / 86400000

            hours = (financeData.countDown - days * 86400000) / 3600000

            minutes = (financeData.countDown - days * 86400000 - hours * 3600000) / 60000

            seconds = (financeData.countDown - days * 86400000 - hours * 3600000 - minutes * 60000) / 1000

            financeData.descriptionRed = getString(R.string.user_recharge_time_format, minutes, seconds)
        }


        // Builds description, red part and end text in that order; empty parts become a single
        // space, and the red part gets the red color and size 14.
        val spanBuilder = SpanUtils()
        val span = spanBuilder.append(if (TextUtils.isEmpty(financeData.description)) " "
        else financeData.description)
                .append(if (TextUtils.isEmpty(financeData.descriptionRed)) " "
                else financeData.descriptionRed).setForegroundColor(ResourceUtils.getResColor(R.color.color_C33E2D)).setFontSize(14,
            true).append(if (TextUtils.isEmpty(financeData.descriptionEnd)) " "
            else financeData.descriptionEnd)
        // Recharge entries with status 0 get the already-paid hint appended.
        if (financeData.status == 0 && financeData.isRecharge!!) {
            span.append(getString(R.string.user_click_already_paid))
        }
        val builder = span.create()
        // Confirming the dialog opens the recharge tab, marked as recharge only for recharge
        // entries.
        showFundsMessage(financeData.title, builder) {
            val turnMainPageEvent = Event.TurnMainPageEvent(Event.TurnMainPageEvent.INDEX_RECHARGE)
            turnMainPageEvent.isRecharge = financeData.isRecharge == true
            STRouter.service(IAppRouter::class.java).selectTab(turnMainPageEvent)
        }
    }

    /**
     * One in-progress recharge or withdrawal line for the funds dialog; status holds the recharge
     * sub-status or the withdrawal status.
     */
    inner class FinanceData {
        var title = ""
        var description = ""
        var descriptionRed = ""
        var descriptionEnd = ""
        var status = 0
        var countDown: Long = 0
        var isNeedCountDown = false
        var isRecharge: Boolean? = null
        var isC2COrder = false
        /**
         * Recharges show the dialog for status 0 or 8, withdrawals for 12 or 15.
         */
        fun isShowToast(): Boolean {
            return if (isRecharge!!) {
                status == 0 || status == 8
            } else {
                status == 12 || status == 15
            }
        }
    }

    /**
     * Confirming verifies the entered code; the complete-info button goes to the agency
     * introduction.
     */
    private fun showSecurityDialog() {
        AgencyDialog.launch()
                .setConfirmClickListener { code: String ->
                    verifyProxyCode(code)
                }
                .setCompleteInfoClickListener {
                    jumpAgencyIntroduction()
                }
                .show()
    }

    /**
     * Shows loading during verification and opens the agent page with the returned codes and
     * domain; a success without data does nothing, and an error shows its message or an empty
     * text.
     */
    private fun verifyProxyCode(code: String) {
        UserRepository.getInstance().verifyProxyUserInfo(code)
                .doOnSubscribe {
                    LoadingDialogHelper.getInstance().showLoading(AppManager.currentActivity(), "")
                }
                .doFinally { LoadingDialogHelper.getInstance().hideLoading(AppManager.currentActivity()) }
                .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
                .subscribe({
                    it?.data?.let {
                        AgentPage.jumptoAgent(
                                AppManager.currentActivity(),
                                it.confirmCode,
                                it.confirmInviteCode,
                                it.domain
                        )
                    }
                }) { err: Throwable ->
                    ZZToastAlertUtil.showError(AppManager.currentActivity(), err.message.orEmpty())
                }
    }


    /**
     * Sets the version entry's badge to 1 when the remote version is newer than the installed one;
     * it changes the list only if an entry with that title exists, and personTitles itself has
     * none.
     */
    @SuppressLint("CheckResult")
    fun checkVersion() {
        UserRepository.getInstance().update()
                .`as`(
                        AutoDispose.autoDisposable(
                                viewModelScope.asScopeProvider()
                        )
                ).subscribe {
                    val model = it.data
                    if (UpgradeUtil.compareVersion(
                                    model?.version,
                                    AppUtils.getVersion(AppManager.getsApplication())
                            ) > 0
                    ) {
                        personMenuList.find { item ->
                            item.title.contentEquals(
                                    getString(R.string.user_version_introduction)
                            )
                        }?.messageCount = 1
                    }
                }
    }

    /**
     * Kept so initPersonMenu can restore the message badge after each rebuild.
     */
    private var unreadMessageCount = 0

    /**
     * Stores the count and updates the message entry in place when present; if the menu is not
     * built yet, the next initPersonMenu applies the stored count.
     */
    fun updateUnreadMessageCount(count: Int) {
        unreadMessageCount = count
        val index = personMenuList.indexOfFirst { it.title.contentEquals(getString(R.string.user_my_message)) }
        if (index >= 0) {
            personMenuList[index].messageCount = count
        }
    }



    /**
     * The listener opens the funds record page after the login check.
     */
    fun onClickDetail(): OnClickListener { return OnClickListener {
        jumpFundRecord()
    } }

    /**
     * Opens the order tab after the login check.
     */
    fun onClickOrderRecord(): OnClickListener { return OnClickListener { jumpOrderRecord() } }

    /***********赛果**********/
    fun onClickSportResult(): OnClickListener { return OnClickListener { jumpSportResult() } }

    /********投注规则*******/
    fun onClickSportRules(): OnClickListener { return OnClickListener { jumpSportRules() } }

    /**
     * Selects the order tab in the main page through the app router.
     */
    private fun jumpOrderRecord(){
        if (jumpLoginMethod()) STRouter.service(IAppRouter::class.java).selectTab(Event.TurnMainPageEvent(Event.TurnMainPageEvent.INDEX_ORDER))
    }

    /**
     * Pauses any running animator before keeping the new one returned by the animation helper.
     */
    fun startRefreshAnim(view: View) {
        stopRefreshAnim()
        anim = AnimationUtils.viewRotationAnim(view)
    }

    fun stopRefreshAnim() {
        // Pause keeps the animator so it can be resumed; release is what cancels it.
        anim?.pause()
    }

    /**
     * Cancels, detaches listeners and drops the animator so the view it rotates is not held.
     */
    fun release() {
        anim?.cancel()
        anim?.removeAllListeners()
        anim = null
    }

    /**
     * The banner observer was added with observeForever, which has no lifecycle, so it must be
     * removed here.
     */
    override fun onCleared() {
        super.onCleared()
        getListLiveData().removeObserver(bannerListObserver)
        release()
    }

    var currencyImage = ObservableField(0)

    /**
     * Current wallet, set by the observer in initNewBalance; null when the wallet list is empty.
     */
    val balanceMutableLiveData = MutableLiveData<BalanceEntity>()

    var balanceField = ObservableField<CharSequence>("")

    /**
     * True while a tapped refresh waits for the wallet, false once the wallet observer runs.
     */
    val balanceRefreshLiveData = MutableLiveData<Boolean>()

    /**
     * Copies every list emitted by the repository into bannerLiveData.
     */
    private val bannerListObserver = Observer<List<AdvertData>> {
        bannerLiveData.value = it
    }

    /**
     * Must stay below bannerListObserver: Kotlin runs initializers in declaration order, so an
     * earlier block would register a null observer. Logged-in users also get their rebate summary
     * loaded at construction.
     */
    init {
        getListLiveData().observeForever(bannerListObserver)
        if (LoginHelper.getInstance().isLogin) {
            loadRebateSummary()
        }
    }

}
