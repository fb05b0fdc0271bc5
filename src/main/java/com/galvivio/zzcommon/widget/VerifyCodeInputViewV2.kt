/*
 * Shows a horizontal input row that pairs a verification-code text field with a countdown button
 * and drives that button through an RxJava timer. startTimer disables the button, counts down once
 * per second on the main thread, writes the remaining seconds into the button text and into
 * leftTime, then calls stopTimer to re-enable it. setCountDownEnable reads leftTime, so a running
 * countdown keeps the button disabled whatever the caller asks. Integer commands arrive through
 * setStatus, either directly or from the verify_status data-binding attribute, and detaching the
 * view disposes any running countdown.
 */
package com.galvivio.zzcommon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.LayoutInputVerifyCodeV2Binding
import com.galvivio.zzcommon.utils.AndroidUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 描述:输入验证码和倒计时控件
 */
class VerifyCodeInputViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The current countdown subscription; each startTimer replaces it after disposing the previous
     * one.
     */
    private var disposable: Disposable? = null
    /**
     * Seconds left on the countdown, or 0 when none is running; it is the only signal
     * setCountDownEnable and time use to tell whether a countdown is active.
     */
    private var leftTime = 0L

    /**
     * Inflated into this layout on first access, which happens in init, so the children exist once
     * construction ends.
     */
    private val binding: LayoutInputVerifyCodeV2Binding by lazy {
        LayoutInputVerifyCodeV2Binding.inflate(
            LayoutInflater.from(
                context
            ), this
        )
    }

    /**
     * Resource ids read by setEnableFalseTimerUi and setEnableTimerUi; changing them through the
     * setters only takes effect the next time those methods run.
     */
    private var enableFalseTimerUiResid = R.drawable.shape_eaeaea_enable_r20
    private var enabledTimerUiBgResid = R.drawable.shape_fill_c33e2d_r24
    private var enableTimerUiTextColor = R.color.white

    val textViewTimer: TextView
        get() {
            return binding.tvTimer
        }

    val editText: EditText
        get() {
            return binding.zzEditText.editText
        }

    val zZEditText: ZZEditTextV2
        get() {
            return binding.zzEditText
        }

    val code: String
        get() = binding.zzEditText.editText.text.toString().trim()


    val time: Long
        get() = leftTime

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The default frame applies only when no background was supplied, but the focus listener
        // below replaces the background on every focus change.
        if (background == null) {
            setBackgroundResource(R.drawable.shape_gray_storke_r2)
        }

        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeInputView)
        binding.tvTimer.setBackgroundResource(R.drawable.selector_fill_enable_v2)
        binding.zzEditText.editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                setBackgroundResource(R.drawable.shape_c33e2d_storke_r2_optimize)
            } else {
                setBackgroundResource(R.drawable.shape_gray_storke_r2_optimize)
            }
        }
        array.recycle()
        clipToPadding = false // 设置当前View是否将padding的那部分空白给进行绘制
        clipChildren = false // 设置当前view所有子view都可以绘制在自己的区域之外
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dispose()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when the view is inflated from XML, so an instance built in
        // code gets neither this 12dp padding nor the font watcher.
        val padding = AndroidUtils.dip2px(context, 12f)
        setPadding(padding, 0, padding, 0)
        binding.zzEditText.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typed text uses the bold font at 18sp, while an empty field falls back to the
                // default typeface at 14sp.
                if (s != null && s.isNotEmpty()) {
                    binding.zzEditText.editText.typeface =
                        ResourcesCompat.getFont(context, R.font.dinpro_bold)
                    binding.zzEditText.editText.textSize = 18f
                } else {
                    binding.zzEditText.editText.typeface = Typeface.DEFAULT
                    binding.zzEditText.editText.textSize = 14f
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        if (isInEditMode) {
            binding.tvTimer.text = ContextCompat.getString(context, R.string.all_verify_input_send)
        } else {
            binding.tvTimer.text = ContextCompat.getString(context, R.string.all_verify_input_send)
        }
        binding.zzEditText.setMaxLength(10)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
    }

    /**
     * Enables or disables both the field and the timer button along with the container.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.zzEditText.editText.isEnabled = enabled
        binding.tvTimer.isEnabled = enabled
    }

    /**
     * 清空输入
     */
    fun clearInput() {
        binding.zzEditText.editText.setText("")
    }

    fun dispose() {
        disposable?.dispose()
    }

    /**
     * 设置点击倒计时不可点的UI
     */
    fun setClickFalseTimerUi() {
        binding.tvTimer.setBackgroundResource(R.drawable.shape_fill_eaeaea_r24)
        binding.tvTimer.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
    }

    fun setCode(code: String) {
        binding.zzEditText.editText.setText(code)
    }

    /**
     * 获取验证码按钮可用性
     */
    fun setCountDownEnable(isEnabled: Boolean) {
        // A value below 1 means no countdown; for example, with leftTime at 42,
        // setCountDownEnable(true) still leaves the button disabled and grey.
        if (leftTime < 1) {
            binding.tvTimer.isEnabled = isEnabled
            if (isEnabled) {
                setEnableTimerUi()
            } else {
                setEnableFalseTimerUi()
            }
        } else {
            binding.tvTimer.isEnabled = false
            setEnableFalseTimerUi()
        }
    }

    /**
     * 设置倒计时不可点的UI
     */
    fun setEnableFalseTimerUi() {
        binding.tvTimer.setBackgroundResource(enableFalseTimerUiResid)
        binding.tvTimer.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
    }

    fun setEnableFalseTimerUiResid(resid: Int) {
        enableFalseTimerUiResid = resid
    }

    fun setEnableTimerUi(bgResid: Int, textColorResid: Int) {
        enabledTimerUiBgResid = bgResid
        enableTimerUiTextColor = textColorResid
    }

    /**
     * 设置倒计时可点的UI
     */
    fun setEnableTimerUi() {
        binding.tvTimer.setBackgroundResource(enabledTimerUiBgResid)
        binding.tvTimer.setTextColor(ContextCompat.getColor(context, enableTimerUiTextColor))
    }

    /**
     * Values that match none of the companion constants are ignored.
     */
    fun setStatus(statue: Int) {
        if (statue == START) {
            startTimer()
        } else if (statue == STOP) {
            stopTimer()
        } else if (statue == ENABLE_FALSE) {
            setCountDownEnable(false)
        } else if (statue == ENABLE_TRUE) {
            setCountDownEnable(true)
        } else if (statue == UNCLICK) {
            setClickFalseTimerUi()
        }
    }

    /**
     * 计时器，统一超时时间
     *
     * @param count       计时的时间 ：秒
     * @param onTimerStop 计时器终止回调
     */
    @SuppressLint("StringFormatMatches")
    fun startTimer(count: Long = 60L, onTimerStop: () -> Unit = {}) {
        // Counts of 1 or less start nothing, leaving any running countdown untouched.
        if (count <= 1) {
            return
        }
        // Disposing the old timer fires its doOnDispose, which resets leftTime and calls that
        // timer's onTimerStop before the new count is set.
        dispose()
        // Only the default 60-second count clears the typed code.
        if (count == 60L) {
            clearInput()
        }
        binding.tvTimer.isEnabled = false
        setEnableFalseTimerUi()
        leftTime = count
        // interval emits 0, 1, 2 and so on, starting immediately; after take and map, a count of
        // 60 yields 60, 59, … down to 0, and the first value arrives at once.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(count + 1)
            // 数据转换
            .map {
                count - it
            }
            // 使用AndroidSchedulers.mainThread()线程监听
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                leftTime = 0L
                onTimerStop()
            }
            .subscribe {
                leftTime = it
                // When the value reaches 1 the timer stops, so the final 0 is never handled; for a
                // count of 60 the text shows 60 down to 2.
                if (it <= 1) {
                    // Disposes this same subscription from inside its own callback, which triggers
                    // the doOnDispose above, and then switches the button to resend.
                    stopTimer()
                } else {
                    binding.tvTimer.text = String.format(
                        ContextCompat.getString(
                            context,
                            R.string.all_verify_input_resend_countdown_1d
                        ), it
                    )
                }
            }
    }

    /**
     * Also reached from the STOP command, so it can run with no countdown active and still resets
     * the button to its enabled state.
     */
    fun stopTimer() {
        dispose()
        binding.tvTimer.isEnabled = true // 可点击
        binding.tvTimer.text = context.getString(R.string.all_verify_input_resend)
        leftTime = 0L
        setEnableTimerUi()
    }

    companion object {
        var START = 0
        var STOP = 1
        var ENABLE_FALSE = 3
        var ENABLE_TRUE = 4
        var UNCLICK = 5

        /**
         * Lets layouts set verify_status to one of the companion constants, which is forwarded to
         * setStatus.
         */
        @JvmStatic
        @BindingAdapter(value = ["verify_status"], requireAll = false)
        fun setVerify(view: VerifyCodeInputViewV2, statue: Int) {
            view.setStatus(statue)
        }
    }
}
