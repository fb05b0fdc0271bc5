/*
 * Shows a full-screen dialog for claiming an activity red envelope. It either calls
 * LiveRepo.receiveActivityRedEnvelope with the ids stored in the arguments, or renders a preset
 * result handed in by a launch helper. The outcome is mapped to a ReceiveState, and a render
 * method fills one of the panel's success, sold-out or condition layouts, then plays a single
 * scale-and-fade entrance. Every exit path goes through dismissWithAnimation, which shrinks and
 * fades the panel before the real dismiss. onDismiss then reports the final state to
 * onResultCallback at most once, notifies close-icon exits, and calls onDismissCallback.
 */
package com.galvivio.zzsport.detail.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.ActivityRedEnvelopeReceiveResult
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzsport.R
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

/**
 * The three callback properties are read only in onDismiss. Assigning them right after a launch
 * helper returns therefore still takes effect for any dismissal that happens later.
 */
class ActivityRedEnvelopeDialogFragment : DialogFragment() {

    /**
     * Records what triggered the current dismiss. Only CLOSE_ICON changes what onDismiss does, and
     * onDismiss resets the field to PROGRAMMATIC afterwards.
     */
    private enum class DismissSource {
        ACTION,
        MASK,
        CLOSE_ICON,
        PROGRAMMATIC
    }

    /**
     * The LOADING and ERROR states are never passed to onResultCallback. Every other state is
     * reported once on dismiss, through dispatchConsumeResultIfNeeded.
     */
    enum class ReceiveState {
        LOADING,
        SUCCESS,
        RECEIVED,
        SOLD_OUT,
        CONDITION_UNMET,
        DISABLED,
        ERROR
    }

    /**
     * Starts as LOADING and is overwritten by each render method and by dismissDisabledSilently.
     * onDismiss reads the value that is current when the dialog closes.
     */
    private var receiveState: ReceiveState = ReceiveState.LOADING
    /**
     * True while the exit animation runs, so further dismiss calls do not start a second
     * animation.
     */
    private var isDismissAnimating = false
    /**
     * Set when the first result state is rendered, so later renders on the same instance do not
     * replay the entrance.
     */
    private var hasPlayedEntranceAnimation = false
    /**
     * True only while the exit animation's end action runs. Any dismiss call reached during
     * performDismiss then goes straight to the real dismiss instead of animating again.
     */
    private var skipDismissAnimation = false
    /**
     * Result handed to onResultCallback. It stays null for the error path and for renders given no
     * result.
     */
    private var receiveResult: ActivityRedEnvelopeReceiveResult? = null
    /**
     * Invoked at most once, from onDismiss, with the final state and the stored result.
     */
    var onResultCallback: ((ReceiveState, ActivityRedEnvelopeReceiveResult?) -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Receives the state at dismissal, but only when the close icon was tapped while a terminal
     * sold-out or received state was shown.
     */
    var onCloseIconDismissCallback: ((ReceiveState) -> Unit)? = null
    /**
     * These views are bound in onCreateView. Helpers that can run earlier check isInitialized
     * before touching them.
     */
    private lateinit var panel: View
    private lateinit var dialogRoot: View
    private lateinit var ivClose: ImageView
    private lateinit var ivPanelBg: ImageView
    private lateinit var layoutSoldOut: View
    private lateinit var layoutSuccess: View
    private lateinit var layoutCondition: View
    private lateinit var actionContainer: View
    private lateinit var tvSoldOutTitle: TextView
    private lateinit var tvSuccessTitle: TextView
    private lateinit var tvConditionTitle: TextView
    private lateinit var tvAmount: TextView
    private lateinit var tvAmountLabel: TextView
    private lateinit var ivStateIcon: ImageView
    private lateinit var tvRechargeLine: TextView
    private lateinit var tvBetLine: TextView
    private lateinit var tvResultDesc: TextView
    private lateinit var tvAction: TextView
    /**
     * Set only by renderSoldOut and renderReceived. Only when it is true does a close-icon tap
     * mark the dismiss as CLOSE_ICON.
     */
    private var isLastState = false
    /**
     * Latches after the first result dispatch, so repeated onDismiss calls cannot report twice.
     */
    private var consumeResultDispatched = false
    private var dismissSource: DismissSource = DismissSource.PROGRAMMATIC

    companion object {
        /**
         * Shared fragment tag used by every launch helper when calling showNow.
         */
        private const val TAG = "activity_red_envelope_dialog"
        private const val RED_ENVELOPE_LOG_TAG = "ActivityRedEnvelopeDialog"
        private const val ENVELOPE_ID = "envelopeId"
        private const val RED_ITEM_ID = "redItemId"
        private const val ROOM_TYPE = "roomType"
        private const val COIN_CODE = "coinCode"
        private const val PRESET_RESULT = "presetResult"

        /**
         * Stores the request parameters as arguments, and onViewCreated uses them to start the
         * network call. showNow commits the transaction immediately, so the dialog is already
         * showing when the instance is returned.
         */
        fun launch(
            fragmentManager: FragmentManager,
            envelopeId: Long,
            redItemId: Long,
            roomType: Int,
            coinCode: String
        ): ActivityRedEnvelopeDialogFragment {
            return ActivityRedEnvelopeDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ENVELOPE_ID, envelopeId)
                    putLong(RED_ITEM_ID, redItemId)
                    putInt(ROOM_TYPE, roomType)
                    putString(COIN_CODE, coinCode)
                }
            }.also {
                it.showNow(fragmentManager, TAG)
            }
        }

        /**
         * This helper and the two below build identical arguments. The state actually rendered is
         * chosen in onViewCreated from the result's own fields, not from which helper was called.
         */
        fun launchSoldOut(
            fragmentManager: FragmentManager,
            result: ActivityRedEnvelopeReceiveResult
        ): ActivityRedEnvelopeDialogFragment {
            return ActivityRedEnvelopeDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PRESET_RESULT, result)
                }
            }.also {
                it.showNow(fragmentManager, TAG)
            }
        }

        fun launchReceived(
            fragmentManager: FragmentManager,
            result: ActivityRedEnvelopeReceiveResult
        ): ActivityRedEnvelopeDialogFragment {
            return ActivityRedEnvelopeDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PRESET_RESULT, result)
                }
            }.also {
                it.showNow(fragmentManager, TAG)
            }
        }

        fun launchConditionUnmet(
            fragmentManager: FragmentManager,
            result: ActivityRedEnvelopeReceiveResult
        ): ActivityRedEnvelopeDialogFragment {
            return ActivityRedEnvelopeDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PRESET_RESULT, result)
                }
            }.also {
                it.showNow(fragmentManager, TAG)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, which is why it is called
        // here in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.BetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back still cancels the dialog. Touches outside do not cancel it directly: the window
            // is full screen, and dialogRoot's own click listener acts as the mask.
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.sport_activity_red_envelope_dialog_fragment, container, false)

        dialogRoot = root.findViewById(R.id.dialogRoot)
        panel = root.findViewById(R.id.panel)
        ivClose = root.findViewById(R.id.ivClose)
        ivPanelBg = root.findViewById(R.id.ivPanelBg)
        layoutSoldOut = root.findViewById(R.id.layoutSoldOut)
        layoutSuccess = root.findViewById(R.id.layoutSuccess)
        layoutCondition = root.findViewById(R.id.layoutCondition)
        actionContainer = root.findViewById(R.id.actionContainer)
        tvSoldOutTitle = root.findViewById(R.id.tvTitle)
        tvSuccessTitle = root.findViewById(R.id.tvTitle2)
        tvConditionTitle = root.findViewById(R.id.tvTitle3)
        tvAmount = root.findViewById(R.id.tvAmount)
        tvAmountLabel = root.findViewById(R.id.tvAmountLabel)
        ivStateIcon = root.findViewById(R.id.ivStateIcon)
        tvRechargeLine = root.findViewById(R.id.tvRechargeLine)
        tvBetLine = root.findViewById(R.id.tvBetLine)
        tvResultDesc = root.findViewById(R.id.tvResultDesc)
        tvAction = root.findViewById(R.id.tvAction)

        // A tap on the full-screen root outside the panel counts as a mask dismiss.
        dialogRoot.setOnClickListener {
            dismissSource = DismissSource.MASK
            dismissAllowingStateLoss()
        }

        // Consume clicks on the panel so they don't reach the mask
        panel.setOnClickListener { }

        // In non-terminal states the dismiss source is left unchanged, which is normally
        // PROGRAMMATIC. onCloseIconDismissCallback is then not fired.
        ivClose.onClickDebounced {
            if (isLastState) {
                dismissSource = DismissSource.CLOSE_ICON
            }
            dismissAllowingStateLoss()
        }

        // The action button closes the dialog in every state. What happens next is left to the
        // callbacks.
        tvAction.onClickDebounced {
            dismissSource = DismissSource.ACTION
            dismissAllowingStateLoss()
        }

        // Hides all result content and sets the panel invisible and scaled down, so the first real
        // render can animate it in.
        renderLoading()
        preparePanelForEntrance()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window stays non-focusable until it is shown. The show listener then clears that
        // flag and applies full-screen and immersive flags to the decor view.
        dialog?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog?.setOnShowListener {
            dialog?.window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_IMMERSIVE)
            }
        }
        // Preset results are checked in a fixed order: status 2 first, then sold out, then
        // condition unmet, otherwise an error titled by a non-blank tip. For example, a preset
        // with status 2 that also reports sold out renders as received.
        val preset = arguments?.getSerializable(PRESET_RESULT) as? ActivityRedEnvelopeReceiveResult
        if (preset != null) {
            when {
                preset.status == 2 -> renderReceived(preset)
                preset.isSoldOut() -> renderSoldOut(preset)
                preset.isConditionUnmet() -> renderConditionUnmet(preset)
                else -> renderError(preset.tip?.takeIf { it.isNotBlank() } ?: getString(R.string.sport_activity_red_envelope_unavailable))
            }
        } else {
            // With no preset, the claim request is sent using the ids from the arguments.
            requestRedEnvelope()
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to match the parent, so dialogRoot covers the whole screen as the
        // tap mask.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            // Lets the window draw the system bar background and makes the status bar transparent.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Both dismiss entry points are routed through the exit animation. The flag only decides which
     * super method performDismiss calls at the end.
     */
    override fun dismiss() {
        dismissWithAnimation(allowingStateLoss = false)
    }

    override fun dismissAllowingStateLoss() {
        dismissWithAnimation(allowingStateLoss = true)
    }

    /**
     * Order of work: report the result first, then the close-icon callback, then the generic
     * dismiss callback. Finally the source is reset so a later dismiss starts from PROGRAMMATIC.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dispatchConsumeResultIfNeeded()
        if (dismissSource == DismissSource.CLOSE_ICON) {
            onCloseIconDismissCallback?.invoke(receiveState)
        }
        onDismissCallback?.invoke()
        dismissSource = DismissSource.PROGRAMMATIC
    }

    @SuppressLint("AutoDispose")
    private fun requestRedEnvelope() {
        // Missing arguments fall back to zero or an empty string, and the check below rejects
        // those values.
        val envelopeId = arguments?.getLong(ENVELOPE_ID) ?: 0L
        val redItemId = arguments?.getLong(RED_ITEM_ID) ?: 0L
        val roomType = arguments?.getInt(ROOM_TYPE) ?: 0
        val coinCode = arguments?.getString(COIN_CODE).orEmpty()
        logRedEnvelope("requestRedEnvelope start envelopeId=$envelopeId redItemId=$redItemId roomType=$roomType coinCode=$coinCode")

        // Invalid parameters close the dialog as DISABLED. The call is posted to the next frame so
        // the dismissal runs after the current view setup finishes.
        if (envelopeId <= 0L || redItemId <= 0L || roomType <= 0 || coinCode.isBlank()) {
            logRedEnvelope("requestRedEnvelope invalid params")
            dialogRoot.post { dismissDisabledSilently() }
            return
        }

        // autoDispose ties the subscription to ON_DESTROY, so no render or toast runs after the
        // fragment is destroyed.
        LiveRepo.receiveActivityRedEnvelope(
            envelopeId,
            redItemId,
            roomType,
            coinCode
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY))
            .subscribe(
                { response ->
                    val result = response.data
                    logRedEnvelope(
                        "requestRedEnvelope result code=${response.code} msg=${response.message} " +
                            "status=${result?.status} envelopeId=${result?.envelopeId} redItemId=${result?.redItemId} amount=${result?.receiveAmount}"
                    )
                    // Branch order matters, because a result can match several checks. The order
                    // is success, already received, claim in progress, sold out, then condition
                    // unmet. Anything else, including null data, dismisses silently as DISABLED.
                    when {
                        result?.isSuccess == true -> renderSuccess(result)
                        result?.isReceived() == true -> renderReceived(result)
                        result?.isClaimInProgress() == true -> {
                            // The message falls back from a non-blank tip, to a non-blank response
                            // message, to the generic unavailable string. The state remains
                            // LOADING, so onResultCallback is not called.
                            val progressMessage = result.tip?.takeIf { it.isNotBlank() }
                                ?: response.message?.takeIf { it.isNotBlank() }
                                ?: getString(R.string.sport_activity_red_envelope_unavailable)
                            showErrorToastAndDismiss(progressMessage)
                        }
                        isSoldOutResponse(result) -> renderSoldOut(result)
                        isConditionUnmetResponse(response.message, result) -> renderConditionUnmet(result, response.message)
                        else -> dismissDisabledSilently()
                    }
                },
                {
                    // On a request failure the state also stays LOADING. The toast and dismissal
                    // therefore produce no result callback.
                    it.printStackTrace()
                    logRedEnvelope("requestRedEnvelope error=${it.message}")
                    val message = resolveErrorMessage(it.message ?: it.localizedMessage)
                    showErrorToastAndDismiss(message)
                }
            )
    }

    private fun isSoldOutResponse(result: ActivityRedEnvelopeReceiveResult?): Boolean {
        return result != null && result.isSoldOut()
    }

    /**
     * The condition-unmet flag alone is not enough. There must also be condition lines, a
     * non-blank tip, or a response message matching isConditionUnmetMessage; otherwise the
     * response falls through to the silent DISABLED dismiss.
     */
    private fun isConditionUnmetResponse(message: String?, result: ActivityRedEnvelopeReceiveResult?): Boolean {
        if (result == null || !result.isConditionUnmet()) return false
        return result.hasConditionLines() ||
            !result.tip.isNullOrBlank() ||
            isConditionUnmetMessage(message)
    }

    /**
     * DISABLED is a reported state. onResultCallback receives it together with whatever
     * receiveResult holds, which is null if no render stored one.
     */
    private fun dismissDisabledSilently() {
        logRedEnvelope("dismissDisabledSilently")
        receiveState = ReceiveState.DISABLED
        dismissAllowingStateLoss()
    }

    private fun renderSuccess(result: ActivityRedEnvelopeReceiveResult) {
        logRedEnvelope(
            "renderSuccess envelopeId=${result.envelopeId} redItemId=${result.redItemId} amount=${result.receiveAmount}"
        )
        receiveState = ReceiveState.SUCCESS
        receiveResult = result
        applyBackground(isSuccess = true)
        showOnlyState(success = true, soldOut = false, condition = false)
        // Bottom margin is given in dp. updateActionContainerBottomMargin converts it to pixels.
        updateActionContainerBottomMargin(75)
        tvSuccessTitle.text = getString(R.string.sport_activity_red_envelope_success_title)
        // A null receive amount is shown as zero, formatted with two decimals.
        tvAmount.text = formatBalance(result.receiveAmount ?: 0.0, 2).toString()
        // Posted so the shader is built after layout, when tvAmount has a real height. The
        // gradient runs vertically over that height.
        tvAmount.post {
            val paint = tvAmount.paint
            val textHeight = tvAmount.height.toFloat()
            paint.shader = LinearGradient(
                0f, 0f, 0f, textHeight,
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FEFA99"),
                Shader.TileMode.CLAMP
            )
            tvAmount.invalidate()
        }
        tvAmount.visibility = View.VISIBLE
        tvAmountLabel.visibility = View.VISIBLE
        tvResultDesc.text = getString(R.string.sport_activity_red_envelope_success_desc)
        tvResultDesc.visibility = View.VISIBLE
        tvAction.isEnabled = true
        actionContainer.visibility = View.VISIBLE
        tvAction.visibility = View.VISIBLE
        tvAction.textSize = 18f
        tvAction.text = getString(R.string.sport_activity_red_envelope_success_action)
        showPanelWithEntrance()
    }

    /**
     * The sold-out and received states mark the dialog as terminal, which makes close-icon taps
     * report through onCloseIconDismissCallback.
     */
    private fun renderSoldOut(result: ActivityRedEnvelopeReceiveResult? = null) {
        logRedEnvelope("renderSoldOut")
        receiveState = ReceiveState.SOLD_OUT
        receiveResult = result
        applyBackground(isSuccess = false)
        showOnlyState(success = false, soldOut = true, condition = false)
        updateActionContainerBottomMargin(if (ZZLanguageUtil.isChinese()) 60 else 62)
        tvSoldOutTitle.text = getString(R.string.sport_activity_red_envelope_sold_out)
        ivStateIcon.visibility = View.VISIBLE
        ivStateIcon.setImageResource(R.mipmap.sport_activity_red_envelope_cry)
        tvAction.isEnabled = true
        actionContainer.visibility = View.VISIBLE
        tvAction.visibility = View.VISIBLE
        tvAction.text = getString(R.string.sport_activity_red_envelope_sold_out_action)
        updateTerminalActionTextSize()
        showPanelWithEntrance()
        isLastState = true
    }

    /**
     * With no result argument, this falls back to the preset stored in the arguments, so
     * receiveResult is still filled for the callback.
     */
    private fun renderReceived(result: ActivityRedEnvelopeReceiveResult? = null) {
        logRedEnvelope("renderReceived")
        receiveState = ReceiveState.RECEIVED
        receiveResult = result ?: (arguments?.getSerializable(PRESET_RESULT) as? ActivityRedEnvelopeReceiveResult)
        applyBackground(isSuccess = false)
        // The received state reuses the sold-out layout and changes only the title, icon and
        // action text.
        showOnlyState(success = false, soldOut = true, condition = false)
        updateActionContainerBottomMargin(if (ZZLanguageUtil.isChinese()) 60 else 62)
        tvSoldOutTitle.text = getString(R.string.sport_activity_red_envelope_received_title)
        ivStateIcon.visibility = View.VISIBLE
        ivStateIcon.setImageResource(R.mipmap.sport_activity_red_envelope_received)
        tvAction.isEnabled = true
        actionContainer.visibility = View.VISIBLE
        tvAction.visibility = View.VISIBLE
        tvAction.text = getString(R.string.sport_activity_red_envelope_received_action)
        updateTerminalActionTextSize()
        showPanelWithEntrance()
        isLastState = true
    }

    private fun renderConditionUnmet(
        result: ActivityRedEnvelopeReceiveResult?,
        fallbackMessage: String? = null
    ) {
        logRedEnvelope(
            "renderConditionUnmet envelopeId=${result?.envelopeId} redItemId=${result?.redItemId} " +
                "status=${result?.status} fallbackMessage=$fallbackMessage"
        )
        receiveState = ReceiveState.CONDITION_UNMET
        receiveResult = result
        applyBackground(isSuccess = false)
        showOnlyState(success = false, soldOut = false, condition = true)
        updateActionContainerBottomMargin(if (ZZLanguageUtil.isChinese()) 60 else 62)
        tvConditionTitle.text = getString(R.string.sport_activity_red_envelope_condition_title)
        // A line is shown only when its required amount is above zero. A null or zero
        // rechargeRequired hides the recharge line, although its text is still set.
        val showRechargeLine = shouldShowConditionLine(result?.rechargeRequired)
        val showBetLine = shouldShowConditionLine(result?.validBetRequired)
        updateConditionLine(
            textView = tvRechargeLine,
            shouldShow = showRechargeLine,
            text = buildConditionLine(
                prefix = getString(R.string.sport_activity_red_envelope_recharge_prefix),
                statDays = result?.statDays,
                current = result?.rechargeAmount,
                required = result?.rechargeRequired
            )
        )
        updateConditionLine(
            textView = tvBetLine,
            shouldShow = showBetLine,
            text = buildConditionLine(
                prefix = getString(R.string.sport_activity_red_envelope_bet_prefix),
                statDays = result?.statDays,
                current = result?.validBetAmount,
                required = result?.validBetRequired
            )
        )
        updateConditionLineSpacing(
            showRechargeLine = showRechargeLine,
            showBetLine = showBetLine
        )
        tvAction.isEnabled = true
        actionContainer.visibility = View.VISIBLE
        tvAction.visibility = View.VISIBLE
        tvAction.textSize = 18f
        tvAction.text = getString(R.string.sport_activity_red_envelope_condition_action)
        showPanelWithEntrance()
    }

    /**
     * receiveResult is not updated here, and ERROR is not dispatched to onResultCallback. A blank
     * message falls back to the error title string.
     */
    private fun renderError(message: String) {
        logRedEnvelope("renderError message=$message")
        receiveState = ReceiveState.ERROR
        applyBackground(isSuccess = false)
        showOnlyState(success = false, soldOut = true, condition = false)
        updateActionContainerBottomMargin(if (ZZLanguageUtil.isChinese()) 60 else 64)
        tvSoldOutTitle.text = message.ifBlank {
            getString(R.string.sport_activity_red_envelope_error_title)
        }
        ivStateIcon.visibility = View.GONE
        tvAction.isEnabled = true
        actionContainer.visibility = View.VISIBLE
        tvAction.visibility = View.VISIBLE
        tvAction.textSize = 18f
        tvAction.text = getString(R.string.sport_activity_red_envelope_error_action)
        showPanelWithEntrance()
    }

    /**
     * Disables the action and hides every content view until a result arrives.
     */
    private fun renderLoading() {
        receiveState = ReceiveState.LOADING
        applyBackground(isSuccess = false)
        showOnlyState(success = false, soldOut = false, condition = false)
        updateActionContainerBottomMargin(62)
        tvAction.isEnabled = false
        actionContainer.visibility = View.GONE
        tvResultDesc.visibility = View.GONE
        ivStateIcon.visibility = View.GONE
        tvAmount.visibility = View.GONE
        tvAmountLabel.visibility = View.GONE
    }

    /**
     * Hides tvResultDesc on every call. renderSuccess shows it again afterwards, and the other
     * states leave it hidden.
     */
    private fun showOnlyState(success: Boolean = false, soldOut: Boolean = false, condition: Boolean = false) {
        layoutSuccess.visibility = if (success) View.VISIBLE else View.GONE
        layoutSoldOut.visibility = if (soldOut) View.VISIBLE else View.GONE
        layoutCondition.visibility = if (condition) View.VISIBLE else View.GONE
        tvResultDesc.visibility = View.GONE
        resetContentAnimatedState()
    }

    private fun applyBackground(isSuccess: Boolean) {
        ivPanelBg.setImageResource(
            if (isSuccess) {
                R.mipmap.sport_activity_red_envelope_dialog_bg_on
            } else {
                R.mipmap.sport_activity_red_envelope_dialog_bg_off
            }
        )
    }

    /**
     * A null requirement is treated as zero, so it is not shown.
     */
    private fun shouldShowConditionLine(required: Double?): Boolean = (required ?: 0.0) > 0.0

    private fun updateConditionLine(textView: TextView, shouldShow: Boolean, text: CharSequence) {
        textView.text = text
        textView.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * With both lines shown, recharge gets 15dp and bet 8dp. With only the bet line, bet gets
     * 15dp. Hidden lines get zero.
     */
    private fun updateConditionLineSpacing(showRechargeLine: Boolean, showBetLine: Boolean) {
        updateTopMargin(tvRechargeLine, if (showRechargeLine) 15 else 0)
        updateTopMargin(tvBetLine, if (showRechargeLine && showBetLine) 8 else if (showBetLine) 15 else 0)
    }

    /**
     * The received label in English is set to 11sp. Otherwise a trimmed label longer than 8
     * characters gets 12sp, and a label of 8 or fewer characters gets 20sp.
     */
    private fun updateTerminalActionTextSize() {
        val actionText = tvAction.text.toString().trim()
        tvAction.textSize = when {
            receiveState == ReceiveState.RECEIVED &&
                ZZLanguageUtil.isEnglish() &&
                actionText == getString(R.string.sport_activity_red_envelope_received_action) -> 11f
            actionText.length > 8 -> 12f
            else -> 20f
        }
    }

    /**
     * Format arguments are passed in the order stat days, prefix, current amount, required amount.
     * A null statDays is shown as 0.
     */
    private fun buildConditionLine(
        prefix: String,
        statDays: Int?,
        current: Double?,
        required: Double?
    ): CharSequence {
        val currentText = formatConditionAmount(current)
        val requiredText = formatConditionAmount(required)
        val fullText = getString(
            R.string.sport_activity_red_envelope_condition_line,
            statDays ?: 0,
            prefix,
            currentText,
            requiredText
        )
        // Emphasis starts after the first line break, or else after the label separator
        val boldStart = maxOf(
            fullText.indexOf('：'),
            fullText.indexOf(':')
        ).let { separatorIndex ->
            when {
                fullText.indexOf('\n') >= 0 -> fullText.indexOf('\n') + 1
                separatorIndex >= 0 -> separatorIndex + 1
                else -> 0
            }
        }
        val spannable = SpannableString(fullText)
        // If the text ends with the line break, boldStart equals the length and no size or bold
        // span is applied.
        if (boldStart in 0 until fullText.length) {
            spannable.setSpan(
                RelativeSizeSpan(1.08f),
                boldStart,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                boldStart,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The search starts at boldStart, so a matching number inside the label part is not
        // coloured. Only the first match after it is coloured, which is the current amount when
        // both amounts print the same text.
        val currentStart = fullText.indexOf(currentText, startIndex = boldStart)
        if (currentStart >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFF2D2D")),
                currentStart,
                currentStart + currentText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Trailing zeros are dropped without scientific notation: 100.0 becomes "100", 12.50 becomes
     * "12.5", and null becomes "0".
     */
    private fun formatConditionAmount(value: Double?): String {
        return value?.let { BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() } ?: "0"
    }

    /**
     * Blank messages and the two listed technical exception texts are replaced with the generic
     * unavailable string. Any other message is shown trimmed, as it is.
     */
    private fun resolveErrorMessage(message: String?): String {
        val parsed = message?.trim().orEmpty()
        return when {
            parsed.isBlank() -> getString(R.string.sport_activity_red_envelope_unavailable)
            parsed.contains("Parameter specified as non-null is null") -> getString(R.string.sport_activity_red_envelope_unavailable)
            parsed.contains("NetworkOnMainThreadException") -> getString(R.string.sport_activity_red_envelope_unavailable)
            else -> parsed
        }
    }

    /**
     * The toast is shown only while the fragment has an activity. The dismissal happens either
     * way.
     */
    private fun showErrorToastAndDismiss(message: String) {
        logRedEnvelope("showErrorToastAndDismiss message=$message")
        activity?.let { fragmentActivity ->
            ZZToastAlertUtil.showError(fragmentActivity, message)
        }
        dismissAllowingStateLoss()
    }

    private fun logRedEnvelope(message: String) {}

    /**
     * True only for a non-blank message that contains either of the two fixed substrings below.
     */
    private fun isConditionUnmetMessage(message: String?): Boolean {
        val normalized = message?.trim().orEmpty()
        return normalized.isNotBlank() &&
            (normalized.contains("未达标") || normalized.contains("未达到"))
    }

    /**
     * When the panel is unbound, detached, or the dialog is not showing, there is nothing to
     * animate and the fragment is removed at once.
     */
    private fun dismissWithAnimation(allowingStateLoss: Boolean) {
        // When the panel is not attached or the dialog is not showing, there is nothing to
        // animate, so the fragment is removed at once. This happens, for example, when the
        // fragment is dismissed before the dialog is shown.
        if (skipDismissAnimation || !canRunDismissAnimation()) {
            performDismiss(allowingStateLoss)
            return
        }
        // Further calls during the animation are ignored. The pending end action dismisses with
        // the first call's allowingStateLoss value.
        if (isDismissAnimating) return
        isDismissAnimating = true
        // Shrinks the panel to 0.7 and fades it out over 220 ms, then performs the real dismiss in
        // the end action.
        panel.animate().cancel()
        panel.animate()
            .alpha(0f)
            .scaleX(0.7f)
            .scaleY(0.7f)
            .translationY(0f)
            .setDuration(220L)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                isDismissAnimating = false
                // Set around performDismiss so that re-entrant dismiss calls bypass the animation,
                // then cleared again.
                skipDismissAnimation = true
                performDismiss(allowingStateLoss)
                skipDismissAnimation = false
            }
            .start()
    }

    /**
     * Calls the DialogFragment implementations directly, because the overrides would only route
     * back through the animation.
     */
    private fun performDismiss(allowingStateLoss: Boolean) {
        if (allowingStateLoss) {
            super.dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }

    private fun dispatchConsumeResultIfNeeded() {
        if (consumeResultDispatched) {
            return
        }
        // The five listed states are reported. LOADING, left by claim-in-progress and request
        // errors, and ERROR, from an unusable preset, are not.
        if (receiveState == ReceiveState.SUCCESS ||
            receiveState == ReceiveState.RECEIVED ||
            receiveState == ReceiveState.SOLD_OUT ||
            receiveState == ReceiveState.CONDITION_UNMET ||
            receiveState == ReceiveState.DISABLED
        ) {
            consumeResultDispatched = true
            onResultCallback?.invoke(receiveState, receiveResult)
        }
    }

    /**
     * The animation needs a bound panel attached to a window, an existing fragment view, and a
     * dialog that is currently showing.
     */
    private fun canRunDismissAnimation(): Boolean {
        return ::panel.isInitialized &&
            view != null &&
            panel.isAttachedToWindow &&
            dialog?.isShowing == true
    }

    /**
     * Puts the panel in the entrance start pose: invisible and scaled to 0.72. It also allows the
     * next render to play the entrance.
     */
    private fun preparePanelForEntrance() {
        resetContentAnimatedState()
        panel.animate().cancel()
        panel.alpha = 0f
        panel.scaleX = 0.72f
        panel.scaleY = 0.72f
        panel.translationY = 0f
        hasPlayedEntranceAnimation = false
    }

    /**
     * The flag is set before posting, so several renders in a row schedule only one entrance.
     * Posting lets the animation start after the next layout pass.
     */
    private fun showPanelWithEntrance() {
        if (hasPlayedEntranceAnimation) return
        hasPlayedEntranceAnimation = true
        resetContentAnimatedState()
        panel.post {
            animatePanelEntrance()
        }
    }

    /**
     * Reapplies the start pose right before animating, so the entrance always runs from 0.72 scale
     * and zero alpha. It then overshoots slightly to full size over 260 ms.
     */
    private fun animatePanelEntrance() {
        panel.animate().cancel()
        panel.alpha = 0f
        panel.scaleX = 0.72f
        panel.scaleY = 0.72f
        panel.translationY = 0f
        panel.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setDuration(260L)
            .setInterpolator(OvershootInterpolator(0.6f))
            .start()
    }

    /**
     * Cancels running animations on the content views and restores full alpha and zero offset.
     * Views not bound yet are skipped.
     */
    private fun resetContentAnimatedState() {
        if (::layoutSuccess.isInitialized) {
            layoutSuccess.animate().cancel()
            layoutSuccess.alpha = 1f
            layoutSuccess.translationY = 0f
        }
        if (::layoutSoldOut.isInitialized) {
            layoutSoldOut.animate().cancel()
            layoutSoldOut.alpha = 1f
            layoutSoldOut.translationY = 0f
        }
        if (::layoutCondition.isInitialized) {
            layoutCondition.animate().cancel()
            layoutCondition.alpha = 1f
            layoutCondition.translationY = 0f
        }
        if (::actionContainer.isInitialized) {
            actionContainer.animate().cancel()
            actionContainer.alpha = 1f
            actionContainer.translationY = 0f
        }
        if (::tvResultDesc.isInitialized) {
            tvResultDesc.animate().cancel()
            tvResultDesc.alpha = 1f
            tvResultDesc.translationY = 0f
        }
    }

    /**
     * Converts dp to px with rounding: 15dp at density 2.75 gives 41.25 + 0.5, truncated to 41.
     * Unchanged margins skip the layoutParams reassignment, which avoids a new layout pass.
     */
    private fun updateTopMargin(view: View, topMarginDp: Int) {
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val targetMargin = (topMarginDp * resources.displayMetrics.density + 0.5f).toInt()
        if (layoutParams.topMargin == targetMargin) return
        layoutParams.topMargin = targetMargin
        view.layoutParams = layoutParams
    }

    /**
     * Same dp-to-px rounding and no-change check as updateTopMargin, applied to the action
     * container's bottom margin.
     */
    private fun updateActionContainerBottomMargin(bottomMarginDp: Int) {
        val layoutParams = actionContainer.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val targetMargin = (bottomMarginDp * resources.displayMetrics.density + 0.5f).toInt()
        if (layoutParams.bottomMargin == targetMargin) return
        layoutParams.bottomMargin = targetMargin
        actionContainer.layoutParams = layoutParams
    }

    private fun Float.dpToPx(): Float {
        return this * resources.displayMetrics.density
    }
}
