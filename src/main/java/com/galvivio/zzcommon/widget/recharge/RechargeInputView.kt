/*
 * Custom amount input that wraps an inflated layout and keeps the typed amount in sync with a
 * BehaviorSubject. Its TextWatcher strips commas, cuts decimals to the coin's scale, parses the
 * value, publishes the comma-free string to subject, and then writes a formatted version back into
 * the field. The coin passed to setCoin sets the scale used by both the watcher and setLimit, so
 * it should be set before input or limits are applied.
 */
package com.galvivio.zzcommon.widget.recharge

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.view.LayoutInflater
import com.lp.st.base.image.ImageLoader
import com.lp.st.base.utils.UrlUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.blankj.ToastUtils
import com.lp.st.base.utils.extention.showSoftKeyboard
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.databinding.LayoutRechargeInputBinding
import com.galvivio.zzcommon.source.funds.model.BalanceEntity
import com.galvivio.zzcommon.widget.wallet.formatBalance
import io.reactivex.subjects.BehaviorSubject

class RechargeInputView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated on first access and attached to this view, so the layout exists once
     * onFinishInflate touches it.
     */
    private val binding by lazy { LayoutRechargeInputBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Holds the last published comma-free amount and is also the reference the watcher compares
     * against to detect its own rewrites.
     */
    var subject = BehaviorSubject.create<String>()
    private var coinData: BalanceEntity = BalanceEntity()
    private var maxLimit = 1000L
    private var minLimit = 0L

    @SuppressLint("CheckResult")
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Focus only swaps the input frame's selected state and background drawable.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.llInput.setSelected(true)
                binding.llInput.setBackgroundResource(R.drawable.shape_c33e2d_storke_r4_v2)
            } else {
                binding.llInput.setSelected(false)
                binding.llInput.setBackgroundResource(R.drawable.shape_fill_f5fafc_121212_r4)
            }

        }

        binding.ivDelete.setOnClickListener {
            binding.editText.setText("")
        }

        binding.editText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Commas are removed so that text already reformatted by the watcher can be parsed
                // again.
                var changeText = s.toString().replace(",", "")
                if (TextUtils.isEmpty(changeText)) {
                    binding.tvHint.visibility = View.VISIBLE
                    binding.ivDelete.visibility = View.GONE
                    binding.tvLimit.visible()
                    subject.onNext(changeText)
                    return
                }
                // Writing formatted text back re-enters this watcher; once the stripped text
                // equals the value just published, this guard stops the loop.
                if (subject.value != changeText) {
                    binding.tvHint.visibility = View.GONE
                    binding.ivDelete.visibility = View.VISIBLE

                    //根据精度动态显示小数点后的位数
                    if (changeText.contains(".") && changeText.length - 1 - changeText.indexOf(".") > coinData.coinScale) {
                        changeText = changeText.substring(0, changeText.indexOf(".") + coinData.coinScale + 1)
                        s?.replace(0, s.length, changeText.trim().toString())
                    }

                    // Input such as "." or "1.2.3" fails to parse, so the field and subject fall
                    // back to the last published value, or empty if none.
                    val atValue = try {
                        changeText.toDouble()
                    } catch (e: NumberFormatException) {
                        var value = subject.value ?: ""
                        //将游标重置到输入前的位置
                        binding.editText.setTextKeepState(value)
                        //金额恢复成修改之前的值
                        subject.onNext(value)
                        return
                    }

                    //当前充值限制
                    if (atValue > maxLimit && maxLimit <= 0) {
                        ToastUtils.showShort(StringUtils.getString(R.string.all_recharge_limit_unavailable))
                    }

                    subject.onNext(changeText)

                    // The fraction is appended as typed rather than formatted, so trailing input
                    // like "12." or "1.50" survives; "1234.5" keeps ".5" after the formatted
                    // integer part.
                    if (changeText.contains(".")) {
                        val split = changeText.split(".")
                        //格式化显示当前输入金额
                        binding.editText.setTextKeepState("${split[0].toDouble().formatBalance(coinData.coinScale)}.${split[1]}")
                    } else {
                        binding.editText.setTextKeepState(atValue.formatBalance(coinData.coinScale))
                    }
                    // Rewriting the text moves the caret, so it is put back at the end.
                    binding.editText.setSelection(binding.editText.text.toString().length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Tapping the limit text focuses the field and opens the keyboard.
        binding.tvLimit.setOnClickListener {
            binding.editText.requestFocus()
            binding.editText.showSoftKeyboard()
        }
    }

    /**
     * Returns the displayed, formatted text, not the comma-free string held in subject.
     */
    fun getMoney(): String {
        return binding.editText.text.toString()
    }

    fun setOnEditorActionListener(function: (v: TextView, actionId: Int, event: KeyEvent?) -> Boolean) {
        binding.editText.setOnEditorActionListener { v, actionId, event -> function(v, actionId, event) }
    }

    fun setCoin(coinData: BalanceEntity) {
        this.coinData = coinData
        binding.ivCoin.visible()
        val url = UrlUtils.appendPath(UrlManage.getConfigImgUrl(), coinData.coinIcon)
        ImageLoader.request.display(context, binding.ivCoin, url ?: "")
        // A decimal point is allowed only for digital currencies whose scale is above zero.
        setAllowDot(coinData.isDigitalCurrency && coinData.coinScale > 0)
    }

    fun setAllowDot(allowDot: Boolean) {
        // Replacing the key listener limits which characters can be typed; it does not limit
        // pasted text.
        val keyListener = if (allowDot) "0123456789." else "0123456789"
        binding.editText.keyListener = DigitsKeyListener.getInstance(keyListener)
    }

    /**
     * Goes through the TextWatcher, so the value is truncated, published and formatted like typed
     * input.
     */
    fun setInputMoney(money: String) {
        binding.editText.setText(money)
    }

    @SuppressLint("SetTextI18n")
    fun setLimit(minLimit: Double, maxLimit: Double, preText: String = StringUtils.getString(R.string.all_limit_description)) {
        // Limits are truncated to Long, so 999.9 is stored as 999.
        this.maxLimit = maxLimit.toLong()
        this.minLimit = minLimit.toLong()
        // When both limits are zero or below, the unavailable text is shown instead of a range.
        if (minLimit <= 0 && maxLimit <= 0) {
            binding.tvLimit.text = StringUtils.getString(R.string.all_recharge_limit_unavailable)
        } else {
            binding.tvLimit.text = String.format("%s\n%s~%s", preText,
                    minLimit.formatBalance(coinData.coinScale).toString(),
                    maxLimit.formatBalance(coinData.coinScale).toString())
        }
    }
}
