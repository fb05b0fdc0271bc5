/*
 * Hosts the BB Pay withdrawal screen in the same way as the 988 Pay fragment, but with code BB and
 * WithdrawByBBPayViewModel. It shows the digital-address row and hides the bank row of the shared
 * layout. The two Serializable arguments written by getInstance are read back in onViewCreated,
 * which starts the ViewModel with them and with the activity-scoped WithDrawViewModel2.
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

class WithdrawByBBPayFragment : VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByBBPayViewModel>() {

    companion object {
        const val TAG = "WithdrawByBBPayFragment"
        const val PAY_BB_CODE = "BB"
        private const val EXTRA_KEY_COIN = "coinData"
        private const val EXTRA_KEY_DIGICCY_COIN_CONFIG = "coinConfig"

        @JvmStatic
        fun getInstance(coinData: BalanceEntity, coinConfig: CurrencyToCoinConfig): WithdrawByBBPayFragment {
            val fragment = WithdrawByBBPayFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_KEY_COIN, coinData)
            bundle.putSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG, coinConfig)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Returns a config whose code fields are both BB and which carries the caller's rate,
         * ready to be passed to getInstance.
         */
        fun getBBPayConfig(rate: Double): CurrencyToCoinConfig {
            return CurrencyToCoinConfig(PAY_BB_CODE, "", PAY_BB_CODE, 0, rate)
        }

    }

    /**
     * Lazy, because the activity is only available once the fragment is attached; activity scope
     * lets sibling fragments share this instance.
     */
    private val parentViewModel: WithDrawViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(WithDrawViewModel2::class.java)
    }

    private var coinData: BalanceEntity? = null

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.funds_fragment_withdraw_layout

    override fun getViewModelId() = BR.viewModel

    /**
     * Toggles the address rows of the layout shared with bank withdrawals.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        binding.llDigitalAddress.visible()
        binding.llBankAddress.gone()
    }

    override fun onResume() {
        super.onResume()
        // Lets the ViewModel refresh whenever the fragment resumes.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or mistyped argument makes the method return early, so neither
        // isDigitalWithdraw nor initData runs.
        coinData = arguments?.getSerializable(EXTRA_KEY_COIN) as? BalanceEntity ?: return
        val digiccyConfig = arguments?.getSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG) as? CurrencyToCoinConfig ?: return
        viewModel.isDigitalWithdraw.set(true)
        // The final argument is the display name handed to initData. The assertion on coinData is
        // safe because it was just assigned a non-null value.
        viewModel.initData(
            viewLifecycleOwner,
            coinData!!,
            parentViewModel,
            digiccyConfig,
            "\u6ce2\u5e01\u94b1\u5305"
        )
    }

    override fun getViewModel(): WithdrawByBBPayViewModel {
        return createViewModel(WithdrawByBBPayViewModel::class.java)
    }

}
