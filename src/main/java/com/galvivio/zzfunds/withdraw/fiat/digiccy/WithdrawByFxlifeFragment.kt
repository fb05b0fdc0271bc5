/*
 * Shows the withdrawal form for the FX_LIFE channel on the shared withdraw layout, driven by a
 * WithdrawByFxLifePayViewModel. getInstance stores the balance entry and channel config in the
 * arguments bundle. onViewCreated reads them back and passes them, with the activity-scoped
 * WithDrawViewModel2, to initData, but returns first if either argument is missing or of another
 * type. lazyLoad shows the digital-address section and hides the bank section, and onResume
 * forwards to the view model.
 */
package com.galvivio.zzfunds.withdraw.fiat.digiccy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.withdraw.model.CurrencyToCoinConfig
import com.galvivio.zzfunds.BR
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsFragmentWithdrawLayoutBinding
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2

class WithdrawByFxlifeFragment : VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByFxLifePayViewModel>() {

    companion object {

        /**
         * getInstance writes both keys and onViewCreated reads them back, so each pair must stay
         * identical on both sides.
         */
        private const val EXTRA_KEY_COIN = "coinData"
        private const val EXTRA_KEY_DIGICCY_COIN_CONFIG = "coinConfig"

        const val FXLIFE_PAY_CODE = "FX_LIFE"

        const val TAG = "WithdrawByFxlifeFragment"

        /**
         * The literal in the first and third fields equals FXLIFE_PAY_CODE, the second is empty
         * and the fourth is zero; only the rate varies, so getFxLifePayConfig(6.5) gives a config
         * whose last field is 6.5.
         */
        fun getFxLifePayConfig(rate: Double): CurrencyToCoinConfig {
            return CurrencyToCoinConfig(
                "FX_LIFE",
                "",
                "FX_LIFE",
                0,
                rate
            )
        }

        @JvmStatic
        fun getInstance(coinData: BalanceEntity, coinConfig: CurrencyToCoinConfig): WithdrawByFxlifeFragment {
            return WithdrawByFxlifeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_KEY_COIN, coinData)
                    putSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG, coinConfig)
                }
            }
        }

    }

    override fun getViewModelId() = BR.viewModel

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.funds_fragment_withdraw_layout

    /**
     * Scoped to the host activity, so the activity and its other fragments get this same instance;
     * lazy because requireActivity throws until the fragment is attached.
     */
    private val parentViewModel: WithDrawViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(
            WithDrawViewModel2::class.java
        )
    }
    private lateinit var coinData: BalanceEntity

    override fun getViewModel() = createViewModel(WithdrawByFxLifePayViewModel::class.java)
    override fun lazyLoad() {
        super.lazyLoad()
        binding.llDigitalAddress.visible()
        binding.llBankAddress.gone()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A failed safe cast or an absent argument ends setup without a message, leaving coinData
        // unset and initData uncalled.
        coinData = arguments?.getSerializable(EXTRA_KEY_COIN) as? BalanceEntity ?: return
        val coinConfig = arguments?.getSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG) as? CurrencyToCoinConfig
            ?: return

        // 设置为数字货币提款
        viewModel.isDigitalWithdraw.set(true)
        viewModel.initData(
            viewLifecycleOwner,
            coinData,
            parentViewModel,
            coinConfig,
            "纷享生活"
        )
    }

}
