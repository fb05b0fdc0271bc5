/*
 * Shows a fiat withdrawal page for one balance entry, which it gets through the getInstance
 * factory's arguments. When the view is created, it reads that entry, wires up the popup helper
 * and the fast-money list, and hands the entry and the activity-scoped WithDrawViewModel2 to its
 * own view model. If the entry is missing, it dismisses itself instead.
 */
package com.galvivio.zzfunds.withdraw.fiat.combine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.extention.dismiss
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.widget.GridInnerSpacingDecoration
import com.galvivio.zzfunds.BR
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsFragmentWithdrawLayoutBinding
import com.galvivio.zzfunds.utils.WithdrawPopupHelper
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2

/**
 * 法币提现
 *
 */
class WithdrawByCombineFragment : VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByCombineViewModel>() {


    companion object {
        /**
         * Stores the entry as a Serializable under KEY_COIN, which is where onViewCreated reads it
         * back.
         */
        fun getInstance(coin: BalanceEntity): WithdrawByCombineFragment {
            val fragment = WithdrawByCombineFragment()
            val bundle = Bundle().apply {
                putSerializable(KEY_COIN, coin)
            }
            fragment.arguments = bundle
            return fragment
        }

        private const val KEY_COIN = "coin"
        const val TAG = "WithdrawByCombineFragment"
    }


    /**
     * The ImageView is looked up through binding on every read, so the helper may only ask for it
     * while the view exists.
     */
    private val withdrawPopupHelper = WithdrawPopupHelper(object : WithdrawPopupHelper.OnHelperEvent {
        override val desImageView: ImageView get() {
            return binding.imagePopupWindow
        }
    })

    /**
     * Scoped to the hosting activity, so it is shared with anything else in that activity that
     * requests it this way.
     */
    private val parentViewModel: WithDrawViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(WithDrawViewModel2::class.java)
    }

    override fun getContentViewLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.funds_fragment_withdraw_layout

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): WithdrawByCombineViewModel = createViewModel(WithdrawByCombineViewModel::class.java)

    /**
     * Sets the shared layout to bank mode by hiding the digital address block.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        binding.llDigitalAddress.gone()
        binding.llBankAddress.visible()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(KEY_COIN) as? BalanceEntity)?.run {
            // Registered on the view lifecycle rather than the fragment's, so each recreated view
            // gets its own registration.
            viewLifecycleOwner.lifecycle.addObserver(withdrawPopupHelper)
            binding.rvFastMoney.adapter = viewModel.fastMoneyAdapter
            // Both spacing values are 10dp converted to pixels.
            GridInnerSpacingDecoration(4, AndroidUtils.dip2px(requireContext(), 10F), AndroidUtils.dip2px(requireContext(), 10F)).run {
                binding.rvFastMoney.addItemDecoration(this)
            }
            viewModel.initData(viewLifecycleOwner, this, parentViewModel)
        } ?: run {
            // Reached when the arguments are null or do not hold a BalanceEntity.
            dismiss()
        }
    }

    /**
     * Passes through the helper's refresh result.
     */
    fun updatePage(): Boolean {
        return withdrawPopupHelper.refreshPopupWindowState()
    }
}
