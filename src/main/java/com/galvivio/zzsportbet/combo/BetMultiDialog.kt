/*
 * Shows a full-screen dialog for building a multiple bet for one sport type, bound to
 * BetMultiViewModel. The static start checks login and sport restrictions, then shows the dialog
 * at once and copies the sport type into both the instance and the companion. After the view
 * exists, initParams sets up the adapters, the outside-click rules, the window insets and a
 * drag-to-dismiss touch handler. iniData then hooks the view model signals and loads data for
 * sportType. The dialog closes itself whenever it stops.
 */
package com.galvivio.zzsportbet.combo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lp.st.base.base.AppManager
import com.lp.st.base.dialog.VMDialogFragment
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.screenHeight
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.utils.interceptSportBetRestriction
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzsportbet.BR
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.databinding.BetDialogMultiLayoutBinding
import com.galvivio.zzsportbet.utils.keyboardAnim

class BetMultiDialog : VMDialogFragment<BetDialogMultiLayoutBinding>() {

    private val viewModel: BetMultiViewModel by viewModels()
    var startY = 0f
    var isDrag = false
    var sportType = 3


    private fun iniData() {
        // A dismiss event closes the dialog, and a non-null payload also clears MultipleRepository
        // for this sportType.
        viewModel.dismiss.observe(viewLifecycleOwner, {
            dismissAllowingStateLoss()
            it.ifNonNull {
                MultipleRepository.instance.clear(sportType)
            }
        })

        viewModel.keyboardVisible.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Each change of keyboardVisible animates keyboardView using a freshly measured
                // height, showing it only when the value equals View.VISIBLE.
                keyboardAnim(
                    keyboardHeight,
                    binding.keyboardView,
                    viewModel.keyboardVisible.get() == View.VISIBLE
                )
            }
        })

        viewModel.initData(sportType)

        // Posted so the scroll runs after layout, when the content has its final height and the
        // bottom can be reached.
        binding.contentScrollView.post {
            binding.contentScrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initParams() {
        binding.eventList.adapter = viewModel.eventAdapter
        binding.betTypeList.adapter = viewModel.betTypeAdapter
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // When isOut is true, back presses and outside taps no longer cancel the dialog, and false
        // restores both.
        viewModel.dialogIsOutSideClickCancelLiveData.observe(viewLifecycleOwner, { isOut ->
            dialog?.setCancelable(!isOut)
            dialog?.setCanceledOnTouchOutside(!isOut)
        })
        // click 10% blank area
        binding.root.setPadding(0, (screenHeight * 0.1f).toInt(), 0, 0)
        requestWindowsInsert()
        // Returning true consumes the event, so root keeps the gesture while its
        // isInterceptTouchEvent is set or a drag is active.
        binding.root.setOnTouchListener { v, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    startY = event.y
                    val topY = binding.contentContainer.top
                    val bottomY = binding.topContainer.height + topY
                    isDrag = false
                    // A drag starts only when the press lands in the header band and root is not
                    // intercepting. For example, a contentContainer top of 300 and a topContainer
                    // height of 120 give the band 300..420.
                    if(startY in topY.toFloat()..bottomY.toFloat() && !binding.root.isInterceptTouchEvent){
                        isDrag = true
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if(isDrag){
                        var downY = event.y - startY
                        // Upward movement is clamped to zero, so the content never rises above its
                        // resting place.
                        if(downY <= 0){
                            downY = 0f
                        }
                        binding.contentContainer.translationY = downY
                        // Dragging down a third of the content height dismisses the dialog. For
                        // example, 900px of content closes after 300px of drag. The division is on
                        // Int, so the threshold is rounded down.
                        if(downY >= contentHeight / 3){
                            dismissAllowingStateLoss()
                        }
                    }
                }
                MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                    // Releasing short of the threshold snaps the content back. isDrag stays as it
                    // is until the next ACTION_DOWN resets it.
                    if(isDrag){
                        binding.contentContainer.translationY = 0f
                    }else{
                        isDrag = false
                    }
                }
            }
            binding.root.isInterceptTouchEvent || isDrag
        }
    }

    private fun requestWindowsInsert() {
        // Lets content draw behind the system bars, then pads bottomContainer by the navigation
        // bar height plus toPX(16) so it sits above that bar. The insets are consumed so they go
        // no further, and a null dialog or window skips all of this.
        dialog?.window?.let { window ->
            // tell system dont care windows insert
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // set insert
            window.decorView.let { decorView ->
                ViewCompat.setOnApplyWindowInsetsListener(decorView) { v, insets ->
                    val navigationBarInsert =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    binding.bottomContainer.setPadding(
                        0, toPX(16), 0,
                        navigationBarInsert + toPX(16)
                    )
                    WindowInsetsCompat.CONSUMED
                }.let {
                    // Asks for a fresh inset pass so the listener runs now rather than waiting for
                    // the next system change.
                    ViewCompat.requestApplyInsets(decorView)
                }
            }
        }

    }

    private val contentHeight: Int
        get() {
            // Read live from the view, so the value is zero before layout.
            return binding.contentContainer.height
        }

    /**
     * Measures keyboardView with UNSPECIFIED in both axes, so the result is its natural height,
     * whatever its current layout bounds.
     */
    val keyboardHeight: Int
        get() {
            val childWidthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val childHeightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.keyboardView.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            return binding.keyboardView.measuredHeight
        }

    override fun contentViewId() = R.layout.bet_dialog_multi_layout

    override fun getViewModelId() = BR.viewModel

    override fun getBindViewModel() = viewModel

    override fun isFullScreen() = true

    override fun onStop() {
        super.onStop()
        // Because the dialog closes on stop, it never outlives backgrounding. State loss is
        // allowed because this can run after the state is saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters and touch handling are set up before iniData asks the view model to load.
        initParams()
        iniData()
    }

    companion object {
        @JvmStatic
        fun start(sportType: Int) {
            // Shows the dialog only when jumpLoginMethod returns true and the sport type is not
            // restricted. The current activity must be a FragmentActivity for the cast to succeed.
            if(jumpLoginMethod() && !interceptSportBetRestriction(sportType)){
                val activity = AppManager.currentActivity() as FragmentActivity
                BetMultiDialog().apply {
                    this.sportType = sportType
                    Companion.sportType = sportType
                }.showNow(
                    activity.supportFragmentManager,
                    BetMultiDialog::class.java.simpleName
                )
            }
        }

        /**
         * Holds the sport type of the most recently started dialog, and stays 3 until start is
         * called.
         */
        var sportType: Int = 3
    }
}
