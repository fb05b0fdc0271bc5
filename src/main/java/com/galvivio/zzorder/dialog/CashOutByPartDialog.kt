/*
 * Lets the user pick how much of one bet order's unsettled stake to cash out, either with a seek
 * bar or a custom numeric keyboard, and shows the return that amount would pay. initData works out
 * the limits from betOrderData and resets the input to the full amount. Every change to the amount
 * ends in updateRunMoney, which recomputes the return. The isKeyboardInput flag is shared by the
 * keyboard handlers and the seek bar listener so that moving the bar from code does not overwrite
 * typed text. EventBus pushes refreshed orders in while the dialog is attached, and confirming
 * hands the amount to CashOutDialogByDetermine.
 */
package com.galvivio.zzorder.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.dialog.BaseDialog
import com.lp.st.base.utils.MathHelper
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.ifNonNull
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.galvivio.zzcommon.source.balance.getBalanceByCoinCode
import com.galvivio.zzcommon.source.ob.response.OBRecord
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.yj.model.OrderRecord
import com.galvivio.zzcommon.widget.BetKeyboardView
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzorder.R
import com.galvivio.zzorder.databinding.SODialogCashoutByPartBinding
import com.galvivio.zzorder.util.CashOutLimitUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class CashOutByPartDialog : BaseDialog() {
    private var _binding: SODialogCashoutByPartBinding? = null

    /**
     * Valid only between onCreateView, which sets _binding, and onDestroyView, which clears it;
     * any other access throws.
     */
    private val binding
        get() = _binding
            ?: throw IllegalStateException("use binding should be after onCreateView() and before onDestroyView()")

    /**
     * Taken from the order's unsettlementAmount in initData; it caps both typed input and the seek
     * bar range.
     */
    var maximumAmount = 0.0

    /**
     * Clamped so it never exceeds maximumAmount; a value of 0 or less hides the limit text.
     */
    var minimumAmount = 0.0

    var runnable: Callback? = null

    /**
     * Set to true only around progress changes made from code; the seek bar listener skips its
     * text update while it is true and then resets it.
     */
    var isKeyboardInput = false

    var betOrderData: BetOrderData = BetOrderData()

    /**
     * Read once on first access and cached, so the height is whatever the keyboard view had
     * measured at that moment.
     */
    private val keyboardHeight by lazy {
        binding.keyboardView.measuredHeight
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        maximumAmount = betOrderData.unsettlementAmount

        // Example: a computed minimum of 50 on an order with 30 unsettled gives minimumAmount 30,
        // so the range stays valid.
        minimumAmount = CashOutLimitUtil.getMinimumCashOut(betOrderData).coerceAtMost(maximumAmount)

        if (minimumAmount > 0) {
            binding.tvLimit.visibility = View.VISIBLE
            binding.tvLimit.text = getString(
                R.string.order_limit_1s2s3s,
                minimumAmount.formatBalance(betOrderData.coinScale).toString(),
                maximumAmount.formatBalance(betOrderData.coinScale).toString(),
                betOrderData.coinCode
            )
        } else {
            binding.tvLimit.visibility = View.GONE
        }
        // The default amount is the whole unsettled stake, matching the seek bar at 100.
        binding.inputView.text = maximumAmount.formatBalance(betOrderData.coinScale).toString()
        binding.moneySeekbar.progress = 100
        binding.inputView.setCoinIcon(getBalanceByCoinCode(betOrderData.coinCode))
    }

    /**
     * The typed text is captured before initData resets it to the new maximum, then applied again
     * under the new limits so the user's amount survives a refresh.
     */
    private fun updateData(orderData: BetOrderData) {
        betOrderData = orderData
        val text = binding.inputView.text
        initData()
        isKeyboardInput = true
        CashOutLimitUtil.setMoney(text, binding.inputView.editText, binding.moneySeekbar, maximumAmount, minimumAmount)
        isKeyboardInput = false
        updateRunMoney()
    }


    override fun contentViewId() = R.layout.s_o_dialog_cashout_by_part

    override fun initView() {
        // Keeps the system keyboard hidden so only the in-dialog BetKeyboardView edits the amount.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // The isRegistered check stops a second registration if initView runs again on a reused
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.moneySeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress changes caused by keyboard input must not overwrite the typed amount
                if (!isKeyboardInput) {
                    // Progress is turned into an amount between minimumAmount and maximumAmount,
                    // then formatted with the coin's scale.
                    binding.inputView.text = CashOutLimitUtil.getMoneyByProgress(
                        progress,
                        maximumAmount,
                        minimumAmount
                    ).formatBalance(betOrderData.coinScale).toString()
                    updateRunMoney()
                }
                isKeyboardInput = false
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // Returning false lets the view's own touch handling run after the custom keyboard is
        // shown.
        binding.inputView.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.keyboardView.visibility = View.VISIBLE
                binding.inputView.isSelected = true
                view.performClick()
            }
            false
        }

        // The bar is zeroed under the flag so the listener does not write a progress-derived
        // amount before the text is cleared.
        binding.inputView.setDeleteOnClickListener {
            isKeyboardInput = true
            binding.moneySeekbar.progress = 0
            isKeyboardInput = false
            binding.inputView.text = ""
        }

        binding.keyboardView.keyOnClickListener = { string ->
            when (string) {
                "close_keyboard" -> {
                    binding.keyboardView.visibility = View.GONE
                    binding.inputView.isSelected = false
                    binding.inputView.clearFocus()
                }

                else -> {
                    // The new text is built from the current text and the pressed key, bounded by
                    // maximumAmount and the coin's scale; setMoney then writes it and moves the
                    // bar to match.
                    val text = BetKeyboardView.handlerNumber(
                        binding.inputView.text,
                        string,
                        maximumAmount,
                        betOrderData.coinScale,
                        betOrderData.coinCode
                    )
                    isKeyboardInput = true
                    CashOutLimitUtil.setMoney(text, binding.inputView.editText, binding.moneySeekbar, maximumAmount, minimumAmount)
                    isKeyboardInput = false
                    updateRunMoney()
                }
            }
        }

        binding.tvCancel.setOnClickListener { view ->
            dismiss()
        }

        binding.llOk.setOnClickListener {
            // The checks run in order: empty or zero, below the minimum, above the maximum; the
            // first one that fails shows a toast and stops.
            if (TextUtils.isEmpty(binding.inputView.text)
                || binding.inputView.text.toDouble() == 0.0
            ) {
                ToastUtils.showLong(getString(R.string.order_cashOut_tip_settlementCashStakeZero))
                return@setOnClickListener
            }

            val parseDouble = binding.inputView.text.toDouble()
            // This compares against the unclamped minimum from CashOutLimitUtil, not
            // minimumAmount, so an order whose minimum exceeds its stake is always rejected here.
            if (parseDouble < CashOutLimitUtil.getMinimumCashOut(betOrderData)) {
                ToastUtils.showLong(
                    getString(
                        R.string.order_cashOut_tip_settlementCashStakeMinimumLimit_1s,
                        CashOutLimitUtil.getMinimumCashOut(betOrderData)
                            .formatBalance(betOrderData.coinScale)
                            .toString()
                    ) + betOrderData.coinCode
                )
                return@setOnClickListener
            }

            if (parseDouble > maximumAmount) {
                ToastUtils.showLong(
                    getString(
                        R.string.order_cashOut_tip_settlementCashStakeMaximumLimit_1s,
                        maximumAmount.formatBalance(betOrderData.coinScale).toString()
                    ) + betOrderData.coinCode
                )
                return@setOnClickListener
            }
            // Thousands separators are stripped from the displayed return before parsing, e.g.
            // "1,234.50" becomes 1234.5.
            val backMoney = binding.tvBackNumber.text.toString().replace(",", "").toDouble()

            // This dialog is dismissed first, then the chosen amount, the return and the caller's
            // callback go to the confirmation dialog.
            dismissAllowingStateLoss()
            CashOutDialogByDetermine.launch(betOrderData, parseDouble, backMoney, runnable)
        }

        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyData(orderData: BetOrderData) {
        // Events for other orders are ignored, so one open dialog only follows its own order.
        if (orderData.orderId == betOrderData.orderId) {
            updateData(orderData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is attached to the view that BaseDialog inflates from contentViewId.
        return super.onCreateView(inflater, container, savedInstanceState)?.also { _binding = SODialogCashoutByPartBinding.bind(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in initView, so events stop once the dialog leaves its
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun setGravity() = Gravity.BOTTOM

    /**
     * The return is the amount times a ratio: the OrderRecord's pr.amt when present, otherwise
     * inEsAmount / unsettlementAmount. Example: inEsAmount 150 and unsettlementAmount 100 give
     * 1.5, so an amount of 40 shows 60. OBRecord orders round the result to 2 decimals; others do
     * not. Empty text shows 0, and a parse failure is logged and leaves the old value.
     */
    fun updateRunMoney() {
        val fst = binding.inputView.text

        runCatching {
            val sevenPercent = if (fst.isEmpty()) {
                0.0
            } else {
                val prog = when (val pr = ((betOrderData.originalData as? OrderRecord)?.pr).ifNonNull { amt }) {
                    is Otherwise -> betOrderData.inEsAmount / betOrderData.unsettlementAmount
                    is WithData<Double> -> pr.data
                }

                ((betOrderData.originalData as? OBRecord).ifNonNull {
                    MathHelper.round(MathHelper.multiply(fst.toDouble(), prog), 2)
                }).let { x -> if (x is WithData) x.data else MathHelper.multiply(fst.toDouble(), prog) }
            }
            binding.tvBackNumber.text = sevenPercent.formatBalance(betOrderData.coinScale)

        }.onFailure {
            Timber.w("Failed to . ${it.message}")
            it.printStackTrace()
        }
    }

    companion object {
        val TAG: String = CashOutByPartDialog::class.java.simpleName

        @JvmStatic
        fun launch(betOrderData: BetOrderData, runnable: Callback) {
            val activity = AppManager.currentActivity()

            val fragmentManger = (activity as? FragmentActivity)?.supportFragmentManager
            val tagFragment = fragmentManger?.findFragmentByTag(TAG)
                ?.takeIf {
                    it is CashOutByPartDialog
                } as? CashOutByPartDialog

            val determine =
                fragmentManger?.findFragmentByTag(CashOutDialogByDetermine.TAG)
            if (determine != null) return

            tagFragment?.let { fragment ->
                fragment.betOrderData = betOrderData
                fragment.runnable = runnable
                if (!fragment.isResumed) {
                    fragment.showDialog(fragmentManger, TAG)
                }
            } ?: run {
                val bodByPartDialog = CashOutByPartDialog()
                bodByPartDialog.betOrderData = betOrderData
                bodByPartDialog.runnable = runnable
                bodByPartDialog.showDialog(fragmentManger, TAG)
            }

        }

    }
}
