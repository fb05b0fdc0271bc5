/*
 * Shows the shared withdrawal form in its digital-address mode. getInstance stores the chosen
 * balance entry in the fragment arguments. onViewCreated reads the entry back and passes it to
 * this fragment's own view model, together with the view lifecycle owner and the activity-scoped
 * WithDrawViewModel2. lazyLoad switches the layout to the digital address block. Later coin
 * changes reach the view model through updateData.
 */
package com.galvivio.zzfunds.withdraw.digiccy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.fragment.VMBaseFragment
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzfunds.BR
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsFragmentWithdrawLayoutBinding
import com.galvivio.zzfunds.withdraw.WithDrawViewModel2

class DigiccyWithdrawFragment :
    VMBaseFragment<FundsFragmentWithdrawLayoutBinding, DigiccyWithdrawViewModel>() {

    companion object {

        const val TAG: String = "DigiccyWithdrawFragment"
        const val EXTRA_KEY_COIN: String = "coinData"

        @JvmStatic
        fun getInstance(coinData: com.galvivio.zzcommon.source.funds.model.BalanceEntity): DigiccyWithdrawFragment {
            return DigiccyWithdrawFragment().also { fragment ->
                val arguments: Bundle = Bundle()
                // The entry is stored under the same key that onViewCreated reads. It lives in the
                // arguments bundle, which Android keeps when the fragment is re-created.
                arguments.putSerializable(EXTRA_KEY_COIN, coinData)
                fragment.arguments = arguments
            }
        }
    }

    override fun getContentViewLayout(
        layoutInflater: LayoutInflater?,
        parent: ViewGroup?,
        bundle: Bundle?
    ): Int {
        return R.layout.funds_fragment_withdraw_layout
    }

    /**
     * This is set only in onViewCreated. If the arguments lack the entry, it stays unset, and
     * reading it would throw UninitializedPropertyAccessException.
     */
    private lateinit var coinData: com.galvivio.zzcommon.source.funds.model.BalanceEntity

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * The provider is scoped to the activity, so this returns the same instance the host activity
     * and other fragments in it get. It is lazy, so requireActivity runs only on first use, after
     * the fragment is attached.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WithDrawViewModel2::class.java)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The fiat screen inflates the same layout, so each screen sets which address block is
        // shown.
        binding.llDigitalAddress.visible()
        binding.llBankAddress.gone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed entry returns here. The mode flag is then never set and
        // initData is never called.
        coinData = arguments?.getSerializable(EXTRA_KEY_COIN) as? com.galvivio.zzcommon.source.funds.model.BalanceEntity ?: return
        viewModel.isDigitalWithdraw.set(true)
        viewModel.initData(viewLifecycleOwner, coinData, parentViewModel)
    }

    /**
     * Only the view model gets the new entry; the coinData field keeps the one from the arguments.
     */
    fun updateData(coinData: com.galvivio.zzcommon.source.funds.model.BalanceEntity) {
        viewModel.refreshCoin(coinData)
    }

    override fun getViewModel(): DigiccyWithdrawViewModel {
        return createViewModel(DigiccyWithdrawViewModel::class.java)
    }
}
