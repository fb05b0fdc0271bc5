/*
 * Hosts the TO Pay withdraw screen inside the shared withdraw layout. The screen is built through
 * getInstance, which stores the coin and a CurrencyToCoinConfig as serializable arguments.
 * onViewCreated reads both arguments back and passes them to WithdrawByTOPayViewModel, together
 * with the activity-scoped WithDrawViewModel2, so that state is shared with the parent screen.
 * getTOPayConfig builds the config for this route from an exchange rate, using "TO" as both the
 * coin name and the coin code.
 */
package com.galvivio.zzfunds.withdraw.fiat.digiccy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class WithdrawByTOPayFragment :
    VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByTOPayViewModel>() {
    /**
     * Scoped to the activity, so every fragment in the same activity gets one shared instance;
     * lazy, so requireActivity runs only on first use, after the fragment is attached.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            WithDrawViewModel2::class.java
        )
    }

    /**
     * Assigned only in onViewCreated, and only when the coin argument is present; reading it
     * before then throws.
     */
    private lateinit var coinData: BalanceEntity


    companion object {
        const val TAG = "WithdrawByTOPayFragment"
        const val TO_PAY_CODE = "TO"
        private const val EXTRA_KEY_DIGICCY_COIN_CONFIG = "coinConfig"
        private const val EXTRA_KEY_COIN = "coinData"

        @JvmStatic
        fun getInstance(
            coinData: BalanceEntity,
            coinConfig: CurrencyToCoinConfig
        ): WithdrawByTOPayFragment {
            val fragment = WithdrawByTOPayFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_KEY_COIN, coinData)
            bundle.putSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG, coinConfig)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The rate is passed through unchanged; name and code are both fixed to TO_PAY_CODE.
         */
        fun getTOPayConfig(rate: Double): CurrencyToCoinConfig {
            return CurrencyToCoinConfig(
                coinName = TO_PAY_CODE,
                coinCode = TO_PAY_CODE,
                exchangeRate = rate
            )
        }
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.funds_fragment_withdraw_layout
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * The layout also holds a bank-address block, so this route shows the digital-address block
     * and hides the bank one.
     */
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
        // If either argument is missing or has the wrong type, this returns early, and initData
        // never runs for this fragment.
        val argsCoinData: BalanceEntity =
            arguments?.getSerializable(EXTRA_KEY_COIN) as? BalanceEntity ?: return
        coinData = argsCoinData
        val toPayConfig =
            arguments?.getSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG) as? CurrencyToCoinConfig
                ?: return
        // Set before initData so the view model is already in digital-withdraw mode when it
        // starts.
        viewModel.isDigitalWithdraw.set(true)
        viewModel.initData(viewLifecycleOwner, coinData, parentViewModel, toPayConfig, "TO Pay")
    }

    override fun getViewModel(): WithdrawByTOPayViewModel =
        createViewModel(WithdrawByTOPayViewModel::class.java)
}
