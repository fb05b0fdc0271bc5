/*
 * Shows the shared withdrawal form in its account mode. getInstance packs the balance entry into
 * the arguments, and onViewCreated unpacks it. It then attaches the view model's quick-amount
 * adapter to rvFastMoney with a spacing decoration and calls initData with the view lifecycle
 * owner and the activity-scoped WithDrawViewModel2. lazyLoad hides both address blocks and the
 * free-withdrawals text and shows the account block. Every onResume is forwarded to the view
 * model.
 */
package com.galvivio.zzfunds.withdraw.fiat.ali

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

/**
 * 用于法币提现
 */
class WithdrawAliPayFragment : VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByAliPayViewModel>() {

    companion object {
        const val TAG: String = "WithdrawAliPayFragment"
        /**
         * The key is private, so only getInstance writes it and only onViewCreated reads it.
         */
        private const val KEY_COIN_DATA: String = "CoinData"

        fun getInstance(coin: BalanceEntity): WithdrawAliPayFragment {
            return WithdrawAliPayFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putSerializable(KEY_COIN_DATA, coin)
                        }
                }
        }
    }

    override fun getContentViewLayout(
        layoutInflater: LayoutInflater?,
        parent: ViewGroup?,
        bundle: Bundle?
    ): Int {
        return R.layout.funds_fragment_withdraw_layout
    }

    /**
     * This is the same activity-scoped instance the digital fragment obtains, so both screens
     * under one activity share it. It is lazy, so requireActivity runs only when initData first
     * needs it.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WithDrawViewModel2::class.java)
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
        binding.llDigitalAddress.gone()
        binding.llBankAddress.gone()
        // The account block takes the place of both address blocks that the digital screen toggles
        // in the same layout.
        binding.llAccount.visible()
        binding.tvGetFreeWithdrawals.gone()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including each return to this screen, not just the first
        // display.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a valid entry the fragment calls dismiss and returns. That skips the adapter,
        // the decoration and initData.
        val coinData = arguments?.getSerializable(KEY_COIN_DATA) as? BalanceEntity ?: kotlin.run {
            this.dismiss()
            return
        }
        binding.rvFastMoney.adapter = viewModel.fastMoneyAdapter
        // The decoration gets 4 and two spacings of 8, each passed through dip2px with the current
        // context.
        binding.rvFastMoney.addItemDecoration(
            GridInnerSpacingDecoration(4,
                AndroidUtils.dip2px(requireContext(), 8F),
                AndroidUtils.dip2px(requireContext(), 8F)
            )
        )
        viewModel.initData(viewLifecycleOwner, coinData, parentViewModel)
    }

    override fun getViewModel(): WithdrawByAliPayViewModel {
        return createViewModel(WithdrawByAliPayViewModel::class.java)
    }
}
