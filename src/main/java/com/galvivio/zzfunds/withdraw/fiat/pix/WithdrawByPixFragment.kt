/*
 * Hosts the PIX withdrawal form: it reads the coin from its arguments, switches the withdraw
 * layout to its single-address section with a PIX label, and passes the coin, its view lifecycle
 * owner and the activity-scoped WithDrawViewModel2 to WithdrawByPixViewModel.initData. Create it
 * through getInstance, because onViewCreated dismisses the fragment when the coin argument is
 * absent.
 */
package com.galvivio.zzfunds.withdraw.fiat.pix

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
import com.galvivio.zzfunds.BR
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsFragmentWithdrawLayoutBinding
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2

class WithdrawByPixFragment : VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByPixViewModel>() {

    companion object {
        const val TAG = "WithdrawByPixFragment"
        private const val KEY_COIN_DATA = "CoinData"

        /**
         * Stores the coin as a Serializable under KEY_COIN_DATA, which onViewCreated reads back; a
         * fragment built without this method has no coin and closes itself.
         */
        fun getInstance(coin: BalanceEntity): WithdrawByPixFragment {
            return WithdrawByPixFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_COIN_DATA, coin)
                }
            }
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

    override fun getViewModel(): WithdrawByPixViewModel {
        return createViewModel(WithdrawByPixViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so fragments in the same activity that ask for
     * WithDrawViewModel2 get the same instance; it is first read in onViewCreated, when
     * requireActivity succeeds.
     */
    private val parentViewModel: WithDrawViewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(WithDrawViewModel2::class.java)
    }

    /**
     * The layout holds both a digital-address section and a bank section; PIX shows the first,
     * hides the second and relabels the wallet field.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        binding.llDigitalAddress.visible()
        binding.llBankAddress.gone()
        binding.tvWalletLabel.text = getString(R.string.funds_withdraw_pix_address)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast turns missing arguments or a value of another type into null, so initData
        // never runs without a coin.
        val coinData = (arguments?.getSerializable(KEY_COIN_DATA)) as? BalanceEntity
        if (coinData == null) {
            this.dismiss()
            return
        }
        viewModel.initData(viewLifecycleOwner, coinData, parentViewModel)
    }

}
