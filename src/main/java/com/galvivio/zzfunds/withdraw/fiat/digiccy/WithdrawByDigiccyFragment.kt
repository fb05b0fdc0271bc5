/*
 * Shows the shared withdraw layout for a general digital currency, taking a balance entry and coin
 * config from the fragment arguments. It hands both, with the activity-scoped WithDrawViewModel2,
 * to WithdrawByDigiccyViewModel, using the config's coin code as the payment name. It must be
 * created through getInstance; if either argument is missing, onViewCreated returns before
 * initData. Unlike the DDB fragment, its coin config can be replaced later through
 * updateCoinConfig.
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

/**
 * Digiccy提现
 */
class WithdrawByDigiccyFragment :
    VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByDigiccyViewModel>() {

    private lateinit var coinData: BalanceEntity
    /**
     * Scoped to the host activity and created on first use, which must come after attachment
     * because requireActivity throws otherwise.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WithDrawViewModel2::class.java)
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.funds_fragment_withdraw_layout

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): WithdrawByDigiccyViewModel =
        createViewModel(WithdrawByDigiccyViewModel::class.java)

    override fun lazyLoad() {
        super.lazyLoad()
        binding.run {
            llDigitalAddress.visible()
            // The bank address block of the shared layout is hidden for this digital withdrawal.
            llBankAddress.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a missing argument coinData stays uninitialised and the view model is never
        // initialised.
        coinData = arguments?.getSerializable(EXTRA_KEY_COIN) as? BalanceEntity ?: return
        val coinConfig =
            arguments?.getSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG) as? CurrencyToCoinConfig
                ?: return
        viewModel.isDigitalWithdraw.set(true)
        viewModel.initData(
            viewLifecycleOwner,
            coinData,
            parentViewModel,
            digiccyCoin = coinConfig,
            paymentName = coinConfig.coinCode
        )
    }

    /**
     * A null config is ignored and the view model keeps its current coin.
     */
    fun updateCoinConfig(digiccyCoin: CurrencyToCoinConfig?) {
        if (digiccyCoin != null) {
            viewModel.updateDigiccyCoin(digiccyCoin)
        }
    }

    companion object {

        private const val EXTRA_KEY_COIN = "coinData"
        /**
         * This key differs from the DDB fragment's "coinConfig", so arguments built for one
         * fragment leave the other's config unread.
         */
        private const val EXTRA_KEY_DIGICCY_COIN_CONFIG = "digiccyCoinConfig"
        const val TAG = "WithdrawByDigitalFragment"

        @JvmStatic
        fun getInstance(
            coinData: BalanceEntity,
            coinConfig: CurrencyToCoinConfig
        ): WithdrawByDigiccyFragment {
            val fragment = WithdrawByDigiccyFragment()
            // These keys must match the ones onViewCreated reads back.
            val args = Bundle().apply {
                putSerializable(EXTRA_KEY_COIN, coinData)
                putSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG, coinConfig)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
