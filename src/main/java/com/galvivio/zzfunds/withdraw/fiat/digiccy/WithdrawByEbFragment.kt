/*
 * Shows the EB Pay withdrawal screen on the shared withdraw layout and leaves the withdrawal logic
 * to WithdrawByEbViewModel. getInstance stores the coin balance and coin config in the fragment
 * arguments. onViewCreated reads them back and passes them, with the activity-scoped
 * WithDrawViewModel2, to initData. lazyLoad switches the layout to its digital-address section.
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

internal class WithdrawByEbFragment : VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByEbViewModel>() {
    /**
     * Set only in onViewCreated; if that argument is missing, this stays unassigned and any read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var coinData: BalanceEntity

    /**
     * Comes from the host activity's ViewModel store, so every fragment in that activity shares
     * this instance; because it is lazy, its first read must happen while the fragment is
     * attached.
     */
    private val parentViewModel: WithDrawViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(WithDrawViewModel2::class.java)
    }

    override fun getViewModel(): WithdrawByEbViewModel {
        return createViewModel(WithdrawByEbViewModel::class.java)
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
        // A missing or wrongly typed argument ends setup here, which leaves the view model
        // uninitialized and isDigitalWithdraw unset.
        coinData = arguments?.getSerializable(EXTRA_KEY_COIN) as? BalanceEntity ?: return
        val coinConfig =
            arguments?.getSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG) as? CurrencyToCoinConfig
                ?: return
        viewModel.isDigitalWithdraw.set(true)
        viewModel.initData(viewLifecycleOwner, coinData, parentViewModel, coinConfig, "EB Pay")
    }

    companion object {
        /**
         * getInstance writes with these keys and onViewCreated reads with them, so they must stay
         * in step.
         */
        private const val EXTRA_KEY_COIN = "coinData"
        private const val EXTRA_KEY_DIGICCY_COIN_CONFIG = "coinConfig"

        const val TAG = "WithdrawByEbFragment"
        const val EB_CODE = "EB"

        @JvmStatic
        fun getInstance(
            coinData: BalanceEntity,
            coinConfig: CurrencyToCoinConfig
        ): WithdrawByEbFragment {
            val fragment = WithdrawByEbFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_KEY_COIN, coinData)
            bundle.putSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG, coinConfig)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * For example, getEbConfig(7.5) yields coinName and coinCode "EB" with exchangeRate 7.5;
         * the remaining fields take the constructor's defaults.
         */
        fun getEbConfig(rate: Double): CurrencyToCoinConfig {
            return CurrencyToCoinConfig(
                coinName = EB_CODE,
                coinCode = EB_CODE,
                exchangeRate = rate
            )
        }
    }
}
