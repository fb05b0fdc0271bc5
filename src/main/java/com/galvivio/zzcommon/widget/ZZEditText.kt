/*
 * A compound text input: a horizontal LinearLayout inflates a binding with an EditText, a separate
 * hint TextView and a delete icon, then reads its XML attributes to set the hint, input type,
 * gravity, text size, font style and two background resources. The constructor only builds the
 * focus listener. onFinishInflate, which Android calls after XML inflation, attaches it along with
 * the text watchers. Text changes then decide delete-icon visibility, hint visibility and
 * typeface. Focus changes swap the background, show or hide the delete icon, and forward the event
 * to focusChangeListener.
 */
package com.galvivio.zzcommon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.LayoutZzEdittextBinding
import com.galvivio.zzcommon.utils.LoginInputAnimHelper
import com.galvivio.zzcommon.utils.isRtl
import kotlin.jvm.JvmOverloads

@SuppressLint("ResourceType")
class ZZEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * -1 means no resource was given; updateBackground does nothing while both fields stay -1.
     */
    private var focusBgRes = -1
    private var normalBgRes = -1

    var array = intArrayOf(android.R.attr.hint)

    lateinit var editText: EditText
    lateinit var hintText: TextView
    lateinit var ivDelete: ImageView
    lateinit var focusChangeLister: View.OnFocusChangeListener
    var focusChangeListener: ((View, Boolean) -> Unit)? = null

    var hintColor: Int = 0
    var fontStyle: Int = 0

    /**
     * Inflating with this as the parent attaches the layout's children to this view; the first
     * access in init triggers the inflation.
     */
    val binding: LayoutZzEdittextBinding by lazy {
        LayoutZzEdittextBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    init {
        // 必需X方向摆放
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        clipChildren = false
        // This is the first read of binding, so the child views are inflated here, before any
        // attribute is applied.
        editText = binding.etInput
        hintText = binding.tvHint
        ivDelete = binding.ivDelete

        // 解析自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZZEditText)
        // 设置默认Hint
        val hint = typedArray.getString(R.styleable.ZZEditText_android_hint)
        // 设置hint text 文本颜色
        hintColor = typedArray.getColor(R.styleable.ZZEditText_zzet_hintColor, 0)
        // 设置EditText 输入类型
        val type = typedArray.getInt(R.styleable.ZZEditText_android_inputType, TYPE_CLASS_TEXT)
        // 设置编辑框重力方向
        val gravityC = typedArray.getInt(R.styleable.ZZEditText_android_gravity, Gravity.CENTER_VERTICAL)
        // 设置字体样式 自定义
        fontStyle = typedArray.getInt(R.styleable.ZZEditText_zzet_font_style, 0)
        // 获取焦点与无焦点时的自定义背景
        focusBgRes = typedArray.getResourceId(R.styleable.ZZEditText_zzet_focusBackground, -1)
        normalBgRes = typedArray.getResourceId(R.styleable.ZZEditText_zzet_normalBackground, -1)
        // 设置字体大小
        val textSize = typedArray.getDimension(R.styleable.ZZEditText_zzet_textSize, -1f)
        // getDimension returns pixels and defaults to -1, so only a positive size is applied. It
        // is set in PX to avoid a second scaling, and only on the hint TextView.
        if (textSize > 0) {
            binding.tvHint.setTextSize(COMPLEX_UNIT_PX, textSize)
        }

        if (hint != null) {
            binding.tvHint.text = hint
            // A color of 0 counts as unset, so a fully transparent hint color cannot be chosen
            // here.
            if (hintColor != 0) {
                binding.tvHint.setTextColor(hintColor)
            }
        }

        editText.inputType = type
        editText.gravity = gravityC
        typedArray.recycle()

        // In RTL this replaces whatever gravity came from the android:gravity attribute.
        if (isRtl()) {
            editText.textDirection = View.TEXT_DIRECTION_ANY_RTL
            editText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            editText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }

        ivDelete.setImageResource(R.drawable.ic_svg_input_close_new)

        // The listener is only built here; it is attached in onFinishInflate and removed by
        // removeFocusListener. The callback receives this compound view, not the inner EditText,
        // and the delete icon reappears on focus only when there is text.
        focusChangeLister = View.OnFocusChangeListener { view, b ->
            updateBackground(b)
            if (!b) {
                LoginInputAnimHelper.hideDelete(ivDelete, View.INVISIBLE)
            } else {
                if (b) {
                    if (editText.text.toString().isNotEmpty()) {
                        LoginInputAnimHelper.showDelete(ivDelete)
                    }
                }
            }
            focusChangeListener?.invoke(this, b)
        }

    }

    /**
     * 初始化字体样式
     */
    private fun initFontStyle() {
        // Style 0 maps to the default face and 1 to bold; 2 or 3 load a font resource; any other
        // value keeps Typeface.DEFAULT.
        var typeface: Typeface? = Typeface.DEFAULT
        if (fontStyle == 0) {
            typeface = Typeface.DEFAULT
        } else if (fontStyle == 1) {
            typeface = Typeface.DEFAULT_BOLD
        } else if (fontStyle == 2) {
            typeface = ResourcesCompat.getFont(context, R.font.dinpro_bold)
        } else if (fontStyle == 3) {
            typeface = ResourcesCompat.getFont(context, R.font.dinpro_bold)
        }

        // The watcher is added only for a non-zero style. An empty field falls back to
        // Typeface.DEFAULT, so typing "a" switches to the chosen face and clearing the field
        // switches back.
        if (fontStyle != 0) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        editText.typeface = Typeface.DEFAULT
                    } else {
                        editText.typeface = typeface
                    }
                }

            })
        }
    }

    /**
     * 背景变化，获取焦点时用一个背景来显示，无焦点时用另一个背景来显示
     */
    private fun updateBackground(hasFocus: Boolean) {
        // When neither background was set, the view keeps whatever background it already has.
        if (focusBgRes == -1 && normalBgRes == -1) return
        if (hasFocus && focusBgRes != -1) {
            background =
                ResourcesCompat.getDrawable(resources, focusBgRes, context.theme)
        } else if (!hasFocus && normalBgRes != -1) {
            background =
                ResourcesCompat.getDrawable(resources, normalBgRes, context.theme)
        }
    }

    /**
     * 获取去除了所有空格后的输入
     */
    val content: String get() {
        // trim drops whitespace at both ends, then every inner space character is removed; tabs
        // and other inner whitespace stay. Example: " 12 34 " becomes "1234".
        return editText.text.trim().replace(" ".toRegex(), "")
    }

    fun getRawContent(): String {
        return editText.text.toString()
    }

    /**
     * initFontStyle runs first, so its watcher is registered before the delete and hint watchers.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.initFontStyle()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrEmpty()) {
                    LoginInputAnimHelper.hideDelete(ivDelete, View.INVISIBLE)
                } else if (ivDelete.visibility != View.VISIBLE && editText.hasFocus()) {
                    LoginInputAnimHelper.showDelete(ivDelete)
                }
            }

        })

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The hint TextView stands in for the EditText's own hint and is visible only while
            // the text is empty.
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrEmpty()) {
                    binding.tvHint.visible()
                } else {
                    binding.tvHint.gone()
                }
            }

        })

        editText.onFocusChangeListener = focusChangeLister

        ivDelete.setOnClickListener {
            editText.setText("")
        }
        // 设置EditText的初始initial背景
        updateBackground(editText.hasFocus())
    }

    fun removeFocusListener(){
        editText.onFocusChangeListener = null
    }

    fun setEdittextFocusChangeListener(listener:(View, Boolean) -> Unit){
        focusChangeListener = listener
    }

    /**
     * Enabling again does not bring the delete icon back; the next text change while focused does
     * that.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled

        // 禁用时删除按钮立即隐藏
        if (!enabled) {
            LoginInputAnimHelper.hideDelete(ivDelete, View.INVISIBLE)
        }
    }

    /**
     * The new background is applied at once if the field is focused. The normal background can
     * only be set from XML.
     */
    fun setFocusBackground(@DrawableRes resId: Int) {
        focusBgRes = resId
        updateBackground(editText.hasFocus())
    }

    /**
     * Sets the overlay TextView, not the EditText's hint.
     */
    fun setHint(hint: CharSequence) {
        binding.tvHint.text = hint
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    fun setMaxEms(maxEms: Int) {
        editText.setMaxEms(maxEms)
    }

    /**
     * 设置EditText最大长度
     */
    fun setMaxLength(maxLength: Int) {
        // Any existing LengthFilter is replaced and other filters are kept, e.g. [X,
        // LengthFilter(10)] with maxLength 5 becomes [X, LengthFilter(5)].
        editText.filters = (editText.filters.filterNot { it is InputFilter.LengthFilter } +
                InputFilter.LengthFilter(maxLength)).toTypedArray()
    }

    /**
     * setText fires the watchers, so the hint, the delete icon and the typeface update as if the
     * user had typed.
     */
    fun setText(text: String) {
        editText.setText(text)
    }

    fun setTextColor(color: Int) {
        editText.setTextColor(color)
    }

    /**
     * Unlike the XML textSize, which only sizes the hint in pixels, this sizes the EditText in SP.
     */
    fun setTextSize(size: Float) {
        editText.setTextSize(COMPLEX_UNIT_SP, size)
    }
}
