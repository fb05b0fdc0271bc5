/*
 * Drives a floating red envelope entry on the live page. Outer code binds envelope status, and the
 * view picks one of five looks: countdown, claim, condition unmet, received or sold out. A tap
 * opens the matching dialog, sometimes only after an eligibility request. currentEnvelope,
 * consumedEnvelopeId and the three show flags are shared state that every bind, render and clear
 * method rewrites, and each render sets the flags before showEnvelope reads them. While a dialog
 * or request is open, isDialogShowing keeps the entry hidden; the dialog's callbacks then refresh,
 * rebind as a terminal state or restore the entry, and a once-per-second runnable posted on the
 * view moves the countdown to the claim look.
 */
package com.galvivio.zzsport.widget.live

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.visible
import com.lp.st.processor.router.STRouter
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.router.ILoginRouter
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.ActivityRedEnvelopeEligibilityResult
import com.galvivio.zzcommon.source.live.model.ActivityRedEnvelopeReceiveResult
import com.galvivio.zzcommon.source.live.model.ActivityRedEnvelopeStatusResult
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportActivityRedEnvelopeViewBinding
import com.galvivio.zzsport.detail.fragment.ActivityRedEnvelopeDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/** 直播页活动红包浮层展示与领取入口，负责状态切换和弹窗衔接。 */
class ActivityRedEnvelopeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this FrameLayout.
     */
    private val binding: SportActivityRedEnvelopeViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sport_activity_red_envelope_view, this, true)

    /**
     * Envelope currently shown; null means nothing to show. It is also rebuilt from eligibility
     * replies and dialog results, not only set by bindEnvelope.
     */
    private var currentEnvelope: ActivityRedEnvelopeStatusResult? = null
    /**
     * Result handed to the condition-unmet dialog; set from an unmet eligibility reply or a dialog
     * result, and cleared whenever a new envelope id is bound.
     */
    private var currentConditionUnmetResult: ActivityRedEnvelopeReceiveResult? = null
    /**
     * Coin code and room type of the last bind; a tap is refused with a toast while the code is
     * blank or the room type is 0 or less, and both are sent with eligibility and ack requests.
     */
    private var currentCoinCode: String = ""
    private var currentRoomType: Int = 0
    /**
     * Id reported as received or not to display; while it equals the current envelope's id the
     * countdown tick stops and a restore hides the entry instead of showing it.
     */
    private var consumedEnvelopeId: Long? = null
    /**
     * Each render method assigns all three show flags, so at most one of them is true after any
     * render.
     */
    private var showReceivedState: Boolean = false
    private var showConditionUnmetState: Boolean = false
    /**
     * Seconds left; stopCountdown sets it to 0, which the other checks read as no countdown
     * running.
     */
    private var countdownRemainingSeconds: Long = 0L
    /**
     * Total seconds the progress is measured against; 0 until the next syncCountdown stores one.
     */
    private var countdownTotalSeconds: Long = 0L
    private var showSoldOutState: Boolean = false

    /**
     * True from the start of an eligibility request or dialog launch until a dismiss, an error or
     * a clear; while true showEnvelope returns early and binds keep the entry hidden.
     */
    private var isDialogShowing = false
    /**
     * Pending eligibility request; disposed before a new one starts, so only the latest reply is
     * handled.
     */
    private var conditionEligibilityDisposable: Disposable? = null
    /**
     * Pending terminal ack; while it is not disposed further acks are skipped, and doFinally sets
     * it back to null when it ends.
     */
    private var terminalAckDisposable: Disposable? = null
    /**
     * Set when a received or sold-out dialog opens; if a terminal look is still on at dismissal
     * the entry is cleared instead of shown again.
     */
    private var hideTerminalEntryAfterDismiss = false
    /**
     * Envelope id and terminal state last prepared for a terminal dialog; a change in either
     * resets the terminal flags before the new pair is stored.
     */
    private var terminalDialogEnvelopeId: Long = 0L
    private var terminalDialogState: TerminalState? = null

    /**
     * Last dialog launched; its live dialog is checked so a second tap cannot open another one.
     */
    private var dialogFragment: ActivityRedEnvelopeDialogFragment? = null

    var onEnvelopeRefreshCallback: (() -> Unit)? = null// 需要刷新红包时通知外层
    var onEnvelopeDisabledCallback: (() -> Unit)? = null// 红包不可用时通知外层
    var onClaimReadyCallback: (() -> Unit)? = null// 进入可领取状态时通知外层
    var onBeforeEligibilityCheckCallback: (() -> Unit)? = null// 开始请求领取资格前通知外层

    /**
     * Ticks once per second on the view's own message queue. It stops when there is no envelope or
     * the envelope was consumed. At 1 second or less left it switches to the claim look instead of
     * showing 0:00. Example: starting at 3 shows 0:03, then 0:02, then 0:01, and the next tick
     * renders claim.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            if (currentEnvelope == null || consumedEnvelopeId == currentEnvelope?.envelopeId) {
                return
            }
            if (countdownRemainingSeconds <= 1L) {
                renderClaimState()
                return
            }
            countdownRemainingSeconds -= 1L
            updateCountdownTextAndProgress()
            postDelayed(this, 1000L)
        }
    }

    /**
     * Tap checks run in order: login, an envelope, usability, a FragmentActivity context, coin
     * code and room type, and no dialog already open. Only then does it branch on the current
     * look.
     */
    init {
        onClickDebounced(binding.flEnvelope) {
            // Not logged in: open the login screen and stop without touching any state.
            if (!LoginHelper.getInstance().isLogin()) {
                val loginRouter = STRouter.service(ILoginRouter::class.java)
                loginRouter.startActivityOfLogin(AppManager.currentActivity())
                return@onClickDebounced
            }
            val envelope = currentEnvelope ?: run {
                showUnavailableToast()
                return@onClickDebounced
            }
            // An invalid envelope still opens a dialog when it is shown in a condition-unmet,
            // sold-out or received look.
            if (!envelope.isValid && !showConditionUnmetState && !showSoldOutState && !showReceivedState) {
                showUnavailableToast()
                return@onClickDebounced
            }
            val activity = context as? FragmentActivity ?: run {
                showUnavailableToast()
                return@onClickDebounced
            }
            if (currentCoinCode.isBlank() || currentRoomType <= 0) {
                showUnavailableToast()
                return@onClickDebounced
            }
            // Both the local flag and the fragment's live dialog are checked, so a tap during a
            // request or while a dialog is open is dropped.
            if (isDialogShowing || (dialogFragment?.dialog?.isShowing == true)) {
                return@onClickDebounced
            }

            // Terminal looks reopen their dialog directly, without asking the server again.
            if (showSoldOutState) {
                logRedEnvelope("click soldOut entry envelopeId=${envelope.envelopeId} redItemId=${envelope.redItemId}")
                launchSoldOutDialog(activity, envelope)
                return@onClickDebounced
            }

            if (showReceivedState) {
                logRedEnvelope("click received entry envelopeId=${envelope.envelopeId} redItemId=${envelope.redItemId}")
                launchReceivedDialog(activity, envelope)
                return@onClickDebounced
            }

            // Claimable with no unmet condition: the receive dialog opens without an eligibility
            // request, but only when both ids are positive; otherwise a toast is shown.
            if (envelope.canClaim() && !showConditionUnmetState) {
                val resolvedEnvelopeId = envelope.envelopeId
                val resolvedRedItemId = envelope.redItemId
                logRedEnvelope("click claim -> launch receive directly envelopeId=${resolvedEnvelopeId} redItemId=${resolvedRedItemId} status=${envelope.status}")
                if (resolvedEnvelopeId > 0L && resolvedRedItemId > 0L) {
                    onBeforeEligibilityCheckCallback?.invoke()
                    resetCountdownState()
                    launchReceiveDialog(activity, resolvedEnvelopeId, resolvedRedItemId)
                } else {
                    showUnavailableToast()
                }
                return@onClickDebounced
            }

            // Not yet claimable, for example still counting down, and no unmet condition: the tap
            // does nothing.
            if (!envelope.canClaim() && !showConditionUnmetState) {
                logRedEnvelope("click ignored envelopeId=${envelope.envelopeId} status=${envelope.status} conditionUnmet=${showConditionUnmetState}")
                return@onClickDebounced
            }

            // Only the condition-unmet look reaches this point, so allowReceiveWhenEligible is
            // false here and an eligible reply only triggers a refresh.
            logRedEnvelope("click eligibility envelopeId=${envelope.envelopeId} redItemId=${envelope.redItemId} status=${envelope.status} allowReceiveWhenEligible=${!showConditionUnmetState}")
            requestEligibilityBeforeAction(activity, envelope, allowReceiveWhenEligible = !showConditionUnmetState)
        }
    }

    /**
     * Hides the entry and asks the server whether the user may receive, then maps the reply to one
     * outcome: refresh, receive dialog, received dialog, sold-out dialog or condition-unmet
     * dialog. isDialogShowing is set before the request, so binds that arrive meanwhile keep the
     * entry hidden.
     */
    private fun requestEligibilityBeforeAction(
        activity: FragmentActivity,
        envelope: ActivityRedEnvelopeStatusResult,
        allowReceiveWhenEligible: Boolean
    ) {
        onBeforeEligibilityCheckCallback?.invoke()
        resetCountdownState()
        isDialogShowing = true
        hideEnvelopeImmediately()
        logRedEnvelope("requestEligibilityBeforeAction start envelopeId=${envelope.envelopeId} redItemId=${envelope.redItemId} roomType=$currentRoomType coinCode=$currentCoinCode allowReceiveWhenEligible=$allowReceiveWhenEligible")
        // Any earlier request is dropped so its reply cannot act on state that has since changed.
        conditionEligibilityDisposable?.dispose()
        conditionEligibilityDisposable = LiveRepo.checkActivityRedEnvelopeEligibility(
            envelopeId = envelope.envelopeId,
            redItemId = envelope.redItemId,
            roomType = currentRoomType,
            coinCode = currentCoinCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                conditionEligibilityDisposable = null
                val eligibility = response.data
                logRedEnvelope("requestEligibilityBeforeAction result code=${response.code} msg=${response.message} eligibilityStatus=${eligibility?.eligibilityStatus} showFlag=${eligibility?.showFlag} envelopeId=${eligibility?.envelopeId} redItemId=${eligibility?.redItemId}")
                // Code 1 with data counts as success; anything else clears the envelope and
                // reports it disabled.
                if (response.code == 1 && eligibility != null) {
                    // Received or sold-out replies with showFlag false show no dialog: state is
                    // cleared and the entry stays hidden, with no refresh callback.
                    if (shouldSuppressEligibilityDialog(eligibility)) {
                        logRedEnvelope("eligibility suppressed by showFlag envelopeId=${eligibility.envelopeId} status=${eligibility.eligibilityStatus}")
                        isDialogShowing = false
                        clearCurrentEnvelopeForRefresh()
                    } else if (eligibility.isEligible) {
                        // Ids from the reply are used when positive; otherwise the tapped
                        // envelope's ids are used.
                        val eligibleEnvelopeId =
                            eligibility.envelopeId.takeIf { it > 0L } ?: envelope.envelopeId
                        val eligibleRedItemId =
                            eligibility.redItemId.takeIf { it > 0L } ?: envelope.redItemId
                        if (!allowReceiveWhenEligible) {
                            logRedEnvelope("eligibility eligible but refresh only envelopeId=$eligibleEnvelopeId redItemId=$eligibleRedItemId")
                            isDialogShowing = false
                            clearCurrentEnvelopeForRefresh()
                            onEnvelopeRefreshCallback?.invoke()
                        } else if (eligibleEnvelopeId <= 0L || eligibleRedItemId <= 0L) {
                            logRedEnvelope("eligibility eligible but invalid ids -> refresh")
                            isDialogShowing = false
                            clearCurrentEnvelopeForRefresh()
                            onEnvelopeRefreshCallback?.invoke()
                        } else {
                            logRedEnvelope("eligibility eligible -> launch receive envelopeId=$eligibleEnvelopeId redItemId=$eligibleRedItemId")
                            launchReceiveDialog(activity, eligibleEnvelopeId, eligibleRedItemId)
                        }
                    } else if (eligibility.isReceivedFinished) {
                        logRedEnvelope("eligibility receivedFinished -> launch received dialog")
                        // The reply becomes the current envelope and the received look is drawn
                        // before the dialog opens, so the dismiss handler sees that terminal look.
                        val receivedEnvelope = eligibility.toReceivedStatusResult(currentCoinCode, currentRoomType)
                        currentEnvelope = receivedEnvelope
                        currentConditionUnmetResult = null
                        renderReceivedState()
                        launchReceivedDialog(activity, receivedEnvelope)
                    } else if (eligibility.isSoldOut) {
                        logRedEnvelope("eligibility soldOut -> launch sold out dialog")
                        val soldOutEnvelope = eligibility.toSoldOutStatusResult(currentCoinCode, currentRoomType)
                        currentEnvelope = soldOutEnvelope
                        currentConditionUnmetResult = null
                        renderSoldOutState()
                        launchSoldOutDialog(activity, soldOutEnvelope)
                    } else {
                        logRedEnvelope("eligibility unmet -> launch condition dialog")
                        currentConditionUnmetResult = eligibility.toConditionUnmetReceiveResult(response.message)
                        val result = currentConditionUnmetResult ?: return@subscribe
                        launchConditionUnmetDialog(activity, result)
                    }
                } else {
                    isDialogShowing = false
                    clearEnvelope()
                    onEnvelopeDisabledCallback?.invoke()
                }
            }, { error ->
                conditionEligibilityDisposable = null
                // On error the entry is rebuilt from the current flags and envelope, as if a
                // dialog had closed.
                error.printStackTrace()
                logRedEnvelope("requestEligibilityBeforeAction error=${error.message}")
                isDialogShowing = false
                restoreEnvelopeAfterDialogDismiss()
            })
    }

    /**
     * Stops the countdown and forgets its total, so the next sync starts the progress from a fresh
     * total.
     */
    fun prepareForEligibilityCheck() {
        resetCountdownState()
    }

    /**
     * Clearing countdownTotalSeconds lets syncCountdown take the next total as given.
     */
    private fun resetCountdownState() {
        stopCountdown()
        countdownTotalSeconds = 0L
    }

    /**
     * Opens the receive dialog with the bound room type and coin code; its callbacks then refresh
     * or rebind the envelope from the result.
     */
    private fun launchReceiveDialog(
        fragmentActivity: FragmentActivity, envelopeId: Long, redItemId: Long
    ) {
        isDialogShowing = true
        hideEnvelopeImmediately()
        val fragment = ActivityRedEnvelopeDialogFragment.launch(
            fragmentActivity.supportFragmentManager, envelopeId, redItemId, currentRoomType, currentCoinCode
        )
        fragment.bindDialogCallbacks(true)
        dialogFragment = fragment
    }

    /**
     * With true (receive dialog), the result decides the new state. Success refreshes; sold out,
     * received and condition unmet rebind with status 4, 2 and 3; disabled clears. With false
     * (info dialogs), only condition unmet redraws its look. On dismiss, the entry is cleared if a
     * terminal dialog asked for it and a terminal look is still on; otherwise it is restored.
     */
    private fun ActivityRedEnvelopeDialogFragment.bindDialogCallbacks(refreshEnvelopeStateAfterDismiss: Boolean) {
        onResultCallback = { state, result ->
            if (refreshEnvelopeStateAfterDismiss) {
                when (state) {
                    ActivityRedEnvelopeDialogFragment.ReceiveState.SUCCESS -> {
                        clearCurrentEnvelopeForRefresh()
                        onEnvelopeRefreshCallback?.invoke()
                    }
                    ActivityRedEnvelopeDialogFragment.ReceiveState.SOLD_OUT ->
                        bindReceiveResultAsEnvelope(result, 4)

                    ActivityRedEnvelopeDialogFragment.ReceiveState.RECEIVED ->
                        bindReceiveResultAsEnvelope(result, 2)

                    ActivityRedEnvelopeDialogFragment.ReceiveState.CONDITION_UNMET ->
                        bindReceiveResultAsEnvelope(result, 3)

                    ActivityRedEnvelopeDialogFragment.ReceiveState.DISABLED -> {
                        clearEnvelope()
                        onEnvelopeDisabledCallback?.invoke()
                    }
                    else -> {}
                }
            } else {
                when (state) {
                    ActivityRedEnvelopeDialogFragment.ReceiveState.CONDITION_UNMET -> {
                        renderConditionUnmetState()
                    }
                    else -> {}
                }
            }
        }
        onDismissCallback = {
            if (hideTerminalEntryAfterDismiss && isTerminalStateShowing()) {
                clearEnvelope()
            } else {
                restoreEnvelopeAfterDialogDismiss()
            }
        }
    }

    /**
     * Builds a new current envelope from a dialog result. Each field comes from the result when
     * usable, then from the old envelope, then from the bound values. Example: result envelopeId 0
     * with current 55 gives 55. With both missing it gives 0, which clears the envelope and
     * reports it disabled.
     */
    private fun bindReceiveResultAsEnvelope(receiveResult: ActivityRedEnvelopeReceiveResult?, status: Int) {
        val latestEnvelope = receiveResult?.envelopeId?.takeIf { it > 0L }
            ?: currentEnvelope?.envelopeId
            ?: 0L
        val envelopeId = latestEnvelope
        val redItemId = receiveResult?.redItemId?.takeIf { it > 0L }
            ?: currentEnvelope?.redItemId
            ?: 0L
        if (envelopeId <= 0L) {
            clearEnvelope()
            onEnvelopeDisabledCallback?.invoke()
            return
        }

        val coinCode =
            receiveResult?.currencyCode?.takeIf { it.isNotBlank() } ?: currentEnvelope?.currencyCode
            ?: currentCoinCode
        // Room type comes only from the old envelope or the bound value, never from the result.
        val roomType =
            currentEnvelope?.roomType?.takeIf { it > 0 } ?: currentRoomType
        currentEnvelope = ActivityRedEnvelopeStatusResult(
            envelopeId = envelopeId,
            redItemId = redItemId,
            currencyCode = coinCode,
            status = status,
            roomType = roomType,
        )
        // The result is kept for a later condition-unmet dialog whatever the status.
        currentConditionUnmetResult = receiveResult
        // Unmarking as consumed lets later restores and ticks act on this envelope.
        consumedEnvelopeId = null
        // Status 2 is received, 3 condition unmet and 4 sold out; any other value clears the
        // envelope.
        when (status) {
            2 -> renderReceivedState()
            3 -> renderConditionUnmetState()
            4 -> renderSoldOutState()
            else -> clearEnvelope()
        }
    }

    /**
     * Only received and sold out count as terminal; condition unmet does not.
     */
    private fun isTerminalStateShowing(): Boolean {
        return showReceivedState || showSoldOutState
    }

    /**
     * Shows the condition-unmet dialog, bound with false so its result only redraws the unmet
     * look.
     */
    private fun launchConditionUnmetDialog(
        fragmentActivity: FragmentActivity,
        receiveResult: ActivityRedEnvelopeReceiveResult
    ) {
        isDialogShowing = true
        hideEnvelopeImmediately()
        val fragment = ActivityRedEnvelopeDialogFragment.launchConditionUnmet(
            fragmentActivity.supportFragmentManager, receiveResult
        )
        fragment.bindDialogCallbacks(false)
        dialogFragment = fragment
    }

    /**
     * Marks the entry for clearing on dismiss and sends a status-2 ack when possible. Then it
     * opens the received dialog with a result built from the envelope and the bound coin code.
     */
    private fun launchReceivedDialog(
        fragmentActivity: FragmentActivity,
        envelope: ActivityRedEnvelopeStatusResult
    ) {
        // Must run before the launch, so hideTerminalEntryAfterDismiss is already set when the
        // dialog's dismiss fires.
        prepareTerminalDialogForDisplay(envelope.envelopeId, TerminalState.RECEIVED)
        ackActivityRedEnvelopeIfPossible(
            envelopeId = envelope.envelopeId,
            redItemId = envelope.redItemId,
            terminalStatus = 2
        )
        isDialogShowing = true
        hideEnvelopeImmediately()
        val result = ActivityRedEnvelopeReceiveResult(
            envelopeId = envelope.envelopeId,
            redItemId = envelope.redItemId,
            status = 2,
            currencyCode = currentCoinCode
        )
        val fragment = ActivityRedEnvelopeDialogFragment.launchReceived(
            fragmentActivity.supportFragmentManager, result
        )
        fragment.bindDialogCallbacks(false)
        dialogFragment = fragment
    }

    /**
     * Same sequence as the received dialog, with status 4 and the sold-out dialog.
     */
    private fun launchSoldOutDialog(
        fragmentActivity: FragmentActivity,
        envelope: ActivityRedEnvelopeStatusResult
    ) {
        prepareTerminalDialogForDisplay(envelope.envelopeId, TerminalState.SOLD_OUT)
        ackActivityRedEnvelopeIfPossible(
            envelopeId = envelope.envelopeId,
            redItemId = envelope.redItemId,
            terminalStatus = 4
        )
        isDialogShowing = true
        hideEnvelopeImmediately()
        val result = ActivityRedEnvelopeReceiveResult(
            envelopeId = envelope.envelopeId,
            redItemId = envelope.redItemId,
            status = 4,
            currencyCode = currentCoinCode
        )
        val fragment = ActivityRedEnvelopeDialogFragment.launchSoldOut(
            fragmentActivity.supportFragmentManager, result
        )
        fragment.bindDialogCallbacks(false)
        dialogFragment = fragment
    }

    /**
     * Marks the envelope status 1, shows the active body and tells outer code it can be claimed.
     * It does not call showEnvelope; bindEnvelope and restoreEnvelopeAfterDialogDismiss do that
     * afterwards.
     */
    private fun renderClaimState() {
        stopCountdown()
        showReceivedState = false
        showConditionUnmetState = false
        showSoldOutState = false
        resetTerminalDialogState()
        // copy on a null envelope leaves it null.
        currentEnvelope = currentEnvelope?.copy(status = 1)
        binding.ivEnvelopeBody.visibility = VISIBLE
        binding.ivEnvelopeBody.setImageResource(R.mipmap.sport_activity_red_envelope_body_active)
        binding.statusButtonView.renderClaimState()
        onClaimReadyCallback?.invoke()
        val logEnvelopeId = currentEnvelope?.envelopeId
        val logRedItemId = currentEnvelope?.redItemId
        logRedEnvelope("renderClaimState envelopeId=$logEnvelopeId redItemId=$logRedItemId")
    }

    /**
     * Unlike the claim and unmet looks, this leaves the terminal dialog state alone, so a pending
     * clear-on-dismiss survives.
     */
    private fun renderReceivedState() {
        stopCountdown()
        showReceivedState = true
        showConditionUnmetState = false
        showSoldOutState = false
        binding.ivEnvelopeBody.visibility = VISIBLE
        binding.ivEnvelopeBody.setImageResource(R.mipmap.sport_activity_red_envelope_body_inactive)
        binding.statusButtonView.renderReceivedState()
        showEnvelope()
    }

    /**
     * Resets terminal dialog state, so the next received or sold-out dialog starts from fresh
     * flags.
     */
    private fun renderConditionUnmetState() {
        stopCountdown()
        showReceivedState = false
        showConditionUnmetState = true
        showSoldOutState = false
        resetTerminalDialogState()
        binding.ivEnvelopeBody.visibility = VISIBLE
        binding.ivEnvelopeBody.setImageResource(R.mipmap.sport_activity_red_envelope_body_inactive)
        binding.statusButtonView.renderUnmetState()
        showEnvelope()
        val logEnvelopeId = currentEnvelope?.envelopeId
        val logRedItemId = currentEnvelope?.redItemId
        logRedEnvelope("renderConditionUnmetState envelopeId=$logEnvelopeId redItemId=$logRedItemId")
    }

    private fun renderSoldOutState() {
        stopCountdown()
        showReceivedState = false
        showConditionUnmetState = false
        showSoldOutState = true
        binding.ivEnvelopeBody.visibility = VISIBLE
        binding.ivEnvelopeBody.setImageResource(R.mipmap.sport_activity_red_envelope_body_inactive)
        binding.statusButtonView.renderSoldOutState()
        showEnvelope()
        val logEnvelopeId = currentEnvelope?.envelopeId
        val logRedItemId = currentEnvelope?.redItemId
        logRedEnvelope("renderSoldOutState envelopeId=$logEnvelopeId redItemId=$logRedItemId")
    }

    /**
     * Clears every show flag and starts a countdown from the envelope's times; with nothing
     * remaining, syncCountdown goes straight to the claim look.
     */
    private fun renderCountdownState(envelope: ActivityRedEnvelopeStatusResult) {
        showReceivedState = false
        showConditionUnmetState = false
        showSoldOutState = false
        resetTerminalDialogState()
        binding.ivEnvelopeBody.visibility = VISIBLE
        binding.ivEnvelopeBody.setImageResource(R.mipmap.sport_activity_red_envelope_body_active)
        syncCountdown(
            totalSeconds = envelope.totalCountdownSeconds(),
            remainingSeconds = envelope.watchRemainingSeconds
        )
    }

    /**
     * Rebuilds the look after a dialog closes or a request fails. Flag looks take priority, and a
     * missing or consumed envelope stays hidden. Otherwise a claimable envelope shows claim, time
     * left resumes the countdown, and no time left shows claim.
     */
    private fun restoreEnvelopeAfterDialogDismiss() {
        isDialogShowing = false
        dialogFragment = null
        val envelope = currentEnvelope
        if (showReceivedState) {
            renderReceivedState()
            return
        }
        if (showSoldOutState) {
            renderSoldOutState()
            return
        }
        if (showConditionUnmetState) {
            renderConditionUnmetState()
            return
        }
        if (envelope == null || consumedEnvelopeId == envelope.envelopeId) {
            hideEnvelopeImmediately()
            return
        }
        if (envelope.canClaim()) {
            renderClaimState()
        } else if (countdownRemainingSeconds > 0L) {
            renderCountdownState(envelope)
        } else {
            renderClaimState()
        }
        showEnvelope()
    }

    /**
     * Clamps negatives to 0 and raises the total to at least the remaining time. Example: total 30
     * with remaining 45 gives a total of 45; remaining -3 renders claim at once.
     */
    private fun syncCountdown(totalSeconds: Long, remainingSeconds: Long) {
        val safeRemaining = remainingSeconds.coerceAtLeast(0L)
        if (safeRemaining <= 0L) {
            val logEnvelopeId = currentEnvelope?.envelopeId
            val logRedItemId = currentEnvelope?.redItemId
            logRedEnvelope("countdown finished -> claim envelopeId=$logEnvelopeId redItemId=$logRedItemId")
            renderClaimState()
            return
        }

        val safeTotal = totalSeconds.coerceAtLeast(safeRemaining)
        if (countdownTotalSeconds <= 0L || safeTotal != countdownTotalSeconds) {
            countdownTotalSeconds = safeTotal
        }
        countdownRemainingSeconds = safeRemaining
        updateCountdownTextAndProgress()
        startCountdown()
    }

    /**
     * The last argument is true only before the first second has passed, when remaining still
     * equals total.
     */
    private fun updateCountdownTextAndProgress() {
        val total = countdownTotalSeconds
        val remaining = countdownRemainingSeconds
        binding.statusButtonView.renderCountdownState(
            total,
            remaining,
            formatCountdown(remaining),
            remaining == total
        )
    }

    /**
     * Minutes are not capped at 59. Example: 125 seconds gives 2:05, and 3725 gives 62:05.
     */
    private fun formatCountdown(seconds: Long): String {
        val minutes = seconds / 60
        val remainSeconds = seconds % 60
        return String.format(Locale.getDefault(), "%d:%02d", minutes, remainSeconds)
    }

    /**
     * Removes any pending tick first so repeated calls never run two chains; nothing is posted
     * when 0 seconds remain.
     */
    private fun startCountdown() {
        removeCallbacks(countdownRunnable)
        if (countdownRemainingSeconds > 0L) {
            postDelayed(countdownRunnable, 1000L)
        }
    }

    private fun stopCountdown() {
        removeCallbacks(countdownRunnable)
        countdownRemainingSeconds = 0L
    }

    /**
     * Main entry for outer status data. Null clears everything; received or not-to-display marks
     * the id consumed and hides the entry. A new id resets per-envelope state, then a look is
     * picked and the entry shown unless a dialog is open or the id is consumed.
     */
    fun bindEnvelope(
        envelope: ActivityRedEnvelopeStatusResult?, coinCode: String, roomType: Int
    ) {
        currentCoinCode = coinCode
        currentRoomType = roomType
        if (envelope == null) {
            clearEnvelope()
            return
        }
        if (envelope.isReceived) {
            markEnvelopeConsumed(envelope.envelopeId)
            return
        }
        if (!envelope.shouldDisplay()) {
            markEnvelopeConsumed(envelope.envelopeId)
            return
        }

        val previousEnvelopeId = currentEnvelope?.envelopeId
        currentEnvelope = envelope
        // The same id as before keeps the unmet result, the flags and the countdown total, so
        // repeated polls do not drop the unmet look.
        if (previousEnvelopeId == null || previousEnvelopeId != envelope.envelopeId) {
            consumedEnvelopeId = null
            currentConditionUnmetResult = null
            countdownTotalSeconds = 0L
            showConditionUnmetState = false
            showSoldOutState = false
            logRedEnvelope("bindEnvelope new envelopeId=${envelope.envelopeId} redItemId=${envelope.redItemId} status=${envelope.status} remain=${envelope.watchRemainingSeconds} init=${envelope.initSeconds}")
        }

        when {
            envelope.isConditionUnmet -> renderConditionUnmetState()
            // Once shown for an id, the unmet look stays even if the server status no longer says
            // unmet.
            showConditionUnmetState && previousEnvelopeId == envelope.envelopeId -> renderConditionUnmetState()
            envelope.canClaim() -> renderClaimState()
            else -> renderCountdownState(envelope)
        }

        // Can only hold for an id that is not new, since a new id cleared consumedEnvelopeId
        // above.
        val hideImmediately =
            envelope.isValid && consumedEnvelopeId != null && consumedEnvelopeId == envelope.envelopeId
        if (hideImmediately) {
            hideEnvelopeImmediately()
            return
        }
        if (isDialogShowing) {
            hideEnvelopeImmediately()
        } else {
            showEnvelope()
        }
    }

    /**
     * Converts an unmet eligibility result to a status and binds it. The receive result is stored
     * afterwards because a new id clears it inside bindEnvelope, and only when the unmet look is
     * on for this id.
     */
    fun bindConditionUnmet(
        eligibilityResult: ActivityRedEnvelopeEligibilityResult,
        coinCode: String,
        roomType: Int
    ) {
        val envelope = eligibilityResult.toConditionUnmetStatusResult(coinCode, roomType)
        bindEnvelope(envelope, coinCode, roomType)
        if (currentEnvelope?.envelopeId == envelope.envelopeId && showConditionUnmetState) {
            currentConditionUnmetResult = eligibilityResult.toConditionUnmetReceiveResult()
        }
    }

    /**
     * Received and sold out bypass bindEnvelope and draw the terminal look directly.
     */
    fun bindReceived(
        eligibilityResult: ActivityRedEnvelopeEligibilityResult,
        coinCode: String,
        roomType: Int
    ) {
        bindTerminalEnvelope(
            envelope = eligibilityResult.toReceivedStatusResult(coinCode, roomType),
            coinCode = coinCode,
            roomType = roomType,
            terminalState = TerminalState.RECEIVED
        )
    }

    fun bindSoldOut(
        eligibilityResult: ActivityRedEnvelopeEligibilityResult,
        coinCode: String,
        roomType: Int
    ) {
        bindTerminalEnvelope(
            envelope = eligibilityResult.toSoldOutStatusResult(coinCode, roomType),
            coinCode = coinCode,
            roomType = roomType,
            terminalState = TerminalState.SOLD_OUT
        )
    }

    /**
     * A new id or state resets the terminal flags so a clear-on-dismiss from another envelope does
     * not carry over; the same pair keeps it. Per-envelope fields are then reset and the terminal
     * look drawn.
     */
    private fun bindTerminalEnvelope(
        envelope: ActivityRedEnvelopeStatusResult,
        coinCode: String,
        roomType: Int,
        terminalState: TerminalState
    ) {
        if (terminalDialogEnvelopeId != envelope.envelopeId || terminalDialogState != terminalState) {
            resetTerminalDialogState()
            terminalDialogEnvelopeId = envelope.envelopeId
            terminalDialogState = terminalState
        }
        currentCoinCode = coinCode
        currentRoomType = roomType
        currentEnvelope = envelope
        currentConditionUnmetResult = null
        consumedEnvelopeId = null
        countdownTotalSeconds = 0L
        when (terminalState) {
            TerminalState.RECEIVED -> renderReceivedState()
            TerminalState.SOLD_OUT -> renderSoldOutState()
        }
        if (isDialogShowing) {
            hideEnvelopeImmediately()
        } else {
            showEnvelope()
        }
    }

    /**
     * Keeps the id only when positive, so later ticks and restores stay hidden. Drops the rest of
     * the envelope state and fades the entry out, while coin code and room type are kept.
     */
    private fun markEnvelopeConsumed(envelopeId: Long?) {
        consumedEnvelopeId = envelopeId?.takeIf { it > 0L }
        currentEnvelope = null
        currentConditionUnmetResult = null
        showReceivedState = false
        showConditionUnmetState = false
        showSoldOutState = false
        resetTerminalDialogState()
        countdownTotalSeconds = 0L
        stopCountdown()
        hideEnvelope()
    }

    /**
     * Full reset: cancels a pending eligibility request, forgets coin code and room type, clears
     * isDialogShowing and hides at once. A pending ack is left running.
     */
    fun clearEnvelope() {
        conditionEligibilityDisposable?.dispose()
        conditionEligibilityDisposable = null
        currentEnvelope = null
        currentConditionUnmetResult = null
        currentCoinCode = ""
        currentRoomType = 0
        consumedEnvelopeId = null
        showReceivedState = false
        showConditionUnmetState = false
        showSoldOutState = false
        isDialogShowing = false
        resetTerminalDialogState()
        countdownTotalSeconds = 0L
        stopCountdown()
        hideEnvelopeImmediately()
    }

    /** 清空当前红包状态并立即隐藏，等待外层重新拉取。 */
    fun clearCurrentEnvelopeForRefresh() {
        // Unlike clearEnvelope, this keeps coin code, room type, isDialogShowing and any pending
        // request.
        currentEnvelope = null
        currentConditionUnmetResult = null
        consumedEnvelopeId = null
        showReceivedState = false
        showConditionUnmetState = false
        showSoldOutState = false
        resetTerminalDialogState()
        countdownTotalSeconds = 0L
        stopCountdown()
        hideEnvelopeImmediately()
    }

    /**
     * Tells the server a terminal dialog was shown. It is skipped, with onFinished called at once,
     * when an id is not positive, room type or coin code is missing, or an ack is still pending.
     * Success and error both end in onFinished.
     */
    private fun ackActivityRedEnvelopeIfPossible(
        envelopeId: Long,
        redItemId: Long,
        terminalStatus: Int,
        onFinished: () -> Unit = {}
    ) {
        if (envelopeId <= 0L || redItemId <= 0L || currentRoomType <= 0 || currentCoinCode.isBlank() || terminalAckDisposable?.isDisposed == false) {
            onFinished()
            return
        }

        terminalAckDisposable = LiveRepo.ackActivityRedEnvelope(
            envelopeId = envelopeId,
            redItemId = redItemId,
            terminalStatus = terminalStatus,
            roomType = currentRoomType,
            coinCode = currentCoinCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                terminalAckDisposable = null
            }
            .subscribe({ response ->
                logRedEnvelope("ack terminal result code=${response.code} msg=${response.message} envelopeId=$envelopeId redItemId=$redItemId terminalStatus=$terminalStatus")
                onFinished()
            }, { error ->
                error.printStackTrace()
                logRedEnvelope("ack terminal error=${error.message}")
                onFinished()
            })
    }

    /**
     * Keeps the flags for the same id and state, resets them for a new pair, then asks for the
     * entry to be cleared after dismissal.
     */
    private fun prepareTerminalDialogForDisplay(envelopeId: Long, terminalState: TerminalState) {
        if (terminalDialogEnvelopeId != envelopeId || terminalDialogState != terminalState) {
            resetTerminalDialogState()
            terminalDialogEnvelopeId = envelopeId
            terminalDialogState = terminalState
        }
        hideTerminalEntryAfterDismiss = true
    }

    private fun resetTerminalDialogState() {
        hideTerminalEntryAfterDismiss = false
        terminalDialogEnvelopeId = 0L
        terminalDialogState = null
    }

    /**
     * True only for received or sold-out replies whose showFlag is false.
     */
    private fun shouldSuppressEligibilityDialog(
        eligibilityResult: ActivityRedEnvelopeEligibilityResult
    ): Boolean {
        return !eligibilityResult.showFlag &&
            (eligibilityResult.isReceivedFinished || eligibilityResult.isSoldOut)
    }

    /**
     * When not visible, it hides with no animation. Otherwise it shrinks and fades over 140 ms,
     * then hides and restores alpha and scale so a later show starts from known values.
     */
    private fun hideEnvelope() {
        if (visibility != VISIBLE) {
            invisible()
            return
        }
        animate().cancel()
        animate().alpha(0f).scaleX(0.76f).scaleY(0.76f).setDuration(140L)
            .setInterpolator(AccelerateInterpolator()).withEndAction {
                invisible()
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
            }.start()
    }

    /**
     * Cancelling the running animation stops its end action from firing later; alpha and scale are
     * restored before hiding.
     */
    private fun hideEnvelopeImmediately() {
        animate().cancel()
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        invisible()
    }

    /**
     * Skipped while a dialog is open, when already visible, or when there is neither an envelope
     * nor a flag look. Otherwise the entry pops in from 0 alpha and 76% scale over 220 ms with a
     * slight overshoot.
     */
    private fun showEnvelope() {
        if (isDialogShowing) {
            return
        }
        if (visibility == VISIBLE || (currentEnvelope == null && !showReceivedState && !showConditionUnmetState && !showSoldOutState)) {
            return
        }

        visible()
        animate().cancel()
        alpha = 0f
        scaleX = 0.76f
        scaleY = 0.76f
        animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(220L)
            .setInterpolator(OvershootInterpolator(0.85f)).start()
    }

    /**
     * The toast needs an Activity context; any other context shows nothing.
     */
    private fun showUnavailableToast() {
        val activity = context as? Activity ?: return
        ZZToastAlertUtil.showError(activity, context.getString(R.string.sport_activity_red_envelope_unavailable))
    }

    companion object {
        private const val RED_ENVELOPE_LOG_TAG = "ActivityRedEnvelopeView"
    }

    /**
     * The two looks whose dialogs can clear the entry on dismiss.
     */
    private enum class TerminalState {
        RECEIVED,
        SOLD_OUT
    }

    private fun logRedEnvelope(message: String) {}

    /**
     * Disposing a pending eligibility request would leave the entry hidden with isDialogShowing
     * true, so it is restored from its flags. The pending tick is removed, but the remaining
     * seconds are kept for reattachment.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        terminalAckDisposable?.dispose()
        terminalAckDisposable = null
        if (conditionEligibilityDisposable != null) {
            conditionEligibilityDisposable?.dispose()
            conditionEligibilityDisposable = null
            restoreEnvelopeAfterDialogDismiss()
        }
        removeCallbacks(countdownRunnable)
    }

    /**
     * Resumes the countdown from the kept remaining seconds; nothing is posted when 0 seconds
     * remain.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountdown()
    }
}
