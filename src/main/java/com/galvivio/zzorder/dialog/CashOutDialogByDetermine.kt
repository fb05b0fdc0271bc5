/*
 * Shows a bottom-anchored confirmation sheet for cashing out a bet order, with the stake and
 * payout in the order's coin and, in reserve mode, appointment wording in place of the usual
 * titles. Callers go through launch, which reuses or replaces the instance tagged TAG and fills
 * its public fields before showing it. initView then reads those fields to fill the views, and the
 * confirm button passes them back to the callback.
 */
package com.galvivio.zzorder.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.lp.st.base.base.AppManager
import com.lp.st.base.dialog.BaseDialog
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzorder.R
import com.galvivio.zzorder.databinding.SODialogCashoutByDetermineBinding

class CashOutDialogByDetermine : BaseDialog() {

    /**
     * Receives the order and both amounts when the confirm button is tapped; when null, tapping
     * only closes the dialog.
     */
    var runnable: com.galvivio.zzorder.dialog.Callback? = null
    var cashOutStake = 0.0
    var cashOutPayoutStake = 0.0
    /**
     * Its coinScale and coinCode drive the amount formatting and unit labels, and the size of its
     * betInfoList picks the reserve message.
     */
    var betOrderData: BetOrderData = BetOrderData()
    /**
     * When true, initView switches the titles and texts to the reserve wording after the amounts
     * are set.
     */
    var isReserve = false

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: SODialogCashoutByDetermineBinding? = null
    private val binding
        get() = _binding
            ?: throw IllegalStateException("use binding should be after onCreateView() and before onDestroyView()")

    override fun contentViewId(): Int {
        return R.layout.s_o_dialog_cashout_by_determine
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The amounts, order and callback live only in fields set by launch, so an instance
        // recreated from saved state would show default values; it is closed instead.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view the base class inflates; if that view is null, the binding stays null
        // and any later use of binding throws.
        _binding = rootView?.let { SODialogCashoutByDetermineBinding.bind(it) }
        return rootView
    }

    override fun initView() {
        binding.tvOk.setOnClickListener {
            // Dismissal is requested before the callback runs, so the callback fires with the
            // dialog already closing.
            dismiss()
            runnable?.onClick(betOrderData, cashOutStake, cashOutPayoutStake)
        }
        // Amounts are filled first; the reserve update changes only titles and texts, so it leaves
        // the shown values untouched.
        setData()

        if (isReserve) updateReserveUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Both amounts are formatted with the order's coinScale, and the same coinCode labels each, so
     * stake and payout always show one unit.
     */
    private fun setData() {
        binding.tvBet.text =
            cashOutStake.formatBalance(betOrderData.coinScale)
        binding.tvCost.text =
            cashOutPayoutStake.formatBalance(betOrderData.coinScale)
        binding.tvBetUnit.text = betOrderData.coinCode
        binding.tvCostUnit.text = betOrderData.coinCode
    }

    private fun updateReserveUI() {
        binding.tvTitle.text = getString(R.string.order_reserveEarlySettled)

        binding.tvOk.text = getString(R.string.order_confirmAppointment)
        binding.tvBetTitle.text = getString(R.string.order_settlementCashStake)
        binding.tvCostTitle.text = getString(R.string.order_settlementReturn)
        // More than one bet leg selects the parlay message, so a three-leg order gets it, while a
        // list of one or zero gets the single-bet text.
        binding.tvContent.text = if (betOrderData.betInfoList.size > 1) getString(R.string.order_cashOut_reserve_content_parlay)
        else getString(R.string.order_cashOut_reserve_content_single)
    }

    interface Callback {
        fun onClick(betOrderData: BetOrderData?, cashOutStake: Double, cashOutPayoutStake: Double)
    }

    companion object {
        val TAG: String = CashOutDialogByDetermine::class.java.simpleName

        @JvmStatic
        fun launch(
            betOrderData: BetOrderData,
            cashOutStake: Double,
            cashOutPayoutStake: Double,
            runnable: com.galvivio.zzorder.dialog.Callback?
        ) {
            // Keeps the standard confirmation mode by passing isReserve as false.
            launch(betOrderData, cashOutStake, cashOutPayoutStake, false, runnable)
        }

        @JvmStatic
        fun launch(
            betOrderData: BetOrderData,
            cashOutStake: Double,
            cashOutPayoutStake: Double,
            isReserve: Boolean = false,
            runnable: com.galvivio.zzorder.dialog.Callback?
        ) {
            var dialog: CashOutDialogByDetermine? = null
            // The fragment manager comes from whichever activity is current; any other activity
            // type gives null, and then no existing dialog is found.
            val activity = AppManager.currentActivity()
            val fragmentManager = if (activity is FragmentActivity)
                activity.supportFragmentManager
            else
                null
            val fragment = fragmentManager?.findFragmentByTag(TAG)
            if (fragment is CashOutDialogByDetermine) dialog = fragment
            // A dialog already on screen is replaced so the shown amounts and mode match the new ones.
            if (dialog != null && dialog.isResumed) {
                dialog.dismiss()
                dialog = null
            }

            // A dialog that is still here is a non-resumed instance under TAG, so its fields are
            // overwritten instead of a second one being created.
            if (dialog != null) {
                dialog.betOrderData = betOrderData
                dialog.cashOutStake = cashOutStake
                dialog.cashOutPayoutStake = cashOutPayoutStake
                dialog.isReserve = isReserve
                dialog.runnable = runnable
                // Only a dialog that is not resumed reaches here; it is shown with the new
                // values.
                if (!dialog.isResumed) dialog.showDialog(fragmentManager, TAG)
            } else {
                // With no dialog under TAG, or after the resumed one was dismissed, a fresh
                // instance gets the values before being shown, since initView reads them when the
                // view is built.
                dialog = CashOutDialogByDetermine()
                dialog.betOrderData = betOrderData
                dialog.cashOutStake = cashOutStake
                dialog.cashOutPayoutStake = cashOutPayoutStake
                dialog.isReserve = isReserve
                dialog.runnable = runnable
                dialog.showDialog(fragmentManager, TAG)
            }
        }
    }
}
