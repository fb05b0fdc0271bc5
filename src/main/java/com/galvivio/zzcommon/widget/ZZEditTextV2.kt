/*
 * A horizontal input widget that inflates an EditText, a separate hint label and a delete icon,
 * and keeps the three in step as the text and focus change. The first init block reads the hint,
 * input type, gravity and a font-style code from XML, then applies RTL overrides. The second init
 * block builds the focus listener, and onFinishInflate attaches it together with the text
 * watchers, so that listener must exist before inflation finishes. The watchers show or hide the
 * label, animate the delete icon and, for non-zero font codes, swap the typeface.
 */
package com.galvivio.zzcommon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.LayoutZzEdittextV2Binding
import com.galvivio.zzcommon.utils.LoginInputAnimHelper
import com.galvivio.zzcommon.utils.isRtl

@SuppressLint("ResourceType")
class ZZEditTextV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var array = intArrayOf(android.R.attr.hint)

    /**
     * Inflating with this as the parent attaches the layout's children directly to this
     * LinearLayout; the lazy binding is first touched in the init block below.
     */
    val binding by lazy { LayoutZzEdittextV2Binding.inflate(LayoutInflater.from(context), this) }

    lateinit var editText: EditText

    lateinit var hintText: TextView


    var fontStyle = 0

    lateinit var ivDelete: ImageView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        clipChildren = false
        editText = binding.etInput
        hintText = binding.tvHint
        ivDelete = binding.ivDelete
        // 读取 TypedArray 属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZZEditText)
        val hint = typedArray.getString(R.styleable.ZZEditText_android_hint)
        val inputType = typedArray.getInt(R.styleable.ZZEditText_android_inputType, InputType.TYPE_CLASS_TEXT)
        val gravity = typedArray.getInt(R.styleable.ZZEditText_android_gravity, Gravity.CENTER_VERTICAL)
        // Font code 0 keeps the default typeface; 1 selects the system bold face, and 2 and 3 both
        // select the bundled bold font in initFontStyle.
        fontStyle = typedArray.getInt(R.styleable.ZZEditText_zzet_font_style, 0)
        // 设置属性值
        hint?.let {
            binding.tvHint.text = it
        }
        editText.inputType = inputType
        editText.gravity = gravity

        typedArray.recycle()

        // In RTL layouts these settings replace the gravity read from XML, so text starts at the
        // view's start edge.
        if (isRtl()) {
            editText.textDirection = TEXT_DIRECTION_ANY_RTL
            editText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            editText.textAlignment = TEXT_ALIGNMENT_VIEW_START
        }
        ivDelete.setImageResource(R.drawable.ic_svg_input_close_new)
    }

    fun setMaxLength(maxLength: Int) {
        // Any existing length limit is dropped before the new one is added, so only one limit
        // applies; setMaxLength(11) followed by setMaxLength(6) leaves a single limit of 6, and
        // other filters are kept.
        val inputFilters = editText.filters.filterNot { it is InputFilter.LengthFilter }.toMutableList()
        inputFilters.add(InputFilter.LengthFilter(maxLength))
        editText.filters = inputFilters.toTypedArray()
    }


    /**
     * onFinishInflate runs when the view is inflated from layout XML, so the watchers and
     * listeners below are wired on that path.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initFontStyle()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrEmpty()) {
                    // INVISIBLE keeps the icon's layout space, so the text field does not shift
                    // width when the icon hides.
                    LoginInputAnimHelper.hideDelete(ivDelete, View.INVISIBLE)
                } else {
                    // The visibility check stops the show animation from restarting on every
                    // keystroke, and the focus check keeps the icon hidden while another field is
                    // being edited.
                    if (ivDelete.visibility != View.VISIBLE && editText.hasFocus()) LoginInputAnimHelper.showDelete(
                        ivDelete
                    )
                }
            }

        })
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrEmpty()) {
                    // This label stands in for the EditText's own hint; it is visible only while
                    // the text is empty.
                    binding.tvHint.visible()
                } else {
                    binding.tvHint.gone()
                }
            }

        })
        // This reads the listener built in the second init block, which has already run by this
        // point.
        editText.onFocusChangeListener = focusChangeLister
        ivDelete.setOnClickListener {
            // Clearing the text fires the watchers above, which hide the icon and show the hint
            // label again.
            editText.setText("")
        }
    }

    lateinit var focusChangeLister: OnFocusChangeListener

    var focusChangeListener: ((View, Boolean) -> Unit)? = null

    /**
     * Without this listener the delete icon no longer reacts to focus, and focusChangeListener is
     * no longer called.
     */
    fun removeFocusListener() {
        editText.onFocusChangeListener = null
    }

    fun setEdittextFocusChangeListener(l: (View, Boolean) -> Unit) {
        focusChangeListener = l
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.setEnabled(enabled)
        if (!enabled) LoginInputAnimHelper.hideDelete(ivDelete, View.INVISIBLE)
    }

    init {
        focusChangeLister = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                LoginInputAnimHelper.hideDelete(ivDelete, View.INVISIBLE)
            else {
                // Gaining focus with text already present brings the delete icon back.
                if (hasFocus && editText.text.toString().isNotEmpty()) {
                    LoginInputAnimHelper.showDelete(ivDelete)
                }
            }
            // The callback receives this compound view rather than the inner EditText passed in as
            // v.
            focusChangeListener?.invoke(this, hasFocus)
        }

    }

    private fun initFontStyle() {
        var typeface = Typeface.DEFAULT
        when (fontStyle) {
            1 -> {
                typeface = Typeface.DEFAULT_BOLD
            }

            2 -> {
                typeface = ResourcesCompat.getFont(context, R.font.dinpro_bold)
            }
            3 -> {
                typeface = ResourcesCompat.getFont(context, R.font.dinpro_bold)
            }
        }
        if (fontStyle != 0) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty text reverts to the default typeface, so only entered text uses the
                    // chosen face.
                    if (s.isNullOrEmpty()) editText.typeface = Typeface.DEFAULT
                    else editText.typeface = typeface
                }

            })
        }
    }

    val content: String get() {
        // Ends are trimmed, then every space character is removed; " 138 0013 " becomes "1380013".
        // getRawContent returns the text unchanged.
        return editText.text.trim().replace(" ".toRegex(), "")
    }

    fun getRawContent(): String {
        return editText.text.toString()
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    fun setTextSize(size: Float) {
        // The size is taken in sp, so it scales with the user's font-size setting.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * This changes the separate label, not the EditText's own hint.
     */
    fun setHint(hint: CharSequence) {
        binding.tvHint.text = hint
    }

    fun setText(text: String) {
        editText.setText(text)
    }

    fun setTextColor(color: Int) {
        editText.setTextColor(color)
    }

    fun setMaxEms(maxEms: Int) {
        editText.setMaxEms(maxEms)
    }
}
