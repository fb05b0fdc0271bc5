/*
 * Shows a recharge code held in the activity-scoped RechargeViewModel2 and lets the user act on it
 * with a single button. lazyLoad fills the cipher view and tip, and wires the button, once the
 * code is non-empty. A click passes the numeric code to CustomerUtil, shows a success toast and
 * raises the static isBackFromCustomer flag. onResume reads that flag to pick the button label.
 */
package com.galvivio.zzfunds.recharge.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lp.st.base.fragment.XBaseFragment
import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsFragmentArtificialRechargeBinding

/**
 *
 * 人工充值
 *
 */
class ArtificialRechargeFragment : XBaseFragment() {

    companion object {
        @JvmStatic
        var isBackFromCustomer = false
        @JvmStatic
        fun newInstance(): Fragment {
            return ArtificialRechargeFragment()
        }
    }

    val viewModel by activityViewModels<RechargeViewModel2>()

    /**
     * Created on first access and returned by onCreateView, so each fragment instance builds its
     * views only once.
     */
    private val binding: FundsFragmentArtificialRechargeBinding by lazy {
        FundsFragmentArtificialRechargeBinding.inflate(layoutInflater)
    }


    override fun lazyLoad() {
        updateUi()
    }

    private fun updateUi() {
        // An empty or null code leaves the views unfilled and the button without a listener.
        if (TextUtils.isEmpty(viewModel.rechargeCode)) return

        binding.rechargeCipherView.setData(viewModel.rechargeCode)
        binding.tvTip.text = String.format(
            ResourceUtils.getString(R.string.funds_recharge_customer_tip),
            viewModel.rechargeCode
        )
        binding.btnConfirm.setOnClickListener {
            // A code that is not an integer, such as "A12", gives null and the click does nothing;
            // "0123" becomes 123.
            viewModel.rechargeCode.toIntOrNull()?.let {
                CustomerUtil.goRechargeCustomer(context, it, CustomEnterType.TYPE_RECHARGE_CUSTER)
                activity?.let { act ->
                    ZZToastAlertUtil.showSuccess(act, getString(R.string.all_copy_success))
                }
                isBackFromCustomer = true
                binding.btnConfirm.text = getString(R.string.funds_recharge_customer_contacting)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // The label depends only on the static flag.
        if (isBackFromCustomer) {
            binding.btnConfirm.text = getString(R.string.funds_recharge_customer_contacting)
        } else {
            binding.btnConfirm.text = getString(R.string.funds_recharge_customer_copy)
        }
    }
}
