/*
 * Hosts the C2C fiat withdrawal form. It is built through getInstance with a BalanceEntity and
 * uses the shared withdraw layout with the bank address section shown. It attaches the view
 * model's fixed-amount adapter to a spaced grid, then initialises WithdrawByC2CViewModel with the
 * coin and the activity-scoped WithDrawViewModel2. onResume is forwarded to the view model, which
 * switches the visible sections each time.
 */
package com.galvivio.zzfunds.withdraw.fiat.c2c

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2

class WithdrawByC2CFragment : VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByC2CViewModel>() {
    companion object {
        const val TAG = "WithdrawByC2CFragment"
        private const val KEY_COIN = "coin"
        /**
         * The coin goes under KEY_COIN, and onViewCreated reads it back through the literal
         * "coin", so the two must stay equal.
         */
        fun getInstance(coin: BalanceEntity): WithdrawByC2CFragment {
            val fragment = WithdrawByC2CFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_COIN, coin)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shared across fragments in the same activity, and first resolved in onViewCreated once the
     * fragment is attached.
     */
    private val parentViewModel by lazy {
        requireActivity().let { ViewModelProvider(it).get(WithDrawViewModel2::class.java) }
    }

    override fun getContentViewLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?)
            : Int = R.layout.funds_fragment_withdraw_layout

    /**
     * The bank address container is reused here, and the digital address container is hidden.
     */
    override fun lazyLoad() {

        super.lazyLoad()
        binding.llDigitalAddress.gone()
        binding.llBankAddress.visible()
    }

    override fun getViewModelId() = BR.viewModel

    override fun getViewModel(): WithdrawByC2CViewModel =
        createViewModel(WithdrawByC2CViewModel::class.java)


    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null both when the argument is absent and when it is not a
        // BalanceEntity.
        val coinData = arguments?.getSerializable("coin") as? BalanceEntity?
        if (coinData == null) {
            // Leaves the screen before any view model setup when there is no coin.
            dismiss()
            return
        }

        // The adapter belongs to the view model, which fills it with server-provided amounts in
        // refreshData.
        binding.rvFastMoney.adapter = viewModel.fastMoneyAdapter
        // The decoration is built with 4 and two 8 dp gaps converted to pixels for this device.
        binding.rvFastMoney.addItemDecoration(
            GridInnerSpacingDecoration(4, AndroidUtils.dip2px(requireContext(), 8F), AndroidUtils.dip2px(requireContext(), 8F))
        )

        // Runs after the adapter is attached, so amounts loaded during init appear in the grid.
        viewModel.initData(viewLifecycleOwner, coinData, parentViewModel)


    }


}
