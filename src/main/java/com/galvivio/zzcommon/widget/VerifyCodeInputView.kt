/*
 * A horizontal row pairs a verification-code text field with a countdown button. startTimer runs
 * an RxJava interval on the main thread. Each tick writes the seconds left into leftTime and the
 * button label, until stopTimer turns the button back into its enabled resend state. setEnabled,
 * setCountDownEnable and the style helpers swap the button's background and text color. setStatus
 * maps integer constants onto these actions, and the verify_status binding adapter feeds layout
 * values into it.
 */
package com.galvivio.zzcommon.widget

import android.annotation.SuppressLint
import android.content.Context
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
import com.galvivio.zzcommon.databinding.LayoutInputVerifyCodeBinding
import com.galvivio.zzcommon.utils.AndroidUtils
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.editTextFocus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class VerifyCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent; init reads it, so inflation happens during construction.
     */
    private val binding by lazy { LayoutInputVerifyCodeBinding.inflate(LayoutInflater.from(context), this) }

    private var disposable: Disposable? = null

    /**
     * Seconds still to go, 0 when no countdown is running; setCountDownEnable reads it to decide
     * whether the button may be enabled.
     */
    private var leftTime = 0L

    val time: Long
        get() = leftTime

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // A background set from XML or a style is kept; the default shape applies only when none
        // was given.
        if (background == null) {
            setBackgroundResource(R.drawable.shape_gray_storke_r2)
        }
        val array = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeInputView)
        binding.tvTimer.setBackgroundResource(R.drawable.selector_fill_enable_r25)

        binding.zzEditText.editTextFocus(this)
        array.recycle()
        clipToPadding = false
        clipChildren = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val padding = AndroidUtils.dip2px(context, 12f)
        setPadding(padding, 0, padding, 0)
        // An empty field uses the default typeface at 14sp; as soon as any character is present it
        // switches to the bold font at 18sp.
        binding.zzEditText.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.zzEditText.editText.setTypeface(Typeface.DEFAULT)
                    binding.zzEditText.editText.textSize = 14F
                } else {
                    binding.zzEditText.editText.setTypeface(ResourcesCompat.getFont(context, R.font.dinpro_bold))
                    binding.zzEditText.editText.textSize = 18F
                }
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

    @SuppressLint("StringFormatMatches")
    fun startTimer(count: Long = 60L, onTimerStop: () -> Unit = {}) {
        // A count of 1 or less returns before touching the UI, because the subscriber would stop
        // at 1 straight away.
        if (count <= 1L) {
            return
        }
        // Cancels any running countdown so two intervals never write the label; disposing it also
        // runs that earlier timer's onTimerStop through doOnDispose.
        dispose()
        // Only the default 60 clears the typed code; a custom count such as 30 keeps it.
        if (count == 60L) {
            clearInput()
        }
        binding.tvTimer.isEnabled = false
        setEnableFalseTimerUi()
        leftTime = count
        // emits the remaining seconds, from count down to 0, once per second
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(count + 1)
            .map { it -> count - it }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                // Runs whenever the subscription is disposed, whether from stopTimer, dispose or
                // detaching, so leftTime is reset and the caller is told the timer ended.
                leftTime = 0
                onTimerStop()
            }
            .subscribe {
                leftTime = it
                // With count 60 the label shows 60 down to 2; the value 1 arrives 59 seconds in
                // and stopTimer disposes the stream, so 0 is never shown.
                if (it <= 1) {
                    stopTimer()
                } else {
                    binding.tvTimer.text = ContextCompat.getString(context, R.string.all_verify_input_resend_countdown_1d).format(it)
                }
            }
    }

    /**
     * dispose comes first so doOnDispose fires before the button is re-enabled and restyled as
     * resend.
     */
    fun stopTimer() {
        dispose()
        binding.tvTimer.isEnabled = true
        binding.tvTimer.text = context.getString(R.string.all_verify_input_resend)
        leftTime = 0
        setEnableTimerUi()
    }

    fun dispose() {
        disposable?.dispose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dispose()
    }

    val textViewTimer: TextView
        get() = binding.tvTimer

    val editText: EditText
        get() = binding.zzEditText.editText

    val zzEditText: ZZEditText
        get() = binding.zzEditText

    /**
     * Surrounding whitespace is trimmed, so a value of "  1234 " is read as "1234".
     */
    val code: String
        get() {
            return binding.zzEditText.editText.text.toString().trim()
        }

    fun setCode(code: String) {
        binding.zzEditText.editText.setText(code)
    }

    fun setClickFalseTimerUi() {
        binding.tvTimer.setBackgroundResource(R.drawable.shape_fill_eaeaea_2f2f2f_r24)
        binding.tvTimer.setTextColor(ContextCompat.getColor(context, R.color.color_999999_666666))
    }

    fun setEditingState() {
        setClickFalseTimerUi()
    }

    fun setEnableFalseTimerUi() {
        binding.tvTimer.setBackgroundResource(R.drawable.shape_stroke_e4e4e4_353535_r24)
        binding.tvTimer.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2_767679))
    }

    fun setEnableTimerUi() {
        // Night mode uses a different pair of fill and text color for the enabled button.
        if (ThemeUtils.isNightMode()) {
            binding.tvTimer.setBackgroundResource(R.drawable.shape_fill_c33e2d_29c33e2d_r24)
            binding.tvTimer.setTextColor(ContextCompat.getColor(context, R.color.color_C33E2D))
        } else {
            binding.tvTimer.setBackgroundResource(R.drawable.shape_fill_c33e2d_r24)
            binding.tvTimer.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    fun clearInput() {
        binding.zzEditText.editText.setText("")
    }

    fun setCountDownEnable(isEnabled: Boolean) {
        // Below 1 means no countdown is active, so the argument is applied. While for example 30
        // seconds remain, the button stays disabled even for true.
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
     * Unlike setCountDownEnable, this does not look at leftTime, so the timer button follows the
     * argument directly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.zzEditText.editText.isEnabled = enabled
        binding.tvTimer.isEnabled = enabled
        if (enabled) {
            setEnableTimerUi()
        } else {
            setEnableFalseTimerUi()
        }
    }

    /**
     * A value matching none of the constants changes nothing.
     */
    fun setStatus(statue: Int) {
        when (statue) {
            START -> {
                startTimer()
            }
            STOP -> {
                stopTimer()
            }
            ENABLE_FALSE -> {
                setCountDownEnable(false)
            }
            ENABLE_TRUE -> {
                setCountDownEnable(true)
            }
            UNCLICK -> {
                setClickFalseTimerUi()
            }
        }
    }

    companion object {

        /**
         * These are var, so the when branches compare against their current values at call time.
         */
        var START = 0
        var STOP = 1
        var ENABLE_FALSE = 3
        var ENABLE_TRUE = 4
        var UNCLICK = 5

        /**
         * A bound verify_status of START calls startTimer with its default 60, which also clears
         * the typed code.
         */
        @BindingAdapter("verify_status", requireAll = false)
        @JvmStatic
        fun setVerify(view: VerifyCodeInputView, statue: Int) {
            view.setStatus(statue)
        }
    }

}
