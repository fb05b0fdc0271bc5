/*
 * A red-envelope action button that inflates a layout with a progress outline and a status label,
 * then restyles both by state. Each public render method picks a State, a text and the progress
 * visibility and hands them to applyState. applyState sets the background, text color, size and
 * line count. The claim and countdown renders then push a fraction to the progress view. Rules on
 * text length decide whether the label may wrap and how small it gets.
 */
package com.galvivio.zzsport.widget.live

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvivio.zzsport.R

internal class ActivityRedEnvelopeStatusButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressView: ActivityRedEnvelopeProgressView
    private val tvStatus: TextView

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this FrameLayout
     * and can be looked up on it.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.sport_activity_red_envelope_status_button_view, this, true)
        progressView = findViewById(R.id.progressView)
        tvStatus = findViewById(R.id.tvStatus)
    }

    fun renderClaimState() {
        applyState(
            state = State.CLAIM,
            text = context.getString(R.string.sport_activity_red_envelope_claim),
            showProgress = true
        )
        // Claim shows a full outline: 1 of 1 second gives fraction 1.
        progressView.updateProgress(1L, 1L)
    }

    fun renderCountdownState(
        totalSeconds: Long,
        remainingSeconds: Long,
        text: String,
        isStartState: Boolean
    ) {
        // Clamped before use; e.g. total 0 becomes 1, and remaining 5 then becomes 1, drawing a
        // full outline.
        val safeTotal = totalSeconds.coerceAtLeast(1L)
        val safeRemaining = remainingSeconds.coerceIn(0L, safeTotal)
        applyState(
            state = if (isStartState) State.COUNTDOWN_START else State.COUNTDOWN_PROGRESS,
            text = text,
            showProgress = true
        )
        progressView.updateProgress(safeTotal, safeRemaining)
    }

    fun renderReceivedState() {
        applyState(
            state = State.RECEIVED,
            text = context.getString(R.string.sport_activity_red_envelope_received_short),
            showProgress = false
        )
    }

    fun renderUnmetState() {
        applyState(
            state = State.UNMET,
            text = context.getString(R.string.sport_activity_red_envelope_unmet),
            showProgress = false
        )
    }

    fun renderSoldOutState() {
        applyState(
            state = State.SOLD_OUT,
            text = context.getString(R.string.sport_activity_red_envelope_sold_out_short),
            showProgress = false
        )
    }

    private fun applyState(state: State, text: String, showProgress: Boolean) {
        progressView.visibility = if (showProgress) View.VISIBLE else View.GONE
        val useMultiLineText = shouldUseMultiLineStatusText(text)
        // Single-line text has its spaces turned into non-breaking spaces, so the label is not
        // broken at a space.
        tvStatus.text = if (useMultiLineText) text else text.replace(' ', '\u00A0')
        tvStatus.setLineSpacing(0f, 1.0f)
        when (state) {
            State.CLAIM -> {
                tvStatus.maxLines = 1
                background = ContextCompat.getDrawable(
                    context,
                    R.mipmap.sport_activity_red_envelop_body_button
                )
                tvStatus.setTextColor(Color.parseColor("#FFF06A"))
                // Claim text longer than 4 characters drops from 12sp to 8sp.
                tvStatus.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (text.length > 4) 8f else 12f
                )
            }

            State.COUNTDOWN_START,
            State.COUNTDOWN_PROGRESS -> {
                tvStatus.maxLines = 1
                background = ContextCompat.getDrawable(
                    context,
                    R.mipmap.sport_activity_red_envelop_body_button
                )
                tvStatus.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }

            State.RECEIVED,
            State.UNMET,
            State.SOLD_OUT -> {
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.sport_activity_red_envelope_button_inactive
                )
                tvStatus.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                // Ended states allow two lines only when the multi-line rule held, matching the
                // space handling above.
                tvStatus.maxLines = if (useMultiLineText) 2 else 1
                tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, getStatusTextSizeSp(text))
            }
        }
    }

    private fun getStatusTextSizeSp(text: String): Float {
        val normalizedText = text.trim()
        // Uses the same thresholds as the line rule: a newline or 12+ trimmed characters gives
        // 6sp, a space or 7 to 11 characters gives 7sp, and anything else gives 10sp; e.g.
        // "ABCDEFG" gives 7sp.
        return when {
            normalizedText.contains('\n') || normalizedText.length >= 12 -> 6f
            shouldUseSmallStatusText(normalizedText) -> 7f
            else -> 10f
        }
    }

    /**
     * Trimming first means surrounding spaces or newlines neither count toward the length nor
     * trigger wrapping.
     */
    private fun shouldUseMultiLineStatusText(text: String): Boolean {
        val normalizedText = text.trim()
        return normalizedText.contains('\n') || normalizedText.length >= 12
    }

    private fun shouldUseSmallStatusText(text: String): Boolean {
        val normalizedText = text.trim()
        return normalizedText.contains(' ') || normalizedText.contains('\n') || normalizedText.length > 6
    }

    /**
     * applyState styles CLAIM alone, both countdown states identically, and the three ended states
     * together with the inactive background.
     */
    enum class State {
        CLAIM,
        COUNTDOWN_START,
        COUNTDOWN_PROGRESS,
        RECEIVED,
        UNMET,
        SOLD_OUT
    }
}
