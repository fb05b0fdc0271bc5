/*
 * Hosts the 988 Pay withdrawal screen. It inflates the shared withdraw layout, shows the
 * digital-address row and hides the bank row, and hands the balance and conversion config from its
 * arguments to WithdrawBy988PayViewModel. getInstance packs those two Serializable arguments, and
 * onViewCreated unpacks them and calls initData once both are present. The parent ViewModel is
 * scoped to the hosting activity, so every fragment of that activity shares the same
 * WithDrawViewModel2 instance.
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

class WithdrawBy988PayFragment : VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawBy988PayViewModel>() {

    companion object {
        const val TAG = "WithdrawBy988PayFragment"
        const val PAY_988_CODE = "PAY988"
        private const val EXTRA_KEY_COIN = "coinData"
        private const val EXTRA_KEY_DIGICCY_COIN_CONFIG = "coinConfig"

        @JvmStatic
        fun getInstance(coinData: BalanceEntity, coinConfig: CurrencyToCoinConfig): WithdrawBy988PayFragment {
            val fragment = WithdrawBy988PayFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_KEY_COIN, coinData)
            bundle.putSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG, coinConfig)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds a conversion config whose code fields are both PAY988 and whose last argument is
         * the caller's rate, for use as the coinConfig argument of getInstance.
         */
        fun get988PayConfig(rate: Double): CurrencyToCoinConfig {
            return CurrencyToCoinConfig(PAY_988_CODE, "", PAY_988_CODE, 0, rate)
        }

    }

    /**
     * Resolved lazily because requireActivity() throws until the fragment is attached, and
     * resolved through the activity so that the state is shared with sibling fragments.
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
     * The same layout also serves bank withdrawals, so this swaps which address block is shown.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        binding.llDigitalAddress.visible()
        binding.llBankAddress.gone()
    }

    override fun onResume() {
        super.onResume()
        // Forwards the lifecycle event so the ViewModel can refresh its data each time the screen
        // returns to the foreground.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If either argument is missing or of the wrong type, the method returns before initData,
        // and isDigitalWithdraw is never set.
        coinData = arguments?.getSerializable(EXTRA_KEY_COIN) as? BalanceEntity ?: return
        val digiccyConfig = arguments?.getSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG) as? CurrencyToCoinConfig ?: return
        viewModel.isDigitalWithdraw.set(true)
        // The non-null assertion holds because the previous line has just assigned a non-null
        // value.
        viewModel.initData(
            viewLifecycleOwner,
            coinData!!,
            parentViewModel,
            digiccyConfig,
            "988 Pay"
        )
    }

    override fun getViewModel(): WithdrawBy988PayViewModel {
        return createViewModel(WithdrawBy988PayViewModel::class.java)
    }

}
