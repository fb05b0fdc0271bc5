/*
 * Builds a tappable button from an inflated layout that holds a text view and a progress bar,
 * configured from XML attributes at construction. Callers switch between three states through
 * setStatus, either directly or through the zzbuttonStatus data-binding attribute. Each state sets
 * which child is visible, plus the isEnabled and isLoading flags. onTouchEvent reads those flags:
 * while loading it swallows every touch, and while enabled it dims the button on press and can
 * clear focus from every EditText in the activity window. A start drawable, with optional fixed
 * size and padding, is kept in fields and reapplied to the text view whenever one of them changes.
 */
package com.galvivio.zzcommon.widget

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.content.Context

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.LayoutZzButtonBinding
import com.galvivio.zzcommon.utils.AndroidUtils

class ZZButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Status codes understood by setStatus; any other value leaves the button unchanged.
     */
    companion object {
        @JvmStatic
        var LOADING = 0

        @JvmStatic
        var NORMAL = 1

        @JvmStatic
        var DISENABLE = 2

        /**
         * Lets layouts set app:zzbuttonStatus to one of the codes above; it only forwards to
         * setStatus.
         */
        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["zzbuttonStatus"])
        fun setBtnStatus(zzButton: ZZButton, status: Int) {
            zzButton.setStatus(status)
        }
    }

    /**
     * While true, onTouchEvent consumes every event without passing it to super, so no click
     * fires.
     */
    var isLoading = false //是否在加载中

    /**
     * Inflated on first access, with this view as the parent; the first access happens inside init
     * through applyDrawable.
     */
    private val binding: LayoutZzButtonBinding by lazy {
        return@lazy LayoutZzButtonBinding.inflate(LayoutInflater.from(context), this@ZZButton)
    }

    // 这个功能绑定在 ACTION_DOWN 事件上。
    var clearUIEditTextFocus = false
    /**
     * Fixed size for the start drawable; unless both are above zero, the drawable's intrinsic size
     * is used.
     */
    private var drawableStartWidth = 0
    private var drawableStartHeight = 0
    private var drawableStart: Drawable? = null
    /**
     * Gap in pixels between drawable and text; the XML fallback of 6 is used as is, while
     * setDrawablePadding passes its argument through toPX.
     */
    private var drawablePadding = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZZButton)
        val text = typedArray.getText(R.styleable.ZZButton_android_text)
        val zzStyle = typedArray.getInt(R.styleable.ZZButton_zzStyle, 0)
        val enabled = typedArray.getBoolean(R.styleable.ZZButton_android_enabled, true)

        clearUIEditTextFocus = typedArray.getBoolean(R.styleable.ZZButton_clearUIeditFocus, false)

        drawableStartWidth =
            typedArray.getDimensionPixelSize(R.styleable.ZZButton_drawableStartWidth, 0)
        drawableStartHeight =
            typedArray.getDimensionPixelSize(R.styleable.ZZButton_drawableStartHeight, 0)
        drawableStart = typedArray.getDrawable(R.styleable.ZZButton_android_drawableStart)
        drawablePadding =
            typedArray.getDimensionPixelSize(R.styleable.ZZButton_android_drawablePadding, 6)
        // Must run after the four drawable fields above are read, since it uses all of them.
        applyDrawable()

        val textColor = typedArray.getColorStateList(R.styleable.ZZButton_android_textColor)
        if (text != null) {
            binding.textView.text = text
        }
        if (textColor != null) {
            binding.textView.setTextColor(textColor)
        }
        // Goes through the overridden setEnabled, so the text view gets the same state.
        isEnabled = enabled

        // zzStyle 1 makes the progress bar 20.toPX() on each side and sets 14 text in the default
        // typeface; any other value keeps the layout's own look.
        if (zzStyle == 1) {
            binding.progressBar.layoutParams.width = 20.toPX()
            binding.progressBar.layoutParams.height = 20.toPX()
            binding.textView.textSize = 14f
            binding.textView.typeface = Typeface.DEFAULT
        }


        typedArray.recycle()
    }


    /**
     * Bounds are set before setCompoundDrawables because that call draws with whatever bounds the
     * drawable already has; for example, width 24 with height 0 falls back to intrinsic size,
     * since both must be positive.
     */
    private fun applyDrawable() {
        val textView = binding.textView
        if (drawableStart != null) {
            val drawable = drawableStart!!
            if (drawableStartWidth > 0 && drawableStartHeight > 0) {
                drawable.setBounds(0, 0, drawableStartWidth, drawableStartHeight)
            } else {
                drawable.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                )
            }
            textView.setCompoundDrawables(drawable, null, null, null)
        } else {
            textView.setCompoundDrawables(null, null, null, null)
        }
        textView.compoundDrawablePadding = drawablePadding
    }

    /**
     * Depth-first walk that clears focus on each EditText; for a group with no children, len is -1
     * and 0..-1 is an empty range, and null matches neither check.
     */
    private fun clearEditTextFocus(viewGroup: View?) {
        if (viewGroup is EditText) {
            viewGroup.clearFocus()
        }
        if (viewGroup is ViewGroup) {
            val len = viewGroup.childCount - 1
            for (i in 0..len) {
                clearEditTextFocus(viewGroup.getChildAt(i))
            }
        }
    }

    /**
     * Root view of the window of the activity reached from context, or null when any step of the
     * chain is null.
     */
    val activityView: View?
        get() = AndroidUtils.scanForActivity(context)?.window?.decorView?.rootView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clips the content to the view's outline, so children follow the background's shape.
        this.clipToOutline = true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returns before super, so presses during loading never become clicks.
        if (isLoading) {
            return true
        }
        if (isEnabled) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Dims while pressed; the branch below restores full opacity when the gesture
                    // ends or is cancelled.
                    alpha = 0.7f
                    if (clearUIEditTextFocus ) {
                        clearEditTextFocus(activityView)
                    }
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE -> {
                    alpha = 1f
                }
                else -> {}
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The argument goes through toPX before it is stored, then the drawable is reapplied.
     */
    fun setDrawablePadding(padding: Int) {
        drawablePadding = padding.toPX()
        applyDrawable()
    }

    fun setDrawableStart(drawable: Drawable?) {
        drawableStart = drawable
        applyDrawable()
    }

    /**
     * Mirrors the state onto the text view so a state-based text color follows it.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.textView.isEnabled = enabled
    }

    // xml 使用状态
    fun setStatus(status: Int) {
        if (status == LOADING) {
            showLoading()
        } else if (status == NORMAL) {
            showText()
        } else if (status == DISENABLE) {
            showEnableFalse()
        }
    }

    fun setText(str: CharSequence) {
        binding.textView.text = str
    }

    /**
     * Disabled look with the text visible; touches still reach super, but without the press
     * dimming.
     */
    fun showEnableFalse() {
        binding.progressBar.gone()
        binding.textView.visible()
        isEnabled = false
        isLoading = false
    }

    /**
     * Stays enabled, but the isLoading flag makes onTouchEvent swallow every touch.
     */
    fun showLoading(): Unit {
        binding.textView.gone()
        binding.progressBar.visible()
        isEnabled = true
        isLoading = true
    }

    fun showText() {
        binding.progressBar.gone()
        binding.textView.visible()
        isEnabled = true
        isLoading = false
    }

    /**
     * Loads through ContextCompat with this view's context, then reapplies the drawable like the
     * Drawable overload.
     */
    fun setDrawableStart(@DrawableRes resId: Int) {
        drawableStart = ContextCompat.getDrawable(context, resId)
        applyDrawable()
    }
}
