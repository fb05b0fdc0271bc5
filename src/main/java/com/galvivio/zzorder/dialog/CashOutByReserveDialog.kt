/*
 * Shows a bottom dialog where the user reserves a cash-out on a bet order by choosing a stake
 * amount and a target return. Each value has a text field paired with a seek bar, and both fields
 * share one in-app keyboard. setData loads the limits and any existing reservation from the
 * BetOrderData, and updateImumReturn derives the allowed return range from the current stake. The
 * commit button checks both values before passing them to CashOutDialogByDetermine. The
 * isKeyboardInput flag is raised before code moves a seek bar, so the progress listener leaves the
 * typed text alone.
 */
package com.galvivio.zzorder.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.dialog.BaseDialog
import com.lp.st.base.utils.MathHelper
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.Otherwise
import com.lp.st.base.utils.extention.WithData
import com.lp.st.base.utils.extention.ifNonNull
import com.galvivio.zzcommon.source.sport.betRecord.BetOrderData
import com.galvivio.zzcommon.source.yj.model.OrderRecord
import com.galvivio.zzcommon.utils.LoginInputAnimHelper
import com.galvivio.zzcommon.utils.setNoActionsMode
import com.galvivio.zzcommon.widget.BetKeyboardView
import com.galvivio.zzcommon.widget.wallet.formatBalance
import com.galvivio.zzorder.R
import com.galvivio.zzorder.databinding.SODialogCashoutByReserveBinding
import com.galvivio.zzorder.util.CashOutLimitUtil
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CashOutByReserveDialog : BaseDialog() {
    var betOrderData: BetOrderData = BetOrderData()
    /**
     * Handed to CashOutDialogByDetermine when the user commits; this dialog never invokes it
     * itself.
     */
    var runnable: Callback? = null
    /**
     * Invoked from the cancel button, and only when cst shows that a reservation already exists.
     */
    var cancelRunnable: Callback? = null
    var maximumAmount = 0.0//最大投注金额
    var maximumReturn = 0.0//最大退饷
    var minimumAmount = 0.0//最小投注金额
    var minimumReturn = 0.0//最小退饷
    /**
     * A non-zero cst marks an existing reservation; it switches the button labels and enables the
     * cancel callback.
     */
    var cst = 0.0//预约金额
    var cops = 0.0//预约退饷
    /**
     * Selects which field keyboard keys go to: 0 is the stake field, 1 is the return field.
     */
    var etType: Int = 0//当前用户操作的EditView
    /**
     * Set true just before code changes a seek bar's progress, so its listener skips writing text;
     * each listener resets it to false.
     */
    var isKeyboardInput = false//区别是用户手动拖动还是键盘输入
    var isSingle = false//当前是否单关，单关需要隐藏输入金额

    override fun contentViewId(): Int {
        return R.layout.s_o_dialog_cashout_by_reserve
    }

    override fun initView() {
        // The system soft keyboard stays hidden because input comes from binding.keyboardView
        // instead.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.abSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (isKeyboardInput) {
                } else {
                    // Dragging maps progress onto the range between minimumAmount and
                    // maximumAmount; updateImumReturn runs on both paths so the return range
                    // follows the stake.
                    val money = MathHelper.convert2Double(
                        CashOutLimitUtil.getMoneyByProgress(
                            progress,
                            maximumAmount,
                            minimumAmount
                        )
                    )
                    binding.etInputMoney.setText(MathHelper.convert2Double(money))
                }
                updateImumReturn()
                isKeyboardInput = false
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // Unlike the stake bar, moving the return bar does not recompute any limits.
        binding.abSeekBarRun.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (isKeyboardInput) {
                } else {
                    val money = MathHelper.convert2Double(
                        CashOutLimitUtil.getMoneyByProgress(
                            progress,
                            maximumReturn,
                            minimumReturn
                        )
                    )
                    binding.etInputMoneyRun.setText(money)
                }
                isKeyboardInput = false
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })


        binding.etInputMoney.run {
            // Disabling the system keyboard, text selection and action mode leaves keyboardView as
            // the only way to edit.
            showSoftInputOnFocus = false
            setTextIsSelectable(false)
            setNoActionsMode()
            // On touch-down the stake field becomes the keyboard target and its container is
            // highlighted; returning false lets normal focus handling continue.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    binding.keyboardView.visibility = View.VISIBLE
                    etType = 0
                    binding.inputContainer.isSelected = true
                    binding.inputContainerRun.isSelected = false
                    v.performClick()
                }
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // After setText, start is 0 and count equals the new length, so the cursor
                    // lands at the end of the text.
                    binding.etInputMoney.setSelection(count)
                    deleteAnim(binding.etInputMoney, binding.ivDelete)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            setOnFocusChangeListener { v, hasFocus ->
                deleteAnim(binding.etInputMoney, binding.ivDelete)
            }
        }
        // The flag keeps the listener from writing an amount for progress 0; the field is then
        // cleared by hand.
        binding.ivDelete.setOnClickListener {
            isKeyboardInput = true
            binding.abSeekBar.progress = 0
            isKeyboardInput = false
            binding.etInputMoney.setText("")
        }
        binding.etInputMoneyRun.run {
            showSoftInputOnFocus = false
            setTextIsSelectable(false)
            setNoActionsMode()
            // Same as the stake field, but it makes the return field (etType 1) the keyboard
            // target.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    binding.keyboardView.visibility = View.VISIBLE
                    etType = 1
                    binding.inputContainerRun.isSelected = true
                    binding.inputContainer.isSelected = false
                    v.performClick()
                }
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.etInputMoneyRun.setSelection(count)
                    deleteAnim(binding.etInputMoneyRun, binding.ivDeleteRun)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            setOnFocusChangeListener { v, hasFocus ->
                deleteAnim(binding.etInputMoneyRun, binding.ivDeleteRun)
            }
        }
        // Clears the return field without the seek bar listener writing a value for progress 0.
        binding.ivDeleteRun.setOnClickListener {
            isKeyboardInput = true
            binding.abSeekBarRun.progress = 0
            isKeyboardInput = false
            binding.etInputMoneyRun.setText("")
        }
        // The "close_keyboard" key hides the keyboard and unselects both fields; every other key
        // edits the field chosen by etType.
        binding.keyboardView.keyOnClickListener = {
            if (it == "close_keyboard") {
                binding.keyboardView.visibility = View.GONE
                binding.inputContainer.isSelected = false
                binding.etInputMoney.clearFocus()

                binding.inputContainerRun.isSelected = false
                binding.etInputMoneyRun.clearFocus()
            } else {
                when (etType) {
                    0 -> {
                        // Builds the new text from the current text and the pressed key, bounded
                        // by maximumAmount and the coin's scale.
                        val money = BetKeyboardView.handlerNumber(
                            binding.etInputMoney.text.toString(),
                            it,
                            maximumAmount,
                            betOrderData.coinScale,
                            betOrderData.coinCode
                        )
                        isKeyboardInput = true
                        // setMoney writes both the text and the seek bar; the raised flag stops
                        // the bar's listener from overwriting the typed value.
                        CashOutLimitUtil.setMoney(
                            money,
                            binding.etInputMoney,
                            binding.abSeekBar,
                            maximumAmount,
                            minimumAmount
                        )
                        isKeyboardInput = false
                        // A new stake changes the allowed return range, so the range is recomputed
                        // and the return field is reset to the new maximum.
                        updateImumReturn()
                    }
                    1 -> {
                        // Return-field keys are bounded by maximumReturn, and they do not affect
                        // the stake.
                        val money = BetKeyboardView.handlerNumber(
                            binding.etInputMoneyRun.text.toString(),
                            it,
                            maximumReturn,
                            betOrderData.coinScale,
                            betOrderData.coinCode
                        )
                        isKeyboardInput = true
                        CashOutLimitUtil.setMoney(
                            money,
                            binding.etInputMoneyRun,
                            binding.abSeekBarRun,
                            maximumReturn,
                            minimumReturn
                        )
                        isKeyboardInput = false
                    }
                }

            }
        }
        // Validation runs in order: stake non-empty and non-zero, stake at least the minimum
        // cash-out, return non-empty, then return within [minimumReturn, maximumReturn]. The first
        // failure shows a toast and stops.
        binding.tvCommit.setOnClickListener {
            //确定
            if (!TextUtils.isEmpty(binding.etInputMoney.text.toString()) && binding.etInputMoney.text.toString()
                    .toDouble() != 0.0
            ) {
                val inputMoney = binding.etInputMoney.text.toString().toDouble()

                // For example, if the minimum cash-out is 10 and the stake is 8, the toast shows
                // the formatted 10 followed by the coin code.
                if (inputMoney < CashOutLimitUtil.getMinimumCashOut(betOrderData)) {
                    ToastUtils.showLong(getString(R.string.order_cashOut_tip_settlementCashStakeMinimumLimit_1s,
                        formatBalance(CashOutLimitUtil.getMinimumCashOut(betOrderData),betOrderData.coinScale).toString()) + betOrderData.coinCode)
                    return@setOnClickListener
                }

                if (TextUtils.isEmpty(binding.etInputMoneyRun.text.toString())) {
                    ToastUtils.showLong(getString(R.string.order_cashOut_tip_settlementCashStakeRunZero))
                    return@setOnClickListener
                }
                val inputRun = binding.etInputMoneyRun.text.toString().toDouble()

                //小于预发退赛或者超过限定的预发退赛,需要给提示
                if (inputRun < minimumReturn || inputRun > maximumReturn) {
                    ToastUtils.showLong(getString(R.string.order_cashOut_tip_settlementCashStakeRunZero))
                    return@setOnClickListener
                }
                // This dialog closes before the confirmation opens, and launch refuses to reopen
                // it while the confirmation is showing.
                dismissAllowingStateLoss()
                CashOutDialogByDetermine.launch(
                    betOrderData,
                    inputMoney,
                    inputRun,
                    true,
                    runnable
                )
            }else{
                ToastUtils.showLong(getString(R.string.order_cashOut_tip_settlementCashStakeZero))
            }
        }
        // Cancel always dismisses; only an existing reservation (cst non-zero) also fires
        // cancelRunnable.
        binding.tvCancel.setOnClickListener {
            //取消
            dismiss()
            //预约信息不为空才触发回调，否者就是编辑添加预约
            if (cst != 0.0) {
                //取消预约回调
                cancelRunnable?.onClick()
            }
        }
        setData(betOrderData)

    }

    //进入这个界面，需要校验是否已经预约
    private fun setData(betOrderData: BetOrderData?) {
        // Sets the limits from the order, fills the stake field, then either puts both bars at
        // full or restores the saved reservation amounts cst and cops.
        betOrderData?.let {bet ->
            maximumAmount = betOrderData.unsettlementAmount
            // The minimum is clamped to the maximum; for example, an unsettled amount of 5 with a
            // minimum cash-out of 10 gives a range of 5 to 5.
            minimumAmount = CashOutLimitUtil.getMinimumCashOut(betOrderData)
            //最大金额小于最小金额时，以最大金额作为最小金额
            if (maximumAmount < minimumAmount) {
                minimumAmount = maximumAmount
            }
            // The stake defaults to the full unsettled amount; a saved reservation overwrites it
            // below.
            binding.etInputMoney.setText(MathHelper.convert2Double(bet.unsettlementAmount))
            binding.tvMaxWinAmount.text = getString(R.string.order_autoSettlementCashWin, MathHelper.convert2Double(bet.returnWinAmount))

            (bet.originalData as? OrderRecord)?.let {
                //检查是否有预约信息
                it.getEffectiveRCool()?.let {
                    cst = it.cst
                    cops = it.cops
                }
            }
            if (cst == 0.0) {
                //没有预约信息
                binding.abSeekBar.progress = 100
                binding.abSeekBarRun.progress = 100
            } else {
                //投注金额
                isKeyboardInput = true
                // Positions the stake bar for cst without echoing text; updateImumReturn then
                // fills the return range before the return bar is positioned for cops.
                CashOutLimitUtil.setSeekBarProgressByLimit(
                    binding.abSeekBar,
                    cst,
                    maximumAmount ,
                    minimumAmount
                )
                binding.etInputMoney.setText(MathHelper.convert2Double(cst))

                //更新上下限
                updateImumReturn()
                //预约退赛
                isKeyboardInput = true
                CashOutLimitUtil.setSeekBarProgressByLimit(
                    binding.abSeekBarRun,
                    cops,
                    maximumReturn,
                    minimumReturn
                )
                binding.etInputMoneyRun.setText(MathHelper.convert2Double(cops))
            }
            //修改自己输入的时候记得要反选,不然就会出现两个都选中的情况,导致样式异常.
            binding.inputContainer.isSelected = false
            binding.inputContainerRun.isSelected = false
            if (cst != 0.0) {
                //本来有预约的话,这边应该显示编辑预约,不是确定
                binding.tvCommit.text = getString(R.string.order_modifyReserve)
                binding.tvCancel.text = getString(R.string.order_cancelReserve)
            }
            if (isSingle) {
                updateUIbySingle()
            }
        }
    }

    /**
     * Called when a refreshed order arrives: it keeps the user's current entries, reloads the
     * limits through setData, then writes the kept values back through setMoney against the new
     * limits.
     */
    private fun updateData() {
        binding.tvUnit.text = betOrderData.coinCode
        binding.tvUnitRun.text = betOrderData.coinCode
        //记录当前输入的金额
        val money = binding.etInputMoney.text.toString()
        val moneyRun = binding.etInputMoneyRun.text.toString()
        // setData overwrites both fields, which is why the texts are captured first.
        setData(betOrderData)
        isKeyboardInput = true
        CashOutLimitUtil.setMoney(
            money,
            binding.etInputMoney,
            binding.abSeekBar,
            maximumAmount,
            minimumAmount
        )
        // The return range depends on the restored stake, so it is recomputed before the return
        // value is restored.
        updateImumReturn()
        isKeyboardInput = true
        CashOutLimitUtil.setMoney(
            moneyRun,
            binding.etInputMoneyRun,
            binding.abSeekBarRun,
            maximumReturn,
            minimumReturn
        )
    }

    /**
     * Shows the parlay content text, hides the win amount and the stake seek bar, and disables the
     * stake field, leaving only the return editable.
     */
    private fun updateUIbySingle() {
        binding.tvContent.text = getString(R.string.order_cashOut_reserve_content_parlay)
        binding.tvMaxWinAmount.visibility = View.GONE
        binding.inputContainer.isEnabled = false
        binding.etInputMoney.isEnabled = false
        binding.abSeekBar.visibility = View.GONE
    }

    /**
     * Receives order updates on the main thread; updates for other orders are ignored, and a match
     * replaces betOrderData and refreshes the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyData(orderData: BetOrderData) {
        if (orderData.orderId == betOrderData.orderId) {
            betOrderData = orderData
            updateData()
        }
    }

    /**
     * Pairs with the registration in initView so the detached dialog no longer receives order
     * events.
     */
    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Derives the return range from the stake text. An empty stake sets the range to zero;
     * otherwise it sets the minimum and maximum, moves the return bar to full and writes the
     * maximum into the return field.
     */
    @SuppressLint("SetTextI18n")
    fun updateImumReturn() {
        val input = binding.etInputMoney.text.toString()

        if (input.isNullOrEmpty()) {
            minimumReturn = 0.0
            maximumReturn = 0.0
            binding.abSeekBarRun.progress = 0
        } else {
            val inputDouble = input.toDouble()
            // Uses the OrderRecord's pr.amt as the rate when present, otherwise inEsAmount divided
            // by unsettlementAmount.
            val prog = (betOrderData.originalData as? OrderRecord)?.pr.ifNonNull {
                amt
            }
            val calValue = when (prog) {
                is Otherwise -> betOrderData.inEsAmount / betOrderData.unsettlementAmount
                is WithData -> prog.data
            }

                // The minimum return is stake times rate; for example, stake 50 with inEsAmount 60
                // and unsettlementAmount 100 gives 50 × 0.6 = 30.
                minimumReturn = MathHelper.convert2Double(MathHelper.multiply(
                    inputDouble,
                    calValue
                )
            ).toDouble()

            // The maximum is the stake's share of totalStake, cut to 8 decimals, times mwa, plus
            // the stake. For example, stake 50, totalStake 100 and mwa 180 give 0.5 × 180 + 50 =
            // 140. This hard cast requires originalData to be an OrderRecord.
            maximumReturn = MathHelper.convert2Double(MathHelper.add(
                MathHelper.multiply(
                    convertDecimalPoint8(inputDouble / betOrderData.totalStake),
                    (betOrderData.originalData as OrderRecord).mwa
                ),
                input.toDouble()
            )
            ).toDouble()
            binding.abSeekBarRun.progress = 100
        }

        // The return field always shows the maximum after a recompute, and the limit label shows
        // both bounds in the coin's scale.
        binding.etInputMoneyRun.setText(MathHelper.convert2Double(maximumReturn))
        binding.tvLimit.text =
            getString(R.string.order_limit_1s2s3s,
                formatBalance(minimumReturn,betOrderData.coinScale),
                formatBalance(maximumReturn,betOrderData.coinScale),
                betOrderData.coinCode)
    }

    /**
     * Floors to 8 decimal places, for example 0.123456789 becomes 0.12345678.
     */
    private fun convertDecimalPoint8(num: Double): Double {
        return Math.floor(num * 100_000_000) / 100_000_000
    }

    /**
     * The delete icon shows only while the field is focused and non-empty; the visibility checks
     * keep the show or hide animation from replaying.
     */
    private fun deleteAnim(editText: EditText, delete: ImageView) {
        if (!editText.isFocused || editText.text.toString().isEmpty()) {
            if (delete.visibility != View.GONE) {
                LoginInputAnimHelper.hideDelete(delete, View.GONE)
            }
        } else if (editText.isFocused && editText.text.toString().isNotEmpty()) {
            if (delete.visibility != View.VISIBLE) {
                LoginInputAnimHelper.showDelete(delete)
            }
        }
    }

    override fun setGravity(): Int = Gravity.BOTTOM

    private var _binding: SODialogCashoutByReserveBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding: SODialogCashoutByReserveBinding
        get() = _binding
            ?: throw IllegalStateException("use binding should be after onCreateView() and before onDestroyView()")

    /**
     * Binds to the root view created by BaseDialog; when that root is null, _binding stays unset.
     */
    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentRootView = super.onCreateView(inflater, container, savedInstanceState)
        if (fragmentRootView != null) {
            SODialogCashoutByReserveBinding.bind(fragmentRootView).also { this._binding = it }
        }
        return fragmentRootView
    }

    /**
     * Drops the binding so the destroyed views are not kept alive by this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        val TAG: String = CashOutByReserveDialog::class.java.simpleName

        /**
         * Opens the dialog in the current FragmentActivity. It does nothing while the confirmation
         * dialog is showing, and an instance found by TAG is reused instead of creating a second
         * one.
         */
        @JvmStatic
        fun launch(
            betOrderData: BetOrderData,
            isSingle: Boolean,
            runnable: Callback,
            cancelRunnable: Callback
        ) {
            val supportFragmentManager = (AppManager.currentActivity() as? FragmentActivity)?.supportFragmentManager
            val dialog: CashOutByReserveDialog? =
                supportFragmentManager?.findFragmentByTag(TAG) as? CashOutByReserveDialog
            //已打开二次确认弹窗时不再处理
            if (supportFragmentManager?.findFragmentByTag(CashOutDialogByDetermine.TAG) != null) {
                return
            }
            if (dialog == null) {
                //未打开弹窗
                CashOutByReserveDialog().apply {
                    this.betOrderData = betOrderData
                    this.isSingle = isSingle
                    this.runnable = runnable
                    this.cancelRunnable = cancelRunnable
                }.also {
                    it.showDialog(supportFragmentManager,TAG)
                }
            } else {
                //已经打开弹窗
                dialog.betOrderData = betOrderData
                // The reused instance gets the new order and callbacks, and it is only shown again
                // if it is not already resumed.
                dialog.isSingle = isSingle
                dialog.runnable = runnable
                dialog.cancelRunnable = cancelRunnable
                //如果已经可见（已经展示出来了）不需要再调用show()
                if (!dialog.isResumed) {
                    dialog.showDialog(supportFragmentManager,TAG)
                }
            }
        }
    }
}
