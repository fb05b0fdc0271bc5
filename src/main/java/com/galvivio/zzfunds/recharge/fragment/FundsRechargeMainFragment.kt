/*
 * Hosts the recharge screen and picks the child fragment shown in R.id.content from the status
 * code in the activity-scoped RechargeViewModel2 and the coin chosen in the coin layout. Loading
 * starts when the coin layout reports a selection and loadData runs. loadData refreshes the
 * balance, copies the coin into the view model and asks it to check the recharge status. The
 * rechargeStatus observer then shows an incomplete-info page, an order page (digital, C2C or
 * plain) or a recharge form. Push events, reload clicks, rechargeRefresh and onFinishLiveEvent
 * lead back into loadData or a polling restart, while hiding the fragment or destroying its view
 * stops polling and cancels any queued delayed refresh.
 */
package com.galvivio.zzfunds.recharge.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.blankj.NetworkUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.invisible
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.funds.model.OrderStatusResult
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.source.push.model.WithdrawEvent
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.toVisibility
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsRechargeMainFragmentBinding
import com.galvivio.zzfunds.recharge.dialog.OrderRevokeDialog
import com.galvivio.zzfunds.recharge.dialog.PaymentSecondConfirmationDialog
import com.galvivio.zzfunds.utils.DialogProxy
import com.galvivio.zzfunds.utils.VnCertificateUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FundsRechargeMainFragment : XBaseFragment() {

    /**
     * Scoped to the host activity, so other fragments that fetch it the same way share its state;
     * it must first be read while attached, since a null activity cannot be cast to
     * ViewModelStoreOwner.
     */
    private val viewModel: RechargeViewModel2 by lazy {
        ViewModelProvider(this.activity as ViewModelStoreOwner)[RechargeViewModel2::class.java]
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through safe calls, so
     * callbacks arriving after the view is gone do nothing.
     */
    private var _binding: FundsRechargeMainFragmentBinding? = null
    /**
     * Starts true and turns false after the first handled status, an offline load, a pause or
     * hiding; while true, onResume and onHiddenChanged skip their reloads.
     */
    private var isFirstLoadPage = true
    /**
     * Uptime in ms of the last load accepted by loadDataThrottled; stays 0 until that method first
     * runs.
     */
    private var lastLoadDataAtMs = 0L
    /**
     * Example: a load accepted at 9_500 ms and a show at 10_000 ms gives 500 < 800, so the second
     * load is skipped.
     */
    private val minReloadIntervalMs = 800L
    /**
     * Posts delayed reloads on the UI thread; refreshRunnable is the only work queued on it.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())

    /** 刷新前关闭临时弹窗，订单页除外 */
    private fun dismissBeforeRefresh() {
        val contentFragment = childFragmentManager.findFragmentById(R.id.content)
        if (
            contentFragment is FundsRechargeOrderFragment ||
            contentFragment is FundsRechargeC2COrderFragment ||
            contentFragment is FundsRechargeDigitalOrderFragment
        ) {
            // Order pages keep their dialogs, so nothing is dismissed while one is the current
            // child.
            return
        }

        // Proxy-managed dialogs are closed first, then the two temporary dialog types found on the
        // activity's fragment manager.
        DialogProxy.dismissAllDialog()

        // Without an attached activity only the proxy dialogs are closed.
        val activity = activity ?: return
        activity.supportFragmentManager.fragments.forEach { fragment ->
            val isTempDialog =
                fragment is PaymentSecondConfirmationDialog ||
                fragment is OrderRevokeDialog

            if (fragment is DialogFragment && isTempDialog) {
                // Dismissing with state loss allowed lets a refresh after state saving still close
                // the dialog; runCatching keeps one failed dismissal from stopping the loop.
                runCatching { fragment.dismissAllowingStateLoss() }
            }
        }
    }

    /** 将隐藏状态分发给实际生效的子级 */
    private fun dispatchParentVisibility(isHidden: Boolean) {
        // Only the current content child is told, and only if it implements ParentVisibilityAware;
        // an empty container is ignored.
        val contentFragment = childFragmentManager.findFragmentById(R.id.content) ?: return
        (contentFragment as? ParentVisibilityAware)?.onParentVisibilityChanged(isHidden)
    }

    /**
     * One shared instance, so removeCallbacks can cancel a queued post before a new one is
     * scheduled.
     */
    private val refreshRunnable = Runnable { loadData() }

    private fun initBalance() {
        _binding?.coinLayout?.run {
            // Bound to the view lifecycle, so the observer stops after onDestroyView; a null coin
            // shows the offline page and any coin triggers loadData.
            coinSelectedObserve(
                viewLifecycleOwner,
                Observer {
                    if (it == null) {
                        showNoNetworkExt()
                        return@Observer
                    }
                    loadData()
                },
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun initLiveData() {
        viewModel.rechargeStatus.observe(
            this.viewLifecycleOwner,
            Observer {
                // The loading dialog is hidden for every code, including the ones that return
                // early.
                hideLoadingDialog()
                // Code -1 leaves the current page as it is, and -2 shows the offline page.
                if (it == -1) {
                    return@Observer
                }
                if (it == -2) {
                    showNoNetworkExt()
                    return@Observer
                }
                // Any other code counts as the first real load.
                isFirstLoadPage = false
                showContent()
                // Codes 0, 1 and 4 show the incomplete-info child; 0 keeps the coin layout's space
                // (invisible), while 1 and 4 remove it (gone).
                if (it == 0 || it == 1 || it == 4) {
                    if (it != 0) {
                        _binding?.coinLayout?.gone()
                    } else {
                        _binding?.coinLayout?.invisible()
                    }

                    // For a digital coin, 1 or 4 is replaced by posting 3; that later delivery
                    // skips the 0/1/4 and 2 branches and shows the recharge form.
                    if (_binding?.coinLayout?.coinValue != null &&
                        (it == 1 || it == 4) &&
                        _binding?.coinLayout?.coinValue?.isDigitalCurrency == true) {
                        // 如果是数字货币，手动设置为正常展示
                        viewModel.rechargeStatus.postValue(3)
                        return@Observer
                    }

                    val incompleteTag = FundsRechargeIncompleteInfo::class.java.simpleName
                    val incompleteFragment = childFragmentManager.findFragmentByTag(incompleteTag)
                    // An existing child under this tag is updated in place rather than replaced;
                    // if the tag belongs to another type, nothing changes.
                    if (incompleteFragment != null) {
                        if (incompleteFragment is FundsRechargeIncompleteInfo) {
                            incompleteFragment.updateData(
                                FundsRechargeIncompleteInfo.IncompleteType.findByType(it),
                                viewModel.coinCode,
                            )
                        }
                        return@Observer
                    }

                    // Committed synchronously, so the tagged child can be found when the next
                    // status arrives.
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.content,
                            FundsRechargeIncompleteInfo.createInstance(it, viewModel.coinCode),
                            FundsRechargeIncompleteInfo::class.java.simpleName,
                        )
                        .commitNowAllowingStateLoss()
                } else if (it != 2) {
                    // Any other code, such as 3, removes the coin layout and shows the recharge
                    // form for the selected coin.
                    _binding?.coinLayout?.gone()
                    _binding?.statusViewLayout?.showContent()
                    showRechargeFragment()
                    with(VnCertificateUtils) { this@FundsRechargeMainFragment.hideCertificateButton(true) }
                } else { // 显示订单页面
                    // Code 2 shows an order page chosen from orderInfor; each kind is updated in
                    // place when found under its tag, otherwise created.
                    _binding?.coinLayout?.gone()
                    if (viewModel.orderInfor.showType == OrderStatusResult.DIGITAL) {
                        val fragmentTag = FundsRechargeDigitalOrderFragment::class.java.simpleName
                        val digitalOrderFragment = childFragmentManager.findFragmentByTag(fragmentTag)
                        if (digitalOrderFragment is FundsRechargeDigitalOrderFragment) {
                            digitalOrderFragment.updateOrder(viewModel.orderInfor)
                            return@Observer
                        }
                        // The order pages are added with an asynchronous commit, unlike the
                        // incomplete-info and recharge pages.
                        childFragmentManager.beginTransaction()
                            .replace(
                                R.id.content,
                                FundsRechargeDigitalOrderFragment.createInstance(),
                                fragmentTag,
                            )
                            .commit()
                    } else if (viewModel.orderInfor.isC2CRecharge() || viewModel.orderInfor.isZfCard()) {
                        // The C2C page also serves ZfCard orders.
                        val fragmentTag = FundsRechargeC2COrderFragment::class.java.simpleName
                        val c2cOrderFragment = childFragmentManager.findFragmentByTag(fragmentTag)
                        if (c2cOrderFragment is FundsRechargeC2COrderFragment) {
                            c2cOrderFragment.updateOrder(viewModel.orderInfor)
                            return@Observer
                        }
                        childFragmentManager.beginTransaction()
                            .replace(
                                R.id.content,
                                FundsRechargeC2COrderFragment.createInstance(),
                                fragmentTag,
                            )
                            .commit()
                    } else {
                        val fragmentTag = FundsRechargeOrderFragment::class.java.simpleName
                        val fragment = childFragmentManager.findFragmentByTag(fragmentTag)
                        if (fragment is FundsRechargeOrderFragment) {
                            fragment.updateOrder(viewModel.orderInfor)
                            return@Observer
                        }
                        // Only the plain order page receives the order at creation; the other two
                        // start empty and get it through updateOrder.
                        childFragmentManager.beginTransaction()
                            .replace(
                                R.id.content,
                                FundsRechargeOrderFragment.createInstance(viewModel.orderInfor),
                                fragmentTag,
                            )
                            .commit()
                    }
                }
            },
        )
        // A true value reloads and is reset to false, so a redelivery to a new observer after view
        // recreation does not reload again.
        viewModel.rechargeRefresh.observe(
            this.viewLifecycleOwner,
            Observer {
                if (it == true) {
                    loadData()
                    viewModel.rechargeRefresh.value = false
                }
            },
        )
        // Any emission restarts status polling without going through loadData's network and hidden
        // checks.
        viewModel.onFinishLiveEvent.observe(
            this.viewLifecycleOwner,
            Observer<Any?> {
                triggerRechargeRefresh()
            },
        )
        _binding?.coinLayout?.updateBalance()
    }

    /**
     * Calls less than 800 ms after the last accepted one are dropped; only an accepted call moves
     * the timestamp.
     */
    private fun loadDataThrottled() {
        val now = SystemClock.uptimeMillis()
        if (now - lastLoadDataAtMs < minReloadIntervalMs) {
            return
        }
        lastLoadDataAtMs = now
        loadData()
    }

    private fun loadTopHint() {
        // The image key depends on the current image language, so each language gets its own hint.
        val key = "mem-app-cz-czdbtswz-${ZZLanguageUtil.getImageLangKey()}"
        // Fetches images for a fixed group and keeps those whose imageKey matches; the
        // subscription is disposed with the fragment's lifecycle.
        FundsRepository.getInstance().getImages("20413")
            .map { response -> response.data?.filter { it.imageKey == key } }
            .`as`(
                AutoDispose.autoDisposable<List<AdvertData>?>(
                    AndroidLifecycleScopeProvider.from(this),
                ),
            )
            .subscribe {
                // Null data and an empty match both clear the hint; otherwise the first match is
                // shown.
                if (it?.isNotEmpty() == true) {
                    _binding?.coinLayout?.setHintData(it.first())
                } else {
                    _binding?.coinLayout?.setHintData(null)
                }
            }
    }

    private fun showNoNetworkExt() {
        // Beyond the offline page, hides the certificate button and closes the popup and button of
        // a C2C order child if one exists.
        showNoNetwork()
        with(VnCertificateUtils) { this@FundsRechargeMainFragment.hideCertificateButton(true) }
        val c2cOrderFragment = childFragmentManager.findFragmentByTag(FundsRechargeC2COrderFragment::class.java.simpleName)
        when(c2cOrderFragment) {
            is FundsRechargeC2COrderFragment -> {
                c2cOrderFragment.dismissPopupWindow()
                c2cOrderFragment.dismissButton()
            }
        }
    }

    private fun showRechargeFragment() {
        // With no selected coin nothing is shown.
        val coinEntity = _binding?.coinLayout?.coinValue ?: return
        // Digital coins get ZZDigitalRechargeFragment and all others FundsRechargeFragment; a
        // child already under the tag is updated, a new one is committed synchronously.
        if (coinEntity.isDigitalCurrency) {
            val tag = ZZDigitalRechargeFragment::class.java.simpleName
            val fragment = childFragmentManager.findFragmentByTag(tag)
            // A fragment found under the tag but of another type is neither updated nor replaced.
            if (fragment != null) {
                (fragment as? ZZDigitalRechargeFragment)?.updateData(coinEntity)
                return
            }
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    ZZDigitalRechargeFragment.createInstance(coinEntity),
                    ZZDigitalRechargeFragment::class.java.simpleName,
                )
                .commitNowAllowingStateLoss()
        } else {
            val fragmentTag = FundsRechargeFragment::class.java.simpleName
            if (childFragmentManager.findFragmentByTag(fragmentTag) != null) {
                val fragment = childFragmentManager.findFragmentByTag(fragmentTag)
                if (fragment is FundsRechargeFragment) {
                    fragment.updateData(coinEntity)
                }
                return
            }
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    FundsRechargeFragment.createInstance(coinEntity),
                    FundsRechargeFragment::class.java.simpleName,
                )
                .commitNowAllowingStateLoss()
        }
    }

    private fun triggerRechargeRefresh() {
        // Copies the current coin into the view model before polling so the status check uses it.
        _binding?.coinLayout?.run {
            updateBalance()
            coinValue?.let {
                viewModel.balanceEntity = it
                viewModel.coinCode = it.coinCode
            }
        }
        // Polling is stopped before restarting, so only one loop runs; the status is checked once
        // now, and checkRechargeStatus is passed as the callback for startLoadStatus.
        viewModel.stopRechargePolling()
        viewModel.checkRechargeStatus()
        viewModel.startLoadStatus {
            viewModel.checkRechargeStatus()
        }
    }

    @SuppressLint("MissingPermission")
    fun loadData() {
        // Does nothing while hidden or after the view is destroyed.
        if (isHidden) return
        _binding ?: return
        if (NetworkUtils.isConnected()) {
            _binding?.coinLayout?.run {
                updateBalance()
                // Without a selected coin the status is not checked, but the top hint is still
                // loaded.
                if (coinValue != null) {
                    viewModel.balanceEntity = coinValue
                    viewModel.coinCode = coinValue!!.coinCode
                    // Temporary dialogs are closed before the status check, except when an order
                    // page is showing.
                    dismissBeforeRefresh()
                    viewModel.checkRechargeStatus()
                }
                loadTopHint()
            }
        } else {
            // Offline: shows an error toast and the offline page instead of requesting anything.
            ZZToastAlertUtil.showError(
                AppManager.currentActivity(),
                getString(R.string.all_network_error_reload),
            )
            showNoNetworkExt()
            // An offline load counts as the first load, so later resumes and shows can reload.
            isFirstLoadPage = false
        }
    }

    /**
     * Delivered on the main thread, so the handler and views are touched from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyRechargeStatus(withdrawEvent: WithdrawEvent) {
        // Account status is refreshed for auto funds-account events whatever their id.
        if (withdrawEvent.isFundsAccountAuto()) {
            FundsRepository.getInstance().refreshFundsAccountStatus()
        }
        when (withdrawEvent.id) {
            401,
            407,
            433,
            435,
            -> {
                // Debounces reloads: each matching event cancels the queued reload and schedules a
                // new one 1000 ms later, so a burst yields one loadData a second after the last
                // event.
                refreshHandler.removeCallbacks(refreshRunnable)
                refreshHandler.postDelayed(refreshRunnable, 1000)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without the container; the binding is kept for later use and cleared in
        // onDestroyView.
        _binding = FundsRechargeMainFragmentBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated; polling and the queued refresh are stopped
        // before the binding is cleared.
        EventBus.getDefault().unregister(this)
        viewModel.stopRechargePolling()
        refreshHandler.removeCallbacks(refreshRunnable)
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The current child is told first, then polling is handled.
        dispatchParentVisibility(hidden)
        // Hiding stops polling and the queued reload; showing refreshes account status and, once
        // past the first load and while resumed, reloads at most once per 800 ms.
        if (hidden) {
            isFirstLoadPage = false
            viewModel.stopRechargePolling()
            refreshHandler.removeCallbacks(refreshRunnable)
        } else {
            FundsRepository.getInstance().refreshFundsAccountStatus()
            if (!isFirstLoadPage && isResumed) {
                loadDataThrottled()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks the first load as past, so the next resume refreshes the balance.
        isFirstLoadPage = false
        KeyBoardUtils.hideSoftInput(activity)
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // On later resumes while visible, the chosen coin code in the adapter is reset with null
        // and the balance refreshed.
        if (!isFirstLoadPage && !isHidden) {
            _binding ?: return
            _binding?.coinLayout?.run {
                coinChosenAdapter.setChooseCoinCode(null)
                updateBalance()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The boolean resource is handed to the view model before any observer is registered or
        // load starts.
        viewModel.initIsUseV3(this.requireContext().resources.getBoolean(R.bool.recharge_type_from_interface))

        // Registers only once, even if the view is recreated; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (!isHidden) {
            FundsRepository.getInstance().refreshFundsAccountStatus()
        }
        // The loading state stays until the first status or offline result replaces it.
        _binding?.statusViewLayout?.showLoading()
        initBalance()
        initLiveData()
        _binding?.run {
            // The offline page's reload button retries through loadData.
            statusViewLayout.netWorkView?.run {
                this.findViewById<TextView>(R.id.sub_warn)
                    ?.text = getString(R.string.all_network_error_reload)
                this.findViewById<TextView>(R.id.tv_reload)
                    ?.setOnClickListener {
                        loadData()
                    }
            }
            // Initial certificate-button visibility comes from a resource; hideCertificateButton
            // can hide it later.
            layoutVnCertificateBtn.root.visibility = resources.getBoolean(R.bool.is_vn_certificateBtn_visible).toVisibility()
        }
    }
}
