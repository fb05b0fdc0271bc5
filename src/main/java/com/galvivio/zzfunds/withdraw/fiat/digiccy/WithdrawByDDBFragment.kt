/*
 * Shows the shared withdraw layout for DDB Pay, reading a balance entry and a coin config from the
 * fragment arguments. It hands both, with the activity-scoped WithDrawViewModel2, to
 * WithdrawByDDBViewModel. Build it through getInstance, because onViewCreated returns before
 * initData if either argument is missing or of the wrong type. lazyLoad switches the layout to its
 * digital-address section, and each onResume is forwarded to the view model.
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
 * DDB Pay 提现
 */
class WithdrawByDDBFragment :
    VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByDDBViewModel>() {

    private lateinit var coinData: BalanceEntity
    /**
     * Scoped to the host activity, so it holds the same instance other fragments of that activity
     * get for this class. It is created on first use, which must come after attachment because
     * requireActivity throws otherwise.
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

    override fun getViewModel(): WithdrawByDDBViewModel =
        createViewModel(WithdrawByDDBViewModel::class.java)

    override fun lazyLoad() {
        super.lazyLoad()
        binding.run {
            // The same layout also serves bank withdrawals; here only the digital address block is
            // shown.
            llDigitalAddress.visible()
            llBankAddress.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a missing argument coinData stays uninitialised and initData never runs, so a later
        // read of coinData would throw.
        coinData = arguments?.getSerializable(EXTRA_KEY_COIN) as? BalanceEntity ?: return
        val coinConfig =
            arguments?.getSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG) as? CurrencyToCoinConfig
                ?: return
        viewModel.isDigitalWithdraw.set(true)
        // The payment name is fixed to "DDB Pay" rather than taken from the config's coin code,
        // unlike WithdrawByDigiccyFragment.
        viewModel.initData(
            viewLifecycleOwner,
            coinData,
            parentViewModel,
            coinConfig,
            "DDB Pay"
        )
    }

    companion object {

        private const val EXTRA_KEY_COIN = "coinData"
        private const val EXTRA_KEY_DIGICCY_COIN_CONFIG = "coinConfig"

        const val TAG = "WithdrawByDbbFragment"
        const val DDB_CODE = "DDB"

        /**
         * Builds a config named after DDB_CODE with zero coin scale; for example getDDBConfig(7.1)
         * gives coinCode and coinName "DDB" and exchangeRate 7.1.
         */
        fun getDDBConfig(rate: Double): CurrencyToCoinConfig {
            return CurrencyToCoinConfig(
                coinCode = DDB_CODE,
                coinName = DDB_CODE,
                coinScale = 0,
                exchangeRate = rate
            )
        }


        @JvmStatic
        fun getInstance(
            coinData: BalanceEntity,
            coinConfig: CurrencyToCoinConfig
        ): WithdrawByDDBFragment {
            val fragment = WithdrawByDDBFragment()
            // These keys must match the ones onViewCreated reads back, and both values are stored
            // as Serializable in the arguments bundle.
            val args = Bundle().apply {
                putSerializable(EXTRA_KEY_COIN, coinData)
                putSerializable(EXTRA_KEY_DIGICCY_COIN_CONFIG, coinConfig)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
