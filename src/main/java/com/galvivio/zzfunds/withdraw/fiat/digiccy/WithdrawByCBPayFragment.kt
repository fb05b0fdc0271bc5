/*
 * Hosts the CB Pay withdraw screen as a fragment backed by WithdrawByCBPayViewModel. Callers
 * create it through getInstance, which stores the balance entity and the coin config as
 * serializable arguments. onViewCreated reads them back and passes them to initData together with
 * the activity-scoped WithDrawViewModel2. lazyLoad switches the shared withdraw layout to its
 * digital-address section, and onResume forwards to the view model.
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
class WithdrawByCBPayFragment : VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByCBPayViewModel>() {

    private lateinit var coinData: BalanceEntity

    //那边通过@JvmStatic同名注解生成java的静态方法
    companion object {
        private const val EXTRA_KEY_COIN = "coinData"
        private const val EXTRA_KEY_DIGICCY_COIN_CONFIG = "coinConfig"
        const val CB_PAY_CODE = "CB"
        const val TAG = "WithdrawByCBPayFragment"

        @JvmStatic
        fun getInstance(coinData: BalanceEntity, coinConfig: CurrencyToCoinConfig): WithdrawByCBPayFragment {
            return WithdrawByCBPayFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_KEY_COIN, coinData)
                    putSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG, coinConfig)
                }
            }
        }

        /**
         * Builds the CB coin config: CB_PAY_CODE serves as both code and icon, the coin scale is
         * 0, and the given rate becomes exchangeRate.
         */
        fun getCBPayConfig(rate: Double) = CurrencyToCoinConfig(
            coinCode = CB_PAY_CODE,
            coinIcon = CB_PAY_CODE,
            coinScale = 0,
            exchangeRate = rate
        )
    }

    /**
     * Scoped to the hosting activity, so this fragment receives the same WithDrawViewModel2
     * instance as the activity and any other fragment that asks the activity's provider.
     */
    private val parentViewModel: WithDrawViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(WithDrawViewModel2::class.java)
    }

    override fun getViewModel(): WithdrawByCBPayViewModel = createViewModel(WithdrawByCBPayViewModel::class.java)

    override fun getViewModelId(): Int = BR.viewModel

    override fun getContentViewLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.funds_fragment_withdraw_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If either argument is missing or has another type, the method returns before initData
        // and the view model is never initialised. When the first argument is missing, coinData
        // also stays unset.
        coinData = arguments?.getSerializable(EXTRA_KEY_COIN) as? BalanceEntity ?: return
        val coinConfig = arguments?.getSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG) as? CurrencyToCoinConfig
        coinConfig ?: return
        viewModel.isDigitalWithdraw.set(true)
        viewModel.initData(viewLifecycleOwner, coinData, parentViewModel, coinConfig, "CB Pay")
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Shows the digital address block and hides the bank block of the layout shared with other
        // withdraw screens.
        binding.llDigitalAddress.visible()
        binding.llBankAddress.gone()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
