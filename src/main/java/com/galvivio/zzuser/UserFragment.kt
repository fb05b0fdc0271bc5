/*
 * Builds the user's personal page from the data-binding root and feeds it from a shared
 * UserViewModel. On view creation it registers an app foreground listener and an EventBus
 * subscriber, finds child views, binds them to the view model and starts loading data. Requests
 * that need a login are skipped when no user is logged in. LiveData observers push results into
 * the views: the banner list into a carousel, finance records into a ViewFlipper of clickable rows
 * (some with live countdowns), and balances into observable fields. onResume, returning to the
 * foreground and a WithdrawEvent all re-request finance status, and onDestroyView undoes the
 * registrations and cancels the countdown timers.
 */
package com.galvivio.zzuser

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.live.LiveHelper
import com.galvivio.zzcommon.massage.MessageCenter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.push.model.WithdrawEvent
import com.galvivio.zzcommon.source.userinfo.model.NumberCountModel
import com.galvivio.zzcommon.utils.CountDownTimerUtil
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzcommon.widget.IndicatorView
import com.galvivio.zzcommon.widget.assets.AssetVipHeader
import com.galvivio.zzcommon.widget.assets.AssetVipHeaderDelegate
import com.galvivio.zzcommon.widget.assets.UserAssetVipView
import com.galvivio.zzcommon.widget.banner.Banner
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.getCurrencyIcon
import com.galvivio.zzuser.databinding.UserFragmentNewLayoutBinding
import com.galvivio.zzuser.widget.MoreServiceView
import com.galvivio.zzuser.widget.UserBannerAdapter
import com.galvivio.zzuser.widget.UserFunctionsView
import com.galvivio.zzuser.widget.WelfareInviteView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的页面 FRAGMENT
 */
class UserFragment : VMBaseFragment<ViewDataBinding, UserViewModel>() {
    /**
     * Delegate created in initAsset and kept so onDestroyView can release it; it stays null if the
     * vip balance view is absent, and is null again after destroy.
     */
    private var assetHeader: AssetVipHeader? = null
    /**
     * Flipper for finance records, looked up in initView and emptied and refilled on every
     * financeLiveData emission.
     */
    private var vfDetail: ViewFlipper? = null
    /**
     * Yields null when binding is not a UserFragmentNewLayoutBinding or the id is absent; the cast
     * to T is unchecked, so callers must ask for the type the layout really holds.
     */
    private fun <T : View> getTypedView(viewId: Int): T? =
        (binding as? UserFragmentNewLayoutBinding)?.root?.findViewById(viewId)

    /**
     * Returns before creating any delegate when the layout has no vip balance view.
     */
    private fun initAsset() {
        val view = getTypedView<UserAssetVipView>(R.id.constraintVipBalance) ?: return
        // Each header action is routed to a view-model call; showRechargeWithdrawButton always
        // answers true.
        val delegate = AssetVipHeaderDelegate(
            scope = viewModel.viewModelScope,
            contextProvider = { requireContext() },
            ensureLogin = { jumpLoginMethod() },
            onJumpVip = { viewModel.jumpVip() },
            onJumpDepositWithdraw = { viewModel.jumpRecharge() },
            onJumpRebateRecord = { viewModel.jumpRebateRecord() },
            onJumpRebateClaim = { viewModel.onRebateClaimClick() },
            showRechargeWithdrawButton = { true },
        )
        assetHeader = delegate
        view.bind(delegate, viewLifecycleOwner)
        // assetVipUi is nullable; when it is null no observer is added and topVipLevel is never
        // set from here.
        delegate.assetVipUi?.observe(viewLifecycleOwner) {
            viewModel.topVipLevel.set(it.topVipLevel)
        }
    }

    private fun initBanner() {
        // Two observers both set the banner's visibility, so whichever emits last decides; an
        // empty banner list hides the banner even after isBannerVisible emitted true.
        viewModel?.isBannerVisible()?.observe(viewLifecycleOwner) {
            getTypedView<Banner>(R.id.banner)?.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.bannerLiveData.observe(viewLifecycleOwner) { dataList ->
            getTypedView<Banner>(R.id.banner)?.apply {
                if (dataList.isNotEmpty()) {
                    visibility = View.VISIBLE
                    // A new adapter and indicator are built on every non-empty emission, replacing
                    // the previous ones.
                    val adapter = UserBannerAdapter(dataList.toMutableList())
                    val lp = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    lp.bottomMargin = 6.toPX()
                    lp.leftMargin = 12.toPX()

                    setAutoPlay(true).setAutoTurningTime(2000)
                        .setIndicator(
                            IndicatorView(this@UserFragment.context).setIndicatorRadius(2f).setIndicatorSpacing(6f)
                                .setParams(lp).setIndicatorStyle(2)
                                .setIndicatorColor(ContextCompat.getColor(requireContext(), R.color.color_E4E4E4))
                                .setIndicatorSelectorColor(
                                    ContextCompat.getColor(
                                        requireContext(), R.color.color_C33E2D
                                    )
                                )
                        ).setAdapter(adapter)
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun initFunction() {
        getTypedView<UserFunctionsView>(R.id.vFunction)
            ?.bindViewModel(viewModel, viewLifecycleOwner)
    }

    private fun initMoreServices() {
        getTypedView<MoreServiceView>(R.id.uc_services_tag)
            ?.bindViewModel(viewModel, viewLifecycleOwner)
    }

    /**
     * Must run after initView has looked up vfDetail and layoutFlipper, because the finance
     * observer writes into both.
     */
    private fun initObservable() {

        //流水开关
        viewModel.financeLiveData.observe(viewLifecycleOwner) { data ->

            vfDetail?.removeAllViews()
            // The container is hidden for an empty list; vfDetail was emptied just before, so no
            // rows from an earlier emission remain.
            layoutFlipper?.isVisible = data.isNotEmpty()
            for (record in data) {
                val view = View.inflate(context, R.layout.user_flipper_view, null)
                val title = view.findViewById<TextView>(R.id.tv_title)
                title?.text = record.title

                // Records whose isRecharge is null or false open withdraw; only an explicit true
                // opens recharge.
                view.setOnClickListener {
                    if (record.isRecharge == true) {
                        viewModel.jumpRecharge()
                    } else {
                        viewModel.jumpWithdraw()
                    }
                }

                val content = view.findViewById<TextView>(R.id.tvContent)
                if (content != null) {
                    // Every existing timer is cancelled and the list cleared before this record's
                    // timer is added, so timeList holds at most one running timer.
                    if (record.isNeedCountDown) {
                        timeList.forEach {
                            it.cancelTimer()
                        }
                        timeList.clear()
                        // A countdown of zero or below fills the format with "00" for both fields
                        // at once and starts no timer.
                        if (record.countDown <= 0L) {
                            val text = String.format(
                                getString(R.string.user_recharge_time_format), "00".padStart(2, '0'), "00".padStart(2, '0')
                            )
                            refreshText(content, record.description, text, record.descriptionEnd)
                        } else {
                            val countDownTimer = CountDownTimerUtil().doTimer(
                                record.countDown, object : CountDownTimerUtil.TimerCallBack {
                                    // Only minute and second are shown; day and hour are dropped.
                                    // Padding turns a minute of 5 into "05" and leaves 12 as "12".
                                    override fun onTick(day: Long, hour: Long, minute: Long, second: Long) {
                                        // getString needs the fragment attached; a tick arriving
                                        // after detach would throw, and the catch prints the error
                                        // instead of crashing.
                                        try {
                                            val text = String.format(
                                                getString(R.string.user_recharge_time_format),
                                                "$minute".padStart(2, '0'),
                                                "$second".padStart(2, '0')
                                            )
                                            refreshText(content, record.description, text, record.descriptionEnd)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    override fun onFinish() {
                                        val text = String.format(
                                            getString(R.string.user_recharge_time_format),
                                            "00".padStart(2, '0'),
                                            "00".padStart(2, '0')
                                        )
                                        refreshText(content, record.description, text, record.descriptionEnd)
                                    }
                                })
                            timeList.add(countDownTimer)
                        }
                    } else {
                        // Records without a countdown show descriptionRed in the highlighted
                        // middle slot.
                        refreshText(content, record.description, record.descriptionRed, record.descriptionEnd)
                    }
                }

                vfDetail?.addView(view)
            }
            // Rows rotate every 3000 ms, and only when there are at least two; with one or none,
            // flipping is stopped.
            vfDetail?.apply {
                flipInterval = 3000
                if (childCount > 1) {
                    startFlipping()
                } else {
                    stopFlipping()
                }
            }
        }

        //余额数据显示更新
        viewModel.balanceMutableLiveData.observe(viewLifecycleOwner) {
            // The icon resource falls back to 0 when the balance or its coinCode is null.
            viewModel.currencyImage.set(it?.coinCode?.getCurrencyIcon("ic_currency_") ?: 0)
            it?.let { balance ->
                viewModel.balanceField.set(balance.total.formatBalance(balance.coinScale, 1.0f))
            }
        }

        //刷新余额
        viewModel.balanceRefreshLiveData.observe(viewLifecycleOwner) {
            // A true value starts the animation only if the refresh ImageView is found; false
            // always stops it.
            if (it) getTypedView<ImageView>(R.id.ivRefresh)?.let { it1 -> viewModel.startRefreshAnim(it1) }
            else viewModel.stopRefreshAnim()
        }
    }

    private var layoutFlipper: LinearLayout? = null

    val isChinese = ZZLanguageUtil.isChinese()

    /**
     * Views are looked up before the bind and observer calls that use them. The isRegistered check
     * keeps EventBus from throwing on a second registration of this fragment.
     */
    private fun initView() {
        vfDetail = getTypedView(R.id.vfDetail)
        layoutFlipper = getTypedView(R.id.layout_flipper)
        initFunction()
        initMoreServices()
        initWelfareInvite()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initBanner()
        initObservable()
        vfDetail?.removeAllViews()

        if (activity != null) {
        }
    }

    private fun initWelfareInvite() {
        getTypedView<WelfareInviteView>(R.id.welfareInvite)?.bindViewModel(viewModel, viewLifecycleOwner)
    }

    /**
     * Each return to this page re-requests finance status, the unread count, the gold mall switch
     * and the view model's resume work.
     */
    override fun onResume() {
        super.onResume()
        refreshFinanceStatus()
        MessageCenter.getUnreadCount(false)
        viewModel.isGoldMallEnable()
        viewModel.onResume()
    }

    //流水开关
    private fun refreshFinanceStatus(isShowToast: Boolean = false) {
        layoutFlipper?.isVisible = false
        viewModel.getFinanceStatus(isShowToast)
    }


    /**
     * Menu and version check run whatever the login state, but the banner is requested here only
     * for logged-out users.
     */
    private fun loadNoLoginData() {
        viewModel.initPersonMenu()
        viewModel.checkVersion()
        if (!LoginHelper.getInstance().isLogin) {
            viewModel.getBanner()
        }
    }

    private fun loadNeedLoginData() {
        // Returns early when logged out, so the balance, phone info, heartbeat and user-info
        // observer are not set up for this view.
        if (!LoginHelper.getInstance().isLogin) return
        viewModel.showLogin.set(0)
        viewModel.getPhoneInfo()
        viewModel.initNewBalance(viewLifecycleOwner)
        LiveHelper.getInstance().heartBeat()

        // Each emission re-reads userData from the repository instead of using the emitted value.
        CommonRepository.getInstance().userInfoRefreshLivedata.observe(viewLifecycleOwner) {
            val userData = CommonRepository.getInstance().userData
            viewModel.getUserTitle(userData)
            viewModel.getActivityOff(userData)
        }
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.user_fragment_new_layout

    override fun getViewModelId(): Int = BR.viewModel
    /**
     * The provider is scoped to this fragment, so the same UserViewModel is returned while the
     * fragment lives, even across view recreation.
     */
    override fun getViewModel(): UserViewModel {
        val factory = UserViewModelFactory(requireContext().applicationContext)
        return ViewModelProvider(this, factory).get(UserViewModel::class.java)
    }


    /**
     * Builds the view model with the application context rather than the activity context.
     */
    class UserViewModelFactory(
        private val context: Context
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so asking for ViewModel itself yields a
            // UserViewModel; unrelated classes throw IllegalArgumentException.
            return if (modelClass.isAssignableFrom(UserViewModel::class.java)) {
                UserViewModel(context.applicationContext) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    //启动生命周期观察器
    private val appStatus = object : AppManager.OnAppStatusChangedListener {
        // Coming back to the foreground re-requests finance status with the toast flag set; going
        // to the background does nothing.
        override fun onForeground(activity: Activity) {
            refreshFinanceStatus(true)
        }

        override fun onBackground(activity: Activity) {

        }
    }

    /**
     * Order matters: views and observers are set up in initView before the loads whose results
     * they display, and the asset header is bound last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppManager.getInstance().addOnAppStatusChangedListener(appStatus)
        initView()
        loadNoLoginData()
        loadNeedLoginData()
        MessageCenter.getUnReadLiveData()
            .observe(viewLifecycleOwner, Observer { numberCountModel: NumberCountModel ->
                viewModel.refreshStatus.set(false)
                // Any positive count selects the active icon; zero selects the default one.
                if (numberCountModel.allCount > 0) {
                    viewModel.messageIconRes.set(R.drawable.ic_message)
                } else {
                    viewModel.messageIconRes.set(R.drawable.ic_message_def)
                }
                viewModel.updateUnreadMessageCount(numberCountModel.allCount)
            })

        initAsset()
    }


    /**
     * Shared by the finance observer, which replaces its entry, and onDestroyView, which cancels
     * whatever is left.
     */
    private val timeList: MutableList<CountDownTimerUtil> = mutableListOf()

    // 刷新一下 textView 文案
    private fun refreshText(mTextView: TextView, str1: String, str2: String, countDownStr: String) {
        // Spans are set on str2 alone before str1 is inserted in front; with exclusive bounds, the
        // insert shifts them rather than widening them. For str1 "Wait ", str2 "05:03" and
        // countDownStr " left", the styles end up covering indices 5 to 10.
        val spannableString = SpannableStringBuilder()
        spannableString.append(str2)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mTextView.context, R.color.color_E20B0B)),
            0, str2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Size 14 with dip set to true means 14 density-independent pixels.
        spannableString.setSpan(
            AbsoluteSizeSpan(14, true), 0, str2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, str2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.insert(0, str1)
        spannableString.append(countDownStr)
        mTextView.text = spannableString
    }

    override fun onDestroyView() {
        // Flipping is stopped before the view is torn down, then every registration made in
        // onViewCreated and initView is undone and all pending timers are cancelled.
        vfDetail?.stopFlipping()
        super.onDestroyView()
        assetHeader?.release()
        assetHeader = null
        viewModel.release()
        AppManager.getInstance().removeOnAppStatusChangedListener(appStatus)
        timeList.forEach {
            it.cancelTimer()
        }
        timeList.clear()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread so the flipper can be touched directly; a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(withdrawEvent: WithdrawEvent?) {
        if (withdrawEvent != null) {
            refreshFinanceStatus()
        }
    }

    companion object {
        /**
         * Returns a plain instance; all state is built later in onViewCreated.
         */
        fun newInstance(): UserFragment {
            return UserFragment()
        }
    }
}
