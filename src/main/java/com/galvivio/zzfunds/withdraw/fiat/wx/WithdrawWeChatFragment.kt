/*
 * Shows the withdrawal form for WeChat, with only the account field visible and the
 * digital-address, bank-address and free-withdrawal views hidden. A caller builds it through
 * getInstance, which stores a BalanceEntity in the arguments. onViewCreated reads that entity back
 * and closes the fragment if it is absent. Otherwise it attaches the view model's quick-amount
 * adapter in a spaced grid and passes the entity and the activity-scoped WithDrawViewModel2 to
 * initData. Each resume is forwarded to the view model.
 */
package com.galvivio.zzfunds.withdraw.fiat.wx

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

class WithdrawWeChatFragment : VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByWeChatViewModel>() {


    companion object {
        const val TAG = "WithdrawWeChatFragment"

        private const val KEY_COIN_DATA = "CoinData"
        /**
         * Use this instead of the bare constructor, because onViewCreated dismisses the fragment
         * when no entity is stored under KEY_COIN_DATA.
         */
        fun getInstance(coin: BalanceEntity): WithdrawWeChatFragment {
            return WithdrawWeChatFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable(KEY_COIN_DATA, coin)
                }
            }
        }

    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.funds_fragment_withdraw_layout

    override fun getViewModelId(): Int = BR.viewModel

    /**
     * Scoped to the host activity, so every component that asks that activity's provider gets the
     * same instance. Being lazy defers requireActivity until first use, after the fragment is
     * attached.
     */
    private val parentViewModel: WithDrawViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(WithDrawViewModel2::class.java)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // WeChat withdrawals only use the account field
        binding.llDigitalAddress.gone()
        binding.llBankAddress.gone()
        binding.llAccount.visible()
        binding.tvGetFreeWithdrawals.gone()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null both when the key is missing and when the stored value is not a
        // BalanceEntity.
        val coinData: BalanceEntity? = arguments?.getSerializable(KEY_COIN_DATA) as? BalanceEntity
        if (coinData == null) {
            dismiss()
            return
        }
        binding.rvFastMoney.adapter = viewModel.fastMoneyAdapter
        // Arguments are 4 and two 8dp gaps, each converted to pixels for the device's screen
        // density.
        GridInnerSpacingDecoration(
            4,
            AndroidUtils.dip2px(requireContext(), 8f),
            AndroidUtils.dip2px(requireContext(), 8f)
        ).apply {
            binding.rvFastMoney.addItemDecoration(this)
        }
        // Passing viewLifecycleOwner ties any observation to the view's lifetime rather than the
        // fragment's.
        viewModel.initData(viewLifecycleOwner, coinData, parentViewModel)
    }

    override fun getViewModel(): WithdrawByWeChatViewModel {
        return createViewModel(WithdrawByWeChatViewModel::class.java)
    }


}
