/*
 * Shows a bottom-anchored dialog that offers up to three recommended C2C recharge amounts, lets
 * the user pick one, and then confirm or cancel. The companion start call stores the inputs and
 * callbacks in fields and shows the dialog at once on the current activity. initView chooses the
 * first selection, hides every amount slot and wires the listeners. The current choice lives in
 * curRecommendData: each slot click replaces it, and updateUI reads it to show slots and draw
 * their borders.
 */
package com.galvivio.zzfunds.recharge.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.dialog.XBaseDialog
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.source.funds.model.C2CRecommendData
import com.galvivio.zzcommon.utils.CommonUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzfunds.R
import com.galvivio.zzfunds.databinding.FundsDialogRecommendC2cBinding

class C2CRecommendDialog : XBaseDialog() {

    companion object {
        fun start(
            rechargeAmount: String,
            recommendAmountList: List<C2CRecommendData>,
            coinData: BalanceEntity,
            cancel: (() -> Unit)?,
            next: ((recommendAmount: String, recommendType: Int) -> Unit)?
        ): C2CRecommendDialog {
            val dialog = C2CRecommendDialog()
            dialog.rechargeAmount = rechargeAmount
            dialog.recommendAmountList = recommendAmountList
            dialog.coinData = coinData
            dialog.cancel = cancel
            dialog.next = next

            // The fields are assigned before showNow, so they are already set when the dialog
            // builds its views.
            dialog.showNow((AppManager.currentActivity() as FragmentActivity).supportFragmentManager, C2CRecommendDialog::class.simpleName)
            return dialog
        }
    }

    val binding by lazy { FundsDialogRecommendC2cBinding.inflate(layoutInflater) }

    private var rechargeAmount = ""
    private var recommendAmountList: List<C2CRecommendData> = emptyList()
    private var coinData = BalanceEntity()
    private var cancel: (() -> Unit)? = null
    private var next: ((recommendAmount: String, recommendType: Int) -> Unit)? = null

    private var curRecommendData: C2CRecommendData? = null

    /**
     * Slot keys match list indexes, so only the first three recommendations can ever appear. The
     * getter builds a new map on each access.
     */
    private val viewMap get() = mapOf(0 to binding.layoutAmount01, 1 to binding.layoutAmount02, 2 to binding.layoutAmount03)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.tvContent.text = getString(R.string.funds_recharge_top_up_tips_adjustment_c2c_1s, rechargeAmount)
        // The entry flagged default wins, otherwise the first entry is used. An empty list
        // dismisses the dialog, shows an error toast and returns before any listener is set.
        curRecommendData = recommendAmountList.firstOrNull { it.isDefault() == true }
            ?: recommendAmountList.firstOrNull() ?: run {
                dismissAllowingStateLoss()
                ZZToastAlertUtil.showError(AppManager.currentActivity(), getString(R.string.network_unknown_mistake))
                return
            }
        // updateUI later reveals only the slots that have a list entry with a non-null amount.
        // With two entries, the third slot stays gone.
        viewMap.values.forEach { it.root.visibility = View.GONE }

        initListener()
        updateUI()
    }

    private fun initListener() {
        viewMap.forEach { (index, view) ->
            view.root.setOnClickListener {
                // A slot with no matching list entry leaves the selection unchanged.
                curRecommendData = recommendAmountList.getOrNull(index) ?: return@setOnClickListener
                updateUI()
            }
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
            cancel?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            val recommendAmount = curRecommendData?.recommendAmount?.toString()
            val recommendType = curRecommendData?.merchantAppId
            // Both the amount and merchantAppId must be non-null before next is called; otherwise
            // an error toast replaces the callback. Both paths dismiss the dialog.
            if (recommendAmount != null && recommendType != null) {
                next?.invoke(recommendAmount, recommendType)
                dismissAllowingStateLoss()
            } else {
                ZZToastAlertUtil.showError(AppManager.currentActivity(), getString(R.string.network_unknown_mistake))
                dismissAllowingStateLoss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAmountText(recommendAmount: String, tvAmountInt: TextView, tvAmountDot: TextView): Result<Unit> {
        // The amount is split at the dot. For "1200.50", formatNumber formats 1200 with coinData
        // and the decimal part shows ".50". For "1200.00" the decimal part is empty because it
        // parses to 0.0. A string without exactly one dot, such as "1200", throws, and onFailure
        // formats the whole string with no decimal part.
        return runCatching {
            val amount = recommendAmount.split(".")
            if (amount.size == 2) {
                tvAmountInt.text = amount[0].toIntOrNull()?.let { with(CommonUtil) { it.formatNumber(coinData) } } ?: amount[0]
                if (amount[1].toDoubleOrNull() == 0.0) {
                    tvAmountDot.text = ""
                } else {
                    tvAmountDot.text = "." + amount[1]
                }
            } else {
                throw Exception("size error.")
            }
        }.onFailure {
            tvAmountInt.text = recommendAmount.toIntOrNull()?.let { with(CommonUtil) { it.formatNumber(coinData) } } ?: recommendAmount
            tvAmountDot.text = ""
        }
    }

    private fun updateUI() {
        // This local copy gives the equality check below a fixed, non-null value.
        val curRecommendData = curRecommendData ?: return
        recommendAmountList.forEachIndexed { index, recommendData ->
            val view = viewMap[index] ?: return@forEachIndexed
            val recommendAmount = recommendData.recommendAmount?.toString() ?: return@forEachIndexed
            viewMap[index]?.root?.visibility = View.VISIBLE
            setAmountText(recommendAmount, view.tvAmountInt, view.tvAmountDot)
            // The selected slot is found with C2CRecommendData equality, not by index.
            val isSelect = curRecommendData == recommendData
            view.flContainer.background =
                ContextCompat.getDrawable(requireContext(), if (isSelect) R.drawable.shape_red_stroke_r8 else R.drawable.shape_gray_storke_r8)
        }
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    /**
     * The dialog closes whenever it stops, so it is not shown again when the user returns.
     */
    override fun onStop() {
        super.onStop()
        dismissAllowingStateLoss()
    }

    override fun setContentView(): View {
        return binding.root
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

}
