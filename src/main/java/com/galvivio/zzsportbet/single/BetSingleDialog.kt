/*
 * Shows a full-screen single-bet dialog for one BetEventBean. launch first checks login and the
 * sport's bet restriction, records the last game, and sets the bean, sport type and currency on a
 * new instance before calling showNow. On view creation, initParams closes the dialog if no bean
 * is set; otherwise it sets up the window and passes the bean to the view model. iniData then
 * reacts to view model LiveData to close the dialog, add the bet to the multiple list, change
 * cancelability and animate the keyboard. A root touch listener lets the user drag the header down
 * to close, and every close path clears MultipleRepository's click state.
 */
package com.galvivio.zzsportbet.single

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lp.st.base.base.AppManager
import com.lp.st.base.dialog.VMDialogFragment
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.screenHeight
import com.galvivio.zzcommon.source.LastGameManager
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.utils.interceptSportBetRestriction
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzsportbet.BR
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.databinding.BetFragmentSingleLayoutBinding
import com.galvivio.zzsportbet.utils.addMultipleAnim
import com.galvivio.zzsportbet.utils.keyboardAnim

class BetSingleDialog : VMDialogFragment<BetFragmentSingleLayoutBinding>() {
    private var isDrag = false
    private var startY = 0f
    /**
     * A value of 9 selects the YL view model, so this must be set before viewModel is first read.
     */
    private var sportType = 3
    private lateinit var betEventBean: BetEventBean

    private var currencyId: String? = null

    /**
     * The lazy delegate fixes the view model class on first access, which happens in initParams
     * after launch has already set sportType.
     */
    private val viewModel: BetSingleViewModel by lazy {
        if (sportType == 9) {
            ViewModelProvider(this)[BetYLSingleViewModel::class.java]
        } else {
            ViewModelProvider(this)[BetSingleViewModel::class.java]
        }
    }

    /**
     * The first measured height is cached and reused by every later keyboard animation.
     */
    private val keyboardHeight by lazy {
        binding.keyboardView.measuredHeight
    }
    /**
     * Read fresh on each access, so the drag-close threshold follows the current layout.
     */
    private val contentHeight get() = binding.contentContainer.height

    override fun contentViewId() = R.layout.bet_fragment_single_layout

    override fun getViewModelId() = BR.viewModel

    override fun isFullScreen() = true

    override fun getBindViewModel() = viewModel

    /**
     * Any stop closes the dialog, with state loss allowed because stop can come after state has
     * been saved.
     */
    override fun onStop() {
        super.onStop()
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParams()
        iniData()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initParams() {
        // 未设置 betEventBean 时直接关闭
        try {
            // A fragment that Android rebuilds through its no-argument constructor arrives here
            // without a bean, so it closes instead of binding empty data.
            if (!::betEventBean.isInitialized) {
                dismissAllowingStateLoss()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dismissAllowingStateLoss()
            return
        }
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
            MultipleRepository.getInstance().togglePlayItemClickState()
            MultipleRepository.getInstance().setClickSelectedBetEventBean(null)
        }

        // The top padding is 10% of screen height, so a 2000px screen gives 200px.
        binding.root.setPadding(0, (1f * screenHeight * 0.1f).toInt(), 0, 0)
        requestWindowsInsert()
        // This must stay after the bean check, because reading viewModel triggers its lazy
        // creation.
        viewModel.initData(betEventBean, sportType, currencyId)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun iniData() {
        //下注退出
        viewModel.dismiss.observe(this, {
            // A non-null value also removes this event from the repository for the current sport
            // type, while null only closes.
            dismissAllowingStateLoss()
            it.ifNonNull {
                MultipleRepository.getInstance()
                    .delete(betEventBean.id, sportType)
            }
            MultipleRepository.getInstance().togglePlayItemClickState()
            MultipleRepository.getInstance().setClickSelectedBetEventBean(null)
        })
        viewModel.addMutRepository.observe(this) {
            MultipleRepository.getInstance()
                .addMultiple(viewModel.betEventBean, sportType)
            addMultipleAnim(binding.contentContainer, this)
        }

        // True makes the dialog neither cancelable nor closable by an outside tap.
        viewModel.dialogIsOutSideClickCancelLiveData.observe(viewLifecycleOwner) { outSideClickCancel ->
            dialog?.setCancelable(!outSideClickCancel)
            dialog?.setCanceledOnTouchOutside(!outSideClickCancel)
        }

        //键盘显示
        viewModel.keyboardVisibleLiveData.observe(this) {
            keyboardAnim(keyboardHeight, binding.keyboardView, it)
        }
        //下拉关闭
        binding.root.setOnTouchListener { _, event ->
            when (event.action) {
                // A drag starts only when the touch lands on the top container band and the root
                // is not intercepting; with top 200 and header 120, y must be between 200 and 320.
                MotionEvent.ACTION_DOWN -> {
                    startY = event.y
                    val top = binding.contentContainer.top
                    val bottom = top + binding.topContainer.height
                    isDrag =
                        startY >= top && startY <= bottom && !binding.root.isInterceptTouchEvent
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isDrag) {
                        // Upward movement is clamped to 0. The dialog closes once the drag passes
                        // a third of the content height, for example 300px when the content is
                        // 900px tall.
                        var dx = event.y - startY
                        if (dx <= 0) {
                            dx = 0f
                        }
                        binding.contentContainer.translationY = dx
                        if (dx >= contentHeight / 3) {
                            dismissAllowingStateLoss()
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Click state is cleared on every up or cancel, including plain taps.
                    MultipleRepository.getInstance().togglePlayItemClickState()
                    MultipleRepository.getInstance().setClickSelectedBetEventBean(null)
                    // An unfinished drag springs back; isDrag itself is reset only on the next
                    // ACTION_DOWN.
                    if (isDrag) {
                        binding.contentContainer.translationY = 0f
                    } else {
                        isDrag = false
                    }
                }
            }
            // Returning false lets the root's click listener handle taps outside a drag.
            when (binding.root.isInterceptTouchEvent) {
                true -> true
                else -> isDrag
            }
        }
    }

    private fun requestWindowsInsert() {
        dialog?.window?.run {
            // The dialog draws edge to edge, and the bottom container is padded by the navigation
            // bar height plus toPX(16). The insets are consumed so that child views do not apply
            // them again.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, windowInsetCompat ->
                val systemBars =
                    windowInsetCompat.getInsets(WindowInsetsCompat.Type.navigationBars())
                binding.bottomContainer.setPadding(
                    toPX(16),
                    toPX(16),
                    toPX(16),
                    systemBars.bottom + toPX(16),
                )
                WindowInsetsCompat.CONSUMED
            }
            ViewCompat.requestApplyInsets(decorView)
        }
    }

    companion object {
        @JvmOverloads
        @JvmStatic
        fun launch(
            betEventBean: BetEventBean,
            sportType: Int = 3,
            currencyId: String? = null
        ) {
            // The dialog is not shown when jumpLoginMethod returns false or the sport is
            // restricted.
            if (!jumpLoginMethod()) {
                return
            }
            if (interceptSportBetRestriction(sportType)) {
                return
            }
            LastGameManager.getInstance().saveLastGame(sportType)
            try {
                // If the current activity is not a FragmentActivity, the cast throws and the
                // exception is only printed.
                val activity = AppManager.currentActivity() as FragmentActivity
                Companion.sportType = sportType
                BetSingleDialog().apply {
                    // These fields are set before showNow, so onViewCreated already sees them.
                    this.sportType = sportType
                    this.betEventBean = betEventBean
                    this.currencyId = currencyId
                }.showNow(
                    activity.supportFragmentManager,
                    BetSingleDialog::class.java.canonicalName
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Holds the sport type of the most recent launch and is shared across instances.
         */
        var sportType = 3
    }
}
