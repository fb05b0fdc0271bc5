/*
 * Shows the withdrawal form for the JD channel through WithdrawByJDViewModel, on the same layout
 * and lifecycle steps as the FX_LIFE fragment. The arguments bundle carries a BalanceEntity and a
 * CurrencyToCoinConfig from getInstance to onViewCreated. onViewCreated hands both to initData
 * together with the WithDrawViewModel2 shared across the activity, and stops early when either
 * argument cannot be read. lazyLoad switches the form to the digital-address section.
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

class WithdrawByJDFragment : VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByJDViewModel>() {

    companion object {

        private const val EXTRA_KEY_COIN = "coinData"
        private const val EXTRA_KEY_DIGICCY_COIN_CONFIG = "coinConfig"

        const val JD_CODE = "JD"

        const val TAG = "WithdrawByJDFragment"

        /**
         * Fills the first and third fields with the same literal as JD_CODE, leaves the second
         * empty and the fourth at zero, and carries the given rate last.
         */
        fun getDDBConfig(rate: Double): CurrencyToCoinConfig {
            return CurrencyToCoinConfig(
                "JD",
                "",
                "JD",
                0,
                rate
            )
        }

        @JvmStatic
        fun getInstance(coinData: BalanceEntity, coinConfig: CurrencyToCoinConfig): WithdrawByJDFragment {
            return WithdrawByJDFragment().apply {
                arguments = Bundle().apply {
                    // Both values must be set here, because onViewCreated returns early if either
                    // is absent.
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

    private val parentViewModel: WithDrawViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(
            WithDrawViewModel2::class.java
        )
    }
    /**
     * Assigned only in onViewCreated; reading it before then, or after an early return there,
     * throws.
     */
    private lateinit var coinData: BalanceEntity

    override fun getViewModel() = createViewModel(WithdrawByJDViewModel::class.java)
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

        coinData = arguments?.getSerializable(EXTRA_KEY_COIN) as? BalanceEntity ?: return
        val coinConfig = arguments?.getSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG) as? CurrencyToCoinConfig
            ?: return

        // 设置为数字货币提款
        viewModel.isDigitalWithdraw.set(true)
        // The digital-withdraw flag is set just before this call; the final argument is a fixed
        // label for this channel.
        viewModel.initData(
            viewLifecycleOwner,
            coinData,
            parentViewModel,
            coinConfig,
            "JD Pay"
        )
    }

}
