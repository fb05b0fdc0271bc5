/*
 * Shows the result of a placed bet as a full-screen dialog. It is styled as a success or as
 * pending confirmation, depending on IBetResult.getIsSuccess. It lists the bet's events and, when
 * there is more than one event, the bet types that have a positive stake, plus the total stake and
 * the winnable amount in the selected wallet's coin. start must set the result and callback before
 * showing; with no result the dialog closes itself. Confirm and backdrop taps may clear the
 * parlay. Continue sets a flag that onDismiss hands to the callback.
 */
package com.galvivio.zzsportbet.result

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.lp.st.base.base.AppManager
import com.lp.st.base.dialog.VMDialogFragment
import com.lp.st.base.utils.getScreenHeight
import com.lp.st.base.utils.extention.addStyle
import com.lp.st.base.utils.extention.drawableStart
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.balance.getDecimalsLength
import com.galvivio.zzcommon.source.balance.getSelectBalance
import com.galvivio.zzcommon.source.sport.assist.getChannelIdBySportType
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzcommon.widget.wallet.isVND
import com.galvivio.zzsportbet.BR
import com.galvivio.zzsportbet.R
import com.galvivio.zzsportbet.databinding.BetDialogSuccessLayoutBinding

class BetSuccessDialog : VMDialogFragment<BetDialogSuccessLayoutBinding>() {
    private val betSuccessViewModel: BetSuccessViewModel by viewModels()
    override fun getViewModelId() = BR.viewModel
    override fun getBindViewModel(): ViewModel = betSuccessViewModel
    override fun contentViewId(): Int = R.layout.bet_dialog_success_layout

    companion object {
        @JvmStatic
        fun start(
            iBetResult: IBetResult,
            callBack: (isContinue: Boolean) -> Unit,
        ) {
            // showNow commits synchronously, so onViewCreated runs with the fields assigned just
            // below already set.
            val activity = AppManager.currentActivity() as FragmentActivity
            BetSuccessDialog().apply {
                this.iBetResult = iBetResult
                this.callback = callBack
            }
                .showNow(activity.supportFragmentManager, BetSuccessDialog::class.java.simpleName)

        }
    }

    /**
     * Held only in memory and not written to the Bundle, so a recreated dialog sees null here and
     * dismisses at once.
     */
    private var iBetResult: IBetResult? = null
    private var startY = 0F
    private var isDrag = false

    /**
     * Lazy, so sportType_ is read on first use, after start has assigned the result; 3 is used
     * only when no result is present.
     */
    private val eventAdapter: BetResultEventAdapter by lazy {
        BetResultEventAdapter(
            iBetResult?.sportType_ ?: 3
        )
    }
    private val betInfoAdapter: BetResultInfoAdapter by lazy {
        BetResultInfoAdapter(
            iBetResult?.sportType_ ?: 3
        )
    }
    private var callback: (isContinue: Boolean) -> Unit = {}
    private var isContinue = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (iBetResult == null) {
            dismissAllowingStateLoss()
            return
        }
        initParams()
        iniData()
    }

    private fun iniData() {
        binding.eventList.adapter = eventAdapter
        iBetResult?.run {
            eventAdapter.setList(eventList)
            // A single event hides the bet-type list; otherwise only types whose stake for this
            // sport is above zero are shown.
            if (eventList.size <= 1) {
                binding.betResultList.gone()
            } else {
                binding.betResultList.adapter = betInfoAdapter
                betInfoAdapter.setList(betTypeList.filter { it.getBetAmount_(sportType_) > 0 })
            }
            // The coin code comes from the selected wallet in the current wallet LiveData value,
            // while decimal places come from the sport's channel.
            val balance = getSelectBalance(BalanceRepository.getInstance().walletLiveData.value)
            binding.tvTotalStakeSymbol.text = balance.coinCode
            binding.tvWinableSymbol.text = balance.coinCode
            binding.tvBetAllAmount.text = formatBalance(
                betAllAmount, getDecimalsLength(getChannelIdBySportType(sportType_))
            )
            binding.tvCanGet.text = formatBalance(
                canGetAmount.toDouble(), getDecimalsLength(getChannelIdBySportType(sportType_))
            )
            // The warning appears only for sport type 5 when the wallet coin is VND.
            binding.vndBetWarningTv.visibility =
                if (sportType_ == 5 && balance.coinCode.isVND()) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initParams() {
        val iBetResult = this.iBetResult ?: return
        if (iBetResult.getIsSuccess()) {
            binding.titleContainer.setBackgroundResource(R.drawable.bet_shape_dialog_success_header_bg)
            binding.tvTitle.text = getString(R.string.bet_success).addStyle(color = R.color.color_009915)
            AppCompatResources.getDrawable(requireContext(), R.drawable.bet_shape_result_009915_flag)
                ?.also {
                    binding.tvTitle.drawableStart(it, false)
                }
            binding.tvTitleHint.gone()
        } else {
            binding.titleContainer.setBackgroundResource(R.drawable.bet_shape_result_header_confirm_bg)
            binding.tvTitle.text = getString(R.string.bet_confirm).addStyle(color = R.color.color_F1390B)
            AppCompatResources.getDrawable(requireContext(), R.drawable.bet_shape_result_f1390b_flag)
                ?.also {
                    binding.tvTitle.drawableStart(it, false)
                }
            binding.tvTitleHint.visible()
        }
        binding.btnConfirm.setOnClickListener {
            dismissAndClearParlay()
        }
        binding.btnContinue.setOnClickListener {
            isContinue = true
            dismissAllowingStateLoss()
        }
        // The top gap is 10% of screen height, e.g. a 2000 px screen gives 200 px.
        binding.root.setPadding(0, (getScreenHeight() * 0.1f).toInt(), 0, 0)
        requestWindowsInsert()
        //点击周围可以消失
        binding.root.setOnClickListener {
            dismissAndClearParlay()
        }
        //滑动dialog消失
        binding.root.setOnTouchListener { _, event ->
            when (event.action) {
                // A drag starts only when the press lands in a band beginning at content's top and
                // as tall as bar.
                MotionEvent.ACTION_DOWN -> {
                    startY = event.y
                    val top = binding.content.top
                    val bottom = binding.bar.height + top
                    isDrag = startY in top.toFloat()..bottom.toFloat()
                }

                MotionEvent.ACTION_MOVE -> if (isDrag) {
                    val moveY = event.y - startY
                    // Upward movement is clamped to zero, so the content can only slide down.
                    val value = if (moveY <= 0) {
                        0F
                    } else {
                        moveY
                    }
                    binding.content.translationY = value
                    // The dialog dismisses once the drag reaches a third of the content height,
                    // e.g. 300 px for 900 px content; this path does not clear the parlay.
                    if (value >= contentHeight / 3) {
                        dismissAllowingStateLoss()
                    }
                }

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> if (isDrag) {
                    binding.content.translationY = 0f
                } else {
                    isDrag = false
                }
            }
            // The event is consumed only while dragging, so plain taps still reach the root's
            // click listener.
            isDrag
        }
    }

    /**
     * The parlay is cleared only when the result's event count equals the selections stored for
     * this sport, e.g. 3 and 3 clears, but 3 and 4 keeps them all.
     */
    private fun dismissAndClearParlay() {
        dismissAllowingStateLoss()
        iBetResult?.also { iBetResult ->
            val betAmount = iBetResult.eventList.size
            if (betAmount == MultipleRepository.instance.count(iBetResult.sportType_)) {
                MultipleRepository.instance.clear(iBetResult.sportType_)
            }
        }
    }

    /**
     * Draws edge to edge and pads the bottom container by 8 dp on each side, with the
     * navigation-bar inset plus 8 dp at the bottom. Returning CONSUMED stops the insets reaching
     * decor children, and requestApplyInsets triggers the first pass.
     */
    private fun requestWindowsInsert() {
        dialog?.window?.also { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val decorView = window.decorView
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                binding.bottomContainer.setPadding(8.toPX(), 0, 8.toPX(), inset.bottom + 8.toPX())
                WindowInsetsCompat.CONSUMED
            }
            ViewCompat.requestApplyInsets(decorView)
        }
    }

    /**
     * Read on each move event, so it reflects the laid-out height at that moment.
     */
    private val contentHeight get() = binding.content.height

    override fun isBgDark(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Runs for every way of closing, including drag, backdrop and back; isContinue is true only
     * after Continue was pressed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback.invoke(isContinue)
    }

}
