/*
 * Abstract base for withdrawal-detail screens: it inflates the shared detail layout and binds a
 * WithdrawDetailViewModel taken from the activity scope. From onCreate to onDestroy the fragment
 * stays registered on the default EventBus. Subclasses must implement initParams and may override
 * initObserver, onEvent and tryShowWithdrawRemindDialog. The reminder hook runs on lazyLoad and
 * again after every non-null updateData. onResume resets the customer fields whenever
 * SEOManage.isMainSeo() is true.
 */
package com.galvivio.zzfunds.withdraw.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.fragment.BaseFragment
import com.lp.st.base.fragment.VMBaseFragment
import com.galvivio.zzcommon.source.push.model.WithdrawEvent
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatusNewData
import com.galvivio.zzcommon.utils.SEOManage
import com.galvivio.zzfunds.BR
import com.galvivio.zzfunds.FundsViewModel
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsFragmentWithdrawDetailBinding
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseWithdrawDetailFragment :
    VMBaseFragment<FundsFragmentWithdrawDetailBinding, WithdrawDetailViewModel>() {

    companion object {
        /**
         * Bundle key for the withdraw data; this class itself never reads it.
         */
        const val KEY_DATA = "withdrawData"
    }

    protected val fundsViewModel by activityViewModels<FundsViewModel>()
    /**
     * Lazy because requireActivity() throws before the fragment is attached; activity scope shares
     * the instance with the host.
     */
    protected val parentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WithDrawViewModel2::class.java)
    }

    protected var needShowRemindDialog = true
    protected var fragment: BaseFragment? = null

    override fun getContentViewLayout(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.funds_fragment_withdraw_detail
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    protected open fun initObserver() {}

    /**
     * The reminder hook also runs from updateData, so an override can run more than once per
     * fragment.
     */
    override fun lazyLoad() {
        super.lazyLoad()

        tryShowWithdrawRemindDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(withdrawEvent: WithdrawEvent?) {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the customer fields return to 0 and the SEO text each time the
        // screen comes back.
        if (SEOManage.isMainSeo()) {
            viewModel.customerObservable.set(0)
            viewModel.customerTextField.set(getString(R.string.funds_withdraw_seo_68))
        }
    }

    override fun getViewModel(): WithdrawDetailViewModel {
        // Shared with the hosting activity so sibling fragments see the same detail state
        return ViewModelProvider(requireActivity()).get(WithdrawDetailViewModel::class.java)
    }

    protected abstract fun initParams(data: WithdrawStatusNewData)

    protected open fun tryShowWithdrawRemindDialog() {
    }

    /**
     * Null input changes nothing. Otherwise the view model is refreshed first, so the reminder
     * hook sees the new data.
     */
    fun updateData(data: WithdrawStatusNewData?) {
        if (data == null) return

        viewModel.refreshData(data)
        tryShowWithdrawRemindDialog()
    }
}
