/*
 * Hosts the bank-style fiat withdrawal form. getInstance packs a BalanceEntity into the fragment
 * arguments. lazyLoad swaps the digital address section for the bank one. onViewCreated hands the
 * coin and the activity-scoped WithDrawViewModel2 to this fragment's WithdrawByNormalViewModel,
 * and each onResume is forwarded to that view model. If the argument is missing or has the wrong
 * type, the fragment dismisses itself instead of initialising.
 */
package com.galvivio.zzfunds.withdraw.fiat.bank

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

class WithdrawByNormalFragment : VMBaseFragment<FundsFragmentWithdrawLayoutBinding, WithdrawByNormalViewModel>() {
    companion object {
        const val TAG = "WithdrawByBankFragment"
        private const val KEY_COIN_DATA = "CoinData"
        private const val KEY_PULL_BALANCE_DATA = "PullBalanceData"
        /**
         * The coin is stored serialized under KEY_COIN_DATA, and onViewCreated reads it back with
         * that same key.
         */
        fun getInstance(coin: BalanceEntity): WithdrawByNormalFragment {
            val fragment = WithdrawByNormalFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_COIN_DATA, coin)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the activity, so every fragment in the same activity gets the same
     * WithDrawViewModel2. Being lazy, it is first resolved in onViewCreated, when the fragment is
     * attached and requireActivity cannot throw.
     */
    private val parentViewModel by lazy {
        requireActivity().let { ViewModelProvider(it).get(WithDrawViewModel2::class.java) }
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.funds_fragment_withdraw_layout

    /**
     * Both address containers live in the shared withdraw layout, so this screen must hide the
     * digital one and show the bank one itself.
     */
    override fun lazyLoad() {

        super.lazyLoad()
        binding.llDigitalAddress.gone()
        binding.llBankAddress.visible()
    }

    /**
     * The id of the layout variable that the base class binds the view model to.
     */
    override fun getViewModelId() = BR.viewModel

    override fun getViewModel(): WithdrawByNormalViewModel =
        createViewModel(WithdrawByNormalViewModel::class.java)

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are null if the fragment was built without getInstance.
        val data = arguments?.getSerializable(KEY_COIN_DATA)

        // The type check turns an absent or foreign value into null rather than throwing a cast
        // exception.
        val coinData = if (data is BalanceEntity) data else null
        if (coinData == null) {
            // Returning right after dismiss keeps initData from running without coin data.
            dismiss()
            return
        }
        // Passing viewLifecycleOwner ties the view model's observers to the view's lifetime rather
        // than the fragment's.
        viewModel.initData(viewLifecycleOwner, coinData, parentViewModel)
    }
}
