/*
 * Rebate section of the asset header. Record and claim clicks go to the header, and title and info
 * clicks open a tip popup anchored to the info text. render pushes the UI model into the binding
 * and hides the whole view when rebateVisible is false. The tip text comes from that model, so no
 * tip opens before the first render. unbind clears the listeners and dismisses any open tip.
 */
package com.galvivio.zzcommon.widget.assets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galvivio.zzcommon.databinding.ViewUserAssetsRebateBinding

class UserAssetRebateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewUserAssetsRebateBinding.inflate(LayoutInflater.from(context), this, true)
    private var rebateTipPopup: UserAssetRebateTipPopup? = null

    private fun showRebateTip() {
        val tip = binding.ui?.rebateTipText
        // A null or empty tip opens nothing, and any popup already open stays as it is.
        if (tip.isNullOrEmpty()) {
            return
        }
        // Only one tip is kept: the previous popup is dismissed before a new instance takes its
        // place.
        rebateTipPopup?.dismiss()
        val popup = UserAssetRebateTipPopup(context)
        rebateTipPopup = popup
        popup.setOnDismissListener {
            // The identity check stops the dismissal of a replaced popup from clearing the
            // reference to the popup that succeeded it.
            if (rebateTipPopup === popup) {
                rebateTipPopup = null
            }
        }
        popup.show(binding.tvInfo, binding.ui?.rebateTipText ?: "")
    }

    fun bind(header: AssetVipHeader) {
        binding.clRecord.setOnClickListener { header.onRebateRecordClick() }
        binding.btnClaim.setOnClickListener { header.onRebateClaimClick() }
        binding.tvTitle.setOnClickListener { showRebateTip() }
        binding.tvInfo.setOnClickListener { showRebateTip() }
    }

    fun render(ui: AssetVipUi) {
        binding.ui = ui
        binding.executePendingBindings()
        visibility = if (ui.rebateVisible) VISIBLE else GONE
    }

    fun unbind() {
        binding.clRecord.setOnClickListener(null)
        binding.clAmount.setOnClickListener(null)
        binding.btnClaim.setOnClickListener(null)
        binding.tvTitle.setOnClickListener(null)
        binding.tvInfo.setOnClickListener(null)
        rebateTipPopup?.dismiss()
        rebateTipPopup = null
    }
}
