/*
 * Hosts the withdraw screen: a coin selector sits above a content container, and an
 * activity-scoped WithDrawViewModel2 decides what fills that container. The selected coin is
 * written into the view model, and loadData makes it emit withdrawMainState. The state observer
 * swaps a child fragment into R.id.content: an incomplete-info page, a withdraw detail page, or a
 * digital or fiat withdraw form; otherwise it shows an error view. isFirstLoadPage holds back
 * reloads from resume, unhide and coin changes until the first real state arrives. An EventBus
 * subscription refreshes the funds account status on matching push events.
 */
package com.galvivio.zzfunds.withdraw

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.lp.st.base.base.AppManager
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.blankj.NetworkUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.invisible
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.push.model.WithdrawEvent
import com.galvivio.zzcommon.utils.AutoScrollUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzfunds.FundsViewModel
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsFragmentWithdrawMainBinding
import com.galvivio.zzfunds.recharge.fragment.FundsRechargeIncompleteInfo
import com.galvivio.zzfunds.withdraw.detail.WithdrawDetailFragment
import com.galvivio.zzfunds.withdraw.digiccy.DigiccyWithdrawFragment
import com.galvivio.zzfunds.withdraw.fiat.WithdrawByFiatFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@StabilityInferred(parameters = 0)
class FundsWithdrawMainFragment : XBaseFragment() {
    private var binding: FundsFragmentWithdrawMainBinding? = null
    /**
     * Scoped to the activity, so any fragment in the same activity that uses activityViewModels
     * shares this instance and its state.
     */
    private val viewModel by activityViewModels<WithDrawViewModel2>()
    /**
     * activity!! throws if this is first read while the fragment is detached.
     */
    private val fundsViewModel: FundsViewModel by lazy { ViewModelProvider(activity!!).get(FundsViewModel::class.java) }
    /**
     * Set to false by the first state other than NONE, and set back to true by an offline
     * loadData. While true, onResume, onHiddenChanged and fiat coin changes do not reload.
     */
    private var isFirstLoadPage = true  //是否第一次进页面

    private var netErrorReload = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // A hidden fragment skips this refresh here and does it in onHiddenChanged when it becomes
        // visible.
        if (!isHidden) {
            FundsRepository.getInstance().refreshFundsAccountStatus()
        }

        netErrorReload = getString(R.string.all_network_error_reload)

        initBalance()

        initLiveData()

        // The loading view stays up until the observer gets a state other than NONE and calls
        // showContent.
        showLoading()

        binding?.statusViewLayout?.netWorkView?.apply {
            findViewById<TextView?>(R.id.sub_warn)?.text = netErrorReload
            // Both reload buttons go through loadData, which checks connectivity again first.
            findViewById<TextView>(R.id.tv_reload)?.setOnClickListener {
                loadData()
            }
        }

        binding?.statusViewLayout?.errorView?.apply {
            findViewById<TextView?>(R.id.tv_reload)?.setOnClickListener {
                loadData()
            }
        }

        binding?.apply {
            AutoScrollUtils(scrollView, content).autoScrollSetup()
        }

    }

    private fun initBalance() {
        // A null coin shows the error view. Otherwise the coin is stored in the view model, and
        // the child form is rebuilt only when the state is already NORMAL.
        binding?.coinLayout?.coinSelectedObserve(viewLifecycleOwner) {
            if (it == null) {
                showError()
                return@coinSelectedObserve
            }
            viewModel.coinData.value = it
            val state = viewModel.withdrawMainState.value
            if (state == WithDrawViewModel2.WithdrawState.NORMAL) {
                showWithdrawFragment()
            }

            // Only fiat coins trigger a reload here, and only after the first state has arrived.
            if (!it.isDigitalCurrency && !isFirstLoadPage) {
                viewModel.loadData()
            }
        }
    }

    private fun initLiveData() {
        viewModel.loadData()
        // A NONE state returns early, so the loading view and isFirstLoadPage stay as they are.
        viewModel.withdrawMainState.observe(viewLifecycleOwner) { state ->
            if (state == WithDrawViewModel2.WithdrawState.NONE) {
                return@observe
            }
            isFirstLoadPage = false
            dismissShowingDialog()
            hideLoadingDialog()
            showContent()
            when (state) {
                WithDrawViewModel2.WithdrawState.PHONE_NOT_BIND -> {
                    binding?.coinLayout?.invisible()
                    // 信息不完整
                    val simpleName = FundsRechargeIncompleteInfo::class.java.simpleName
                    // If the incomplete-info page is already in place, it is kept as is and not
                    // created again.
                    val childFragment = childFragmentManager.findFragmentByTag(simpleName)
                    if (childFragment != null) {
                        return@observe
                    }

                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.content,
                            FundsRechargeIncompleteInfo.createInstance(FundsRechargeIncompleteInfo.IncompleteType.NO_PHONE, viewModel.getCoinCode(), true),
                            simpleName
                        )
                        .commitNowAllowingStateLoss()
                }
                WithDrawViewModel2.WithdrawState.WITHDRAWING -> {
                    binding?.coinLayout?.gone()
                    val simpleName = WithdrawDetailFragment::class.java.simpleName
                    val childFragment =
                        childFragmentManager.findFragmentByTag(simpleName)
                    // An existing detail page gets the latest withdrawStatus instead of being
                    // replaced.
                    if (childFragment != null){
                        (childFragmentManager.findFragmentByTag(simpleName) as? WithdrawDetailFragment)?.updateData(viewModel.withdrawStatus)
                            ?: Unit
                        return@observe
                    }

                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.content,
                            WithdrawDetailFragment.newInstance(viewModel.withdrawStatus),
                            simpleName
                        )
                        .commitNowAllowingStateLoss()
                    // Only a newly added detail page resets the scroll to the top.
                    binding?.scrollView?.scrollTo(0, 0)
                }
                WithDrawViewModel2.WithdrawState.ERROR -> {
                    binding?.coinLayout?.gone()
                    showError()
                }
                else -> {
                    binding?.coinLayout?.gone()
                    showWithdrawFragment()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun loadData() {
        if (NetworkUtils.isConnected()) {
            viewModel.loadData()
            binding?.coinLayout?.updateBalance(true)
        } else {
            // Offline, the no-network view and a toast are shown, and isFirstLoadPage is reset so
            // that resume or unhide does not retry until a state arrives.
            showNoNetwork()
            ZZToastAlertUtil.showError(AppManager.currentActivity(), netErrorReload)
            isFirstLoadPage = true
        }
    }

    private fun showWithdrawFragment() {
        // Returns when the view is destroyed or no coin has been selected yet.
        val coinInfo = binding?.coinLayout?.coinValue ?: return
        // replace clears the container, so switching between digital and fiat drops the other
        // form. Switching back finds no tag and builds a fresh form.
        if (coinInfo.isDigitalCurrency) {
            val simpleName = DigiccyWithdrawFragment::class.java.simpleName
            val childFragment =
                childFragmentManager.findFragmentByTag(simpleName)
            if (childFragment != null){
                (childFragmentManager.findFragmentByTag(simpleName) as? DigiccyWithdrawFragment)?.updateData(coinInfo)
                return
            }

            childFragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    DigiccyWithdrawFragment.getInstance(coinInfo),
                    simpleName
                )
                .commitNowAllowingStateLoss()
        } else {
            val simpleName = WithdrawByFiatFragment::class.java.simpleName
            val childFragment =
                childFragmentManager.findFragmentByTag(simpleName)
            if (childFragment != null){
                (childFragmentManager.findFragmentByTag(simpleName) as? WithdrawByFiatFragment)?.updateCoin(coinInfo)
                return
            }

            childFragmentManager.beginTransaction()
                .replace(R.id.content,
                    WithdrawByFiatFragment.getInstance(coinInfo),
                    simpleName
                )
                .commitNowAllowingStateLoss()
        }
    }

    private fun dismissShowingDialog() {
        // Dismisses every DialogFragment held directly by the current activity's fragment manager,
        // not only those opened by this screen. Dialogs in child managers are not included.
        val fragmentManager = (AppManager.currentActivity() as FragmentActivity).supportFragmentManager
        for (frag in fragmentManager.fragments) {
            if (frag is DialogFragment) {
                frag.dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FundsFragmentWithdrawMainBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Unregisters here to pair with the register in onViewCreated. Clearing binding turns later
     * binding?. calls into no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        binding?.scrollView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
        binding = null
    }

    /**
     * Each time the fragment becomes visible, it refreshes the account status. After the first
     * load it also reloads, calling needHideOtherMoneyInputView(true) first.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            FundsRepository.getInstance().refreshFundsAccountStatus()
            if (!isFirstLoadPage) {
                viewModel.needHideOtherMoneyInputView(true)
                loadData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unhiding is handled by onHiddenChanged, so a hidden fragment does not reload here.
        if (!isFirstLoadPage && !isHidden) {
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFundsAccountEvent(withdrawEvent: WithdrawEvent) {
        // Only events for which isFundsAccountAuto() returns true trigger a refresh. All others
        // are ignored.
        if (withdrawEvent.isFundsAccountAuto())
            FundsRepository.getInstance().refreshFundsAccountStatus()
    }
}
