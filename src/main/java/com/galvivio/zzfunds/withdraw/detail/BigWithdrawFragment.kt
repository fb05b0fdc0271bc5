/*
 * Fragment that shows a list of WithdrawStatus entries through its own BigWithdrawViewModel.
 * newInstance copies the list into an ArrayList stored in the arguments. onViewCreated reads that
 * list back, pushes it into the view model, then gives the view model the activity-scoped
 * WithdrawDetailViewModel. The host can call refreshData later to replace the list.
 */
package com.galvivio.zzfunds.withdraw.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.fragment.VMBaseFragment
import com.galvivio.zzcommon.source.withdraw.model.WithdrawStatus
import com.galvivio.zzfunds.BR
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsFragmentBigWithdrawDetailBinding
import kotlin.jvm.JvmStatic

class BigWithdrawFragment :
    VMBaseFragment<FundsFragmentBigWithdrawDetailBinding, BigWithdrawViewModel>() {

    /**
     * Same activity-scoped instance that BaseWithdrawDetailFragment binds, so both fragments share
     * one detail state.
     */
    private val detailViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WithdrawDetailViewModel::class.java)
    }

    override fun getViewModel(): BigWithdrawViewModel {
        return createViewModel(BigWithdrawViewModel::class.java)
    }

    override fun getContentViewLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.funds_fragment_big_withdraw_detail
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(WithdrawStatus::class.java.simpleName) as? ArrayList<WithdrawStatus>)?.let {
            refreshData(it)
        }
        // Set after the initial refreshData, so that first refresh runs before detailViewModel is
        // assigned.
        viewModel.detailViewModel = detailViewModel
    }

    fun refreshData(list: List<WithdrawStatus>) {
        viewModel.refreshData(list)
    }

    companion object {
        @JvmStatic
        fun newInstance(list: List<WithdrawStatus>): BigWithdrawFragment {
            val f = BigWithdrawFragment()
            val b = Bundle()
            b.putSerializable(
                WithdrawStatus::class.java.simpleName,
                ArrayList(list)
            )
            f.arguments = b
            return f
        }
    }
}
