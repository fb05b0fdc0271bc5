/*
 * A bottom-sheet confirmation for deleting everything, shown on the current activity through
 * start. When the dialog is dismissed, it reports the choice to the callback. Confirm sets
 * isDeleteAll before dismissing. Cancel, a tap outside the content, or a 20% slide all dismiss it
 * with the flag still false. Dragging is allowed only when a press starts on the handle bar strip.
 */
package com.galvivio.zzsportbet.combo

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.getScreenWidth
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzsportbet.BetBaseDialog
import com.galvivio.zzsportbet.databinding.BetDialogDeleteAllLayoutBinding

class BetDeleteAllDialog : BetBaseDialog() {

    private var _binding: BetDialogDeleteAllLayoutBinding? = null

    private val binding: BetDialogDeleteAllLayoutBinding
        get() = _binding ?: throw IllegalStateException("use binding should be after onCreateView() and before onDestroyView()")

    private var callBack: ((isDeleteAll: Boolean) -> Unit)? = null

    companion object {
        /**
         * This throws ClassCastException if the current activity is not a FragmentActivity, and
         * showNow adds the fragment synchronously.
         */
        @JvmStatic
        fun start(callBack: (isDeleteAll: Boolean) -> Unit) {
            (AppManager.currentActivity() as FragmentActivity).let {
                BetDeleteAllDialog().apply {
                    this.callBack = callBack
                }.showNow(it.supportFragmentManager, BetDeleteAllDialog::class.java.simpleName)
            }
        }
    }

    override fun iniData() {
        binding.btnCancel.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
        binding.btnConfirm.setOnClickListener {
            this.isDeleteAll = true
            this.dismissAllowingStateLoss()
        }
        binding.root.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
    }

    /**
     * The value is lazy, so it is computed on the first ACTION_DOWN, after the bar has been
     * measured. For example, a screen width of 1080 and a bar width of 120 give minX 480 and maxX
     * 600.
     */
    private val minX: Int by lazy {
        getScreenWidth() / 2 - binding.bar.measuredWidth / 2
    }
    private val maxX: Int by lazy {
        getScreenWidth() / 2 + binding.bar.measuredWidth / 2
    }

    private var startX: Int = 0
    private var startY: Int = 0
    private var isDrag: Boolean = false
    private var isDeleteAll: Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun initParams() {
        binding.content?.apply {
            // Dragging is only allowed when the touch starts on the handle bar area
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startY = event.y.toInt()
                    startX = event.x.toInt()
                    // The press must start between y 1 and just under 40.toPX(), and inside the
                    // bar's horizontal span.
                    if (startY in 1 until 40.toPX() && startX in minX..maxX) {
                        isDrag = true
                    }
                }
                // Returning false leaves the event unconsumed, so the sheet still receives it.
                false
            }
            // The empty listener makes content clickable, so taps inside it stop there instead of
            // reaching the root's dismiss listener.
            setOnClickListener {

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BetDialogDeleteAllLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack?.invoke(isDeleteAll)
    }
    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // A drag that did not start on the bar is cancelled by forcing the collapsed
                // state.
                if (!isDrag) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            if (newState == BottomSheetBehavior.STATE_SETTLING) {
                // The flag is cleared once the drag ends, so the next drag must start on the bar
                // again.
                isDrag = false
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            try {
                val processValue = Math.abs(slideOffset)
                // For example, an offset of -0.25 becomes 0.25 and dismisses the dialog, while
                // -0.1 does not.
                if (processValue >= 0.2f) {
                    this@BetDeleteAllDialog.dismissAllowingStateLoss()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        // super.onStart must run first because it assigns behavior.
        super.onStart()
        behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
    }
}
