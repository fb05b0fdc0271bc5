/*
 * Shows a full-screen, dark-backed dialog summarising a reserved bet and reports the user's choice
 * through a Boolean callback. The companion start sets the result, odd and callback on a new
 * instance and shows it at once, so these fields are set before onCreate hands them to the view
 * model for display. The continue button reports true, while confirm and taps on the bare root
 * report false. Window insets pad the bottom container above the navigation bar, and a touch
 * listener lets the content be dragged down to close.
 */
package com.galvivio.zzsportbet.result

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.lp.st.base.base.AppManager
import com.lp.st.base.dialog.VMDialogFragment
import com.lp.st.base.utils.getScreenHeight
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzsportbet.BR
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.databinding.BetDialogReserveLayoutBinding

class BetReserveDialog : VMDialogFragment<BetDialogReserveLayoutBinding>() {
    override fun contentViewId(): Int {
        return R.layout.bet_dialog_reserve_layout
    }

    override fun getBindViewModel(): ViewModel {
        return betReserveViewModel
    }

    override fun getViewModelId(): Int
        = BR.viewModel


    private val betReserveViewModel by viewModels<BetReserveViewModel>()
    lateinit var iBetResult: IBetResult
    /**
     * Stays a no-op unless start replaces it.
     */
    private var callBack: (Boolean) -> Unit = {}
    /**
     * Set only by start and read in onCreate, so it must be assigned before the dialog is created.
     */
    private var reserveOdd = 0.0




    override fun isBgDark(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.titleContainer.setBackgroundResource(R.drawable.bet_shape_dialog_success_header_bg)
        binding.btnContinue.setOnClickListener {
            // Dismisses with state loss allowed, so it does not throw if the host has already
            // saved its state, and only then reports the choice.
            dismissAllowingStateLoss()
            callBack(true)
        }
        binding.btnConfirm.setOnClickListener {
            dismissAllowingStateLoss()
            callBack(false)
        }
        // Top padding is a tenth of the screen height, e.g. 200 px on a 2000 px screen, and leaves
        // a strip of bare root above the content.
        binding.root.setPadding(0, (getScreenHeight() * 0.1f).toInt(), 0, 0)
        requestWindowsInsert()
        // Fires for a tap on the root that no child handles and that was not taken as a drag.
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
            callBack(false)
        }
        // Dragging the bar down by a third of the content height dismisses the dialog
        binding.root.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.y
                    // A drag starts only when the press lands within the bar's height below the
                    // content's top, e.g. content top 200 and bar height 40 accept y from 200 to
                    // 240.
                    isDrag = startY >= binding.content.top && startY <= binding.content.top + binding.bar.height
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    if (isDrag) {
                        // Letting go or cancelling below the threshold snaps the content back.
                        binding.content.translationY = 0f
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isDrag) {
                        // Upward movement is clamped to zero, so the content never rises above its
                        // resting place.
                        val finalY = (event.y - startY).let { if (it > 0) it else 0f }
                        binding.content.translationY = finalY
                        // Integer division: with 900 px of content the dialog closes once the drag
                        // reaches 300 px. This path does not call the callback.
                        if (finalY >= contentHeight / 3) {
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
            // Returning true during a drag consumes the gesture, so the root click listener does
            // not fire. Other touches fall through to it.
            isDrag
        }
    }


    private fun requestWindowsInsert() {
        dialog?.window?.let {
            // Lets the window draw behind the system bars, so the listener below receives the
            // navigation bar size.
            WindowCompat.setDecorFitsSystemWindows(it, false)
            val rootView = it.decorView
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                val bottom =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // The bottom padding adds the navigation bar height, so the buttons stay clear of
                // it.
                binding.bottomContainer.setPadding(toPX(8), 0, toPX(8), toPX(8) + bottom)
                // Marks the insets as consumed, so they are not dispatched on to child views.
                WindowInsetsCompat.CONSUMED
            }
            // Asks for a new dispatch, so the listener runs with the current insets.
            ViewCompat.requestApplyInsets(rootView)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a result (e.g. when recreated by the system) the dialog closes itself
        if (this::iBetResult.isInitialized) {
            betReserveViewModel.initData(iBetResult, reserveOdd)
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same check as in onCreate. An instance without a result closes itself here as well.
        if (!this::iBetResult.isInitialized) {
            dismissAllowingStateLoss()
        }

    }


    /**
     * Shared between the events of one gesture: the press position and whether that press began on
     * the bar.
     */
    private var startY: Float = 0f
    private var isDrag: Boolean = false
    /**
     * Read on each move, so it gives the laid-out height.
     */
    private val contentHeight: Int
        get() = binding.content.height

    companion object {

        @JvmStatic
        fun start(
            iBetResult: IBetResult, reserveOdd: Double, callBack: (Boolean) -> Unit,
        ): BetReserveDialog {
            val betSuccessDialog = BetReserveDialog()
            betSuccessDialog.iBetResult = iBetResult
            betSuccessDialog.callBack = callBack
            betSuccessDialog.reserveOdd = reserveOdd
            // showNow commits synchronously, so onCreate has already run with the fields above by
            // the time start returns. The cast throws if the current activity is not a
            // FragmentActivity.
            betSuccessDialog.showNow(
                (AppManager.currentActivity() as FragmentActivity).supportFragmentManager,
                BetReserveDialog::class.java.simpleName
            )
            return betSuccessDialog
        }
    }
}
