/*
 * Works as the same three-state button as ZZButton, built from its own inflated layout but reading
 * the ZZButton styleable, and without start drawable support. setStatus, called directly or
 * through the zzbuttonStatus binding attribute, picks whether the text or the progress bar is
 * visible and sets isEnabled and isLoading. onTouchEvent consumes all touches while loading; when
 * enabled, it dims on press and can clear focus from every EditText in the activity window.
 */
package com.galvivio.zzcommon.widget

import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.content.Context

import androidx.databinding.BindingAdapter

import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.LayoutZzButtonV2Binding
import com.galvivio.zzcommon.utils.AndroidUtils

class ZZButtonV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Codes accepted by setStatus; anything else is ignored.
     */
    companion object {
        @JvmStatic
        var LOADING = 0

        @JvmStatic
        var NORMAL = 1

        @JvmStatic
        var DISENABLE = 2


        /**
         * Binding adapter for ZZButtonV2 under the same attribute name that ZZButton uses; the
         * view's type decides which adapter applies.
         */
        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["zzbuttonStatus"])
        fun setBtnStatus(zzButton: ZZButtonV2, status: Int) {
            zzButton.setStatus(status)
        }
    }

    var isLoading = false //是否在加载中

    /**
     * Inflated lazily with this view as the parent; the first access happens in init.
     */
    private val binding: LayoutZzButtonV2Binding by lazy {
        return@lazy LayoutZzButtonV2Binding.inflate(LayoutInflater.from(context), this)
    }

    // 这个功能绑定在 ACTION_DOWN 事件上。
    var clearUIEditTextFocus = false

    init {
        // Reuses the ZZButton styleable, but none of the drawable attributes are read here.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZZButton)
        val text = typedArray.getText(R.styleable.ZZButton_android_text)
        val zzStyle = typedArray.getInt(R.styleable.ZZButton_zzStyle, 0)
        val enabled = typedArray.getBoolean(R.styleable.ZZButton_android_enabled, true)

        clearUIEditTextFocus = typedArray.getBoolean(R.styleable.ZZButton_clearUIeditFocus, false)

        val textColor = typedArray.getColorStateList(R.styleable.ZZButton_android_textColor)
        if (text != null) {
            binding.textView.text = text
        }
        if (textColor != null) {
            binding.textView.setTextColor(textColor)
        }
        // Calls the override below, which keeps the text view's enabled state in step.
        isEnabled = enabled

        // Style 1 shrinks the progress bar and uses 14 plain text; the default of 0 leaves the
        // layout as inflated.
        if (zzStyle == 1) {
            binding.progressBar.layoutParams.width = 20.toPX()
            binding.progressBar.layoutParams.height = 20.toPX()
            binding.textView.textSize = 14f
            binding.textView.typeface = Typeface.DEFAULT
        }
        typedArray.recycle()
    }

    /**
     * Depth-first walk clearing EditText focus; for a group with no children, len is -1 and the
     * loop range is empty.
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
     * Root view of the activity window, or null if the context leads to no activity.
     */
    val activityView: View?
        get() = AndroidUtils.scanForActivity(context)?.window?.decorView?.rootView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.clipToOutline = true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returns before super, so no click fires while loading.
        if (isLoading) {
            return true
        }
        if (isEnabled) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Pressed look, undone by the next up, cancel or outside event.
                    alpha = 0.7f
                    if (clearUIEditTextFocus) {
                        clearEditTextFocus(activityView)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    alpha = 1f
                }
                else -> {}
            }
        }
        return super.onTouchEvent(event)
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
     * Disabled state with the text visible; also clears isLoading so touches reach super again.
     */
    fun showEnableFalse() {
        binding.progressBar.gone()
        binding.textView.visible()
        isEnabled = false
        isLoading = false
    }

    /**
     * Kept enabled; the isLoading flag alone blocks touches.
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
}
