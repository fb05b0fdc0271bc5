/*
 * A composite text field that inflates a prefix label, an edit box, a hint overlay, a clear icon,
 * a show-password icon and an underline into a vertical LinearLayout. All settings live in one
 * mutable Bean, filled from XML attributes during construction or replaced through setBean.
 * update() copies the Bean into the child views and must run again after the Bean changes. Focus
 * changes drive the clear icon and underline and are then passed to registered callbacks. The
 * isNoInputPassword flag lets hidePassword show a masked preset value, and the next edit after it
 * wipes the field.
 */
package com.lp.st.ui.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.Dimension

import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.ui.R
import com.lp.st.ui.base.BaseRelativeLayout
import com.lp.st.ui.base.TextBean
import com.lp.st.ui.databinding.ViewCommonInputBinding
import com.lp.st.ui.input.filter.MoneyInputFilter

class CommonInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as the parent, so the layout's children become children of this
     * LinearLayout rather than a separate nested root.
     */
    val binding = ViewCommonInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A detached BaseRelativeLayout instance. It is only used to call its attribute and TextBean
     * helpers (dimension, attachTextBean, attachTextView) and is never added to the view tree
     * here.
     */
    private val extensionsDelegate = ExtensionsDelegate(context)

    private class ExtensionsDelegate(ctx: Context) : BaseRelativeLayout(ctx)

    /**
     * Declared before the init block, so it already exists when initAttrs writes into it. Kotlin
     * runs property initializers and init blocks in source order.
     */
    private var data = Bean(preMinWidth = 0)
    private val callback = arrayListOf<(View,Boolean)->Unit>()
    /**
     * When true, the show-password toggle cannot reveal the text, and the next text change clears
     * the field and resets this flag.
     */
    private var isNoInputPassword = false

    /**
     * Attributes are read first so that initView and update already see the XML values in data.
     */
    init {
        if (attrs != null) {
            initAttrs(attrs, defStyleAttr)
        }
        orientation = VERTICAL
        initView()
        update()
    }

    private fun initAttrs(attrs: AttributeSet, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonInputView,defStyleAttr, 0)

        // Stored as preMinWidth, which update() passes through PixelUtil.dip2px before setting it
        // as the prefix label's minimum width.
        val viewWidth =
            extensionsDelegate.dimension(ta, R.styleable.CommonInputView_pre_min_width, 0)
        data.preMinWidth = viewWidth
        val preLeftIcon = ta.getResourceId(R.styleable.CommonInputView_pre_left_icon, 0)
        val preRightIcon = ta.getResourceId(R.styleable.CommonInputView_pre_right_icon, 0)

        var preTextColor = ta.getColor(R.styleable.CommonInputView_pre_text_color, 0)
        val preTextSize =
            extensionsDelegate.dimension(ta, R.styleable.CommonInputView_pre_text_size, 0)
        val preTextStr = ta.getString(R.styleable.CommonInputView_pre_text)
        val preTextStyle = ta.getResourceId(R.styleable.CommonInputView_pre_style, 0)
        // Fills the existing pre TextBean in place. The prefix has no hint, so null and 0 go in
        // the hint text and hint colour slots.
        data.preText?.let {
            extensionsDelegate.attachTextBean(
                this,
                it,
                preLeftIcon,
                preRightIcon,
                null,
                0,
                preTextStr,
                preTextColor,
                preTextSize,
                preTextStyle
            )
        }
        var inputLeftIcon = ta.getResourceId(R.styleable.CommonInputView_input_left_icon, 0)
        var inputRightIcon = ta.getResourceId(R.styleable.CommonInputView_input_right_icon, 0)
        var inputTextColor = ta.getColor(R.styleable.CommonInputView_input_text_color, 0)
        // -1 marks the size as not set. For the hint size, a value of -1 ends up in
        // data.hintTextSize, and update() ignores it because it only applies sizes above 0.
        var inputTextSize = extensionsDelegate.dimension(ta, R.styleable.CommonInputView_input_text_size, -1)
        var inputTextStr = ta.getString(R.styleable.CommonInputView_input_text)
        var inputTextStyle = ta.getResourceId(R.styleable.CommonInputView_input_style, 0)
        var inputHingColor = ta.getColor(R.styleable.CommonInputView_input_text_hint_color, 0)
        var inputHingSize = extensionsDelegate.dimension(ta, R.styleable.CommonInputView_input_text_hint_size, -1)
        var inputHingStr = ta.getString(R.styleable.CommonInputView_input_text_hint)

        // Defaults to one line. update() treats any value below 1 as unlimited lines.
        val maxLines =
            ta.getInt(R.styleable.CommonInputView_max_hint_lines, 1)
        data.inputText?.let {
            extensionsDelegate.attachTextBean(
                this, it,
                inputLeftIcon,
                inputRightIcon,
                inputHingStr,
                inputHingColor,
                inputTextStr,
                inputTextColor,
                inputTextSize,
                inputTextStyle
            )
        }
        // 0 matches TYPE_NORMAL in the companion object. The other XML integers map to the same
        // constants.
        data.type = ta.getInt(R.styleable.CommonInputView_type, 0)
        data.hasClean = ta.getBoolean(R.styleable.CommonInputView_has_clean, false)
        data.hasForceLine = ta.getBoolean(R.styleable.CommonInputView_has_force_line, false)
        data.maxHintLines = maxLines
        data.hintTextSize = inputHingSize.toFloat()
        // Recycled only after every attribute above has been read; the TypedArray must not be used
        // after this point.
        ta.recycle()
    }


    private fun initView() {
        val self = this
        // Clears the text and takes focus on the next main-loop pass. The cleared text then
        // re-shows the hint through the watcher below.
        binding.ivClean.setOnClickListener {
            post {
                binding.etInput.setText("")
                binding.etInput.requestFocus()
            }

        }

        binding.ivIsShow.setOnClickListener {
            // While the preset password is locked, a tap cannot switch it to visible. A tap that
            // hides an already visible password is still allowed.
            if (!data.isShowPassword && isNoInputPassword)return@setOnClickListener
            data.isShowPassword = !data.isShowPassword
            update()
            binding.etInput.requestFocus()
            // Queued after the input-type block that update() posts, so the cursor is moved to the
            // end only after the input type has been reapplied.
            post { binding.etInput.setSelection(binding.etInput.text.toString().length) }
        }
        binding.etInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The hint is a separate TextView laid over the edit box. It shows only while the
                // text is null or empty.
                binding.tvHint.visibility = if (s.isNullOrEmpty()) VISIBLE else GONE
            }

            override fun afterTextChanged(s: Editable?) {
                // The selected state tracks whether there is text, so state-list drawables on the
                // edit box can change once the user has typed.
                binding.etInput.isSelected = !s.isNullOrEmpty()
                // The flag is cleared before s.clear(). Clearing fires this watcher again, and
                // with the flag already false that second call does not recurse. Any edit to the
                // locked password therefore wipes the whole value.
                if (isNoInputPassword){
                    isNoInputPassword = false
                    s?.clear()
                }
            }
        })
        binding.etInput.setOnFocusChangeListener { view, isFocus ->
            binding.viewLine.isSelected = isFocus
            if (isFocus) {
                binding.etInput.setSelection(binding.etInput.text.toString().length)
            }
            // The clear icon is only managed when hasClean is set; otherwise its visibility is
            // left as the layout defines it.
            if (data.hasClean) {
                if (isFocus) {
                    binding.ivClean.visibility = VISIBLE
                } else {
                    binding.ivClean.visibility = View.GONE
                }
            }
            // Callbacks run in the order they were added, after the view's own focus handling.
            callback.forEach {
                it.invoke(view,isFocus)
            }

        }
        // Runs on every layout pass so the hint overlay's side padding matches where typed text
        // starts. For example, a 24px start drawable plus paddingStart 16 plus drawablePadding 8
        // gives 48. With no start drawable, only the 16 remains.
        binding.etInput.viewTreeObserver.addOnGlobalLayoutListener {
            // Indices 0 and 2 of compoundDrawablesRelative are the start and end drawables.
            var compoundDrawableStart = binding.etInput.compoundDrawablesRelative[0]
            var compoundDrawableEnd = binding.etInput.compoundDrawablesRelative[2]

            var startWidth = 0
            var endWidth = 0

            compoundDrawableStart?.let {
                startWidth = it.intrinsicWidth
            }
            compoundDrawableEnd?.let {
                endWidth = it.intrinsicWidth
            }

            var paddingStart = startWidth + binding.etInput.paddingStart
            paddingStart = compoundDrawableStart?.let {
                paddingStart + binding.etInput.compoundDrawablePadding
            } ?: paddingStart

            var paddingEnd = endWidth + binding.etInput.paddingEnd
            paddingEnd = compoundDrawableEnd?.let {
                paddingEnd + binding.etInput.compoundDrawablePadding
            } ?: paddingEnd
            binding.tvHint.setPaddingRelative(
                paddingStart,
                self.binding.tvHint.paddingTop,
                paddingEnd,
                self.binding.tvHint.paddingBottom
            )
        }
    }

    /**
     * Every fluent setter mutates this same instance and returns it. Views change only when
     * update() runs, which setBean does.
     */
    data class Bean(
        var preText: TextBean? = TextBean(),
        var inputText: TextBean? = TextBean(),
        var hintTextSize: Float? = -1F,
        var type: Int = TYPE_NORMAL,
        /**
         * 密码是否显示的标识, 注意, 这里并不是直接控制密码是否可见...
         */
        var isShowPassword: Boolean = false,
        var hasClean: Boolean = false,
        var hasForceLine: Boolean = false,
        var maxHintLines: Int = 1,
        var preMinWidth: Int,
    ) {
        public fun hintTextSize(@Dimension(unit = Dimension.SP) textSize: Float): CommonInputView.Bean {
            this.hintTextSize = textSize
            return this
        }

        fun preMinWidth(preMinWidth: Int): CommonInputView.Bean {
            this.preMinWidth = preMinWidth
            return this
        }

        fun maxHintLines(maxHintLines: Int): CommonInputView.Bean {
            this.maxHintLines = maxHintLines
            return this
        }

        fun hasForceLine(hasForceLine: Boolean): CommonInputView.Bean {
            this.hasForceLine = hasForceLine
            return this
        }

        fun hasClean(hasClean: Boolean): CommonInputView.Bean {
            this.hasClean = hasClean
            return this
        }

        fun showPassword(isShowPassword: Boolean): CommonInputView.Bean {
            this.isShowPassword = isShowPassword
            return this
        }

        fun type(type: Int): CommonInputView.Bean {
            this.type = type
            return this
        }

        /**
         * The lambda edits preText in place and its return value is ignored. If preText is null,
         * nothing happens.
         */
        fun attachPreText(back: (TextBean.() -> TextBean)): CommonInputView.Bean {
            preText?.let {
                back.invoke(it)
            }
            return this
        }

        fun attachInputText(back: (TextBean.() -> TextBean)): CommonInputView.Bean {
            inputText?.let {
                back.invoke(it)
            }
            return this
        }
    }


    /**
     * Returns a String snapshot of the current text, not the live Editable.
     */
    fun getValue(): CharSequence = binding.etInput.text.toString()
    fun setValue(text: CharSequence) {
        binding.etInput.setText(text)
    }

    /**
     * 将输入框变成不可输入,显示成密码
     * @param string: 密码
     */
    public fun hidePassword(string:String):CommonInputView {
        //重新可以输入的标识
        isNoInputPassword = false
        // Masks the text directly through the transformation method, without going through
        // update() or data.type.
        binding.etInput.transformationMethod = PasswordTransformationMethod.getInstance()
        //填充 密码
        binding.etInput.setText(string)
        // 延时200ms后"关闭"密码可见,并设置不可输入的标识
        postDelayed({
            //关闭密码可见
            data.isShowPassword = false
            //重新可以输入的标识
            isNoInputPassword = true
            binding.ivIsShow.isSelected = false
        },200)

        return this
    }

    /**
     * Replaces the whole Bean and re-applies it at once.
     */
    fun setBean(data: CommonInputView.Bean):CommonInputView {
        this.data = data
        update()
        return this
    }

    /**
     * Only sets the flag; nothing is redrawn.
     */
    fun setIsNoInputPassword(isNoInputPassword: Boolean):CommonInputView {
        this.isNoInputPassword = isNoInputPassword
        return this
    }
    /**
     * Returns the live Bean rather than a copy, so edits to it need update() to be shown.
     */
    fun build() = data

    fun setOnPreTextListener(onClick: OnClickListener? = null):CommonInputView {
        binding.tvInputPre.setOnClickListener(onClick)
        return this
    }

    fun update() {
        val data = this.data
        // The prefix label is hidden with GONE when its TextBean reports nothing to show, so it
        // takes no space.
        data.preText?.let {
            extensionsDelegate.attachTextView(binding.tvInputPre, it)
            if (it.isNeedShow()){
                binding.tvInputPre.visibility = VISIBLE
            }else binding.tvInputPre.visibility = GONE
        }
        binding.tvInputPre.minWidth = PixelUtil.dip2px(data.preMinWidth)
        data.inputText?.let {
            extensionsDelegate.attachTextView(binding.etInput, it.copy(null, 0))
            // The hint first takes the input text's size and colour. For example, a hintTextSize
            // of -1 keeps that size, while 12 overrides it to 12sp.
            binding.tvHint.textSize = it.size.toFloat()
            binding.tvHint.setTextColor(it.hintColor)
            binding.tvHint.text = it.hint
        }
        data.hintTextSize?.toFloat()?.let {
            if (it > 0) {
                binding.tvHint.textSize = it
            }
        }

        // Runs after update() returns, so for TYPE_MONEY the inputType set here replaces the one
        // assigned synchronously below. Each branch resets the filters so a MoneyInputFilter from
        // an earlier money type does not stay attached. A type outside the five constants matches
        // no branch and leaves the previous settings in place.
        post {
            when (data.type) {
                TYPE_NORMAL -> {
                    binding.ivIsShow.visibility = View.GONE
                    binding.etInput.filters = arrayOf()
                    binding.etInput.inputType = InputType.TYPE_CLASS_TEXT
                }
                TYPE_NUMBER -> {
                    binding.ivIsShow.visibility = View.GONE
                    binding.etInput.filters = arrayOf()
                    binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
                }
                TYPE_PASSWORD -> {
                    binding.ivIsShow.visibility = View.VISIBLE
                    binding.ivIsShow.isSelected = data.isShowPassword
                    binding.etInput.filters = arrayOf()
                    // A visible password uses plain text. A hidden one adds the password
                    // variation, which masks the characters.
                    if (data.isShowPassword) {
                        binding.etInput.inputType = InputType.TYPE_CLASS_TEXT
                    } else {
                        binding.etInput.inputType =
                            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    }

                }
                TYPE_MONEY -> {
                    binding.ivIsShow.visibility = View.GONE
                    binding.etInput.filters = arrayOf(MoneyInputFilter())
                    binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
                }
                TYPE_NONE -> {

                    binding.ivIsShow.visibility = View.GONE
                    binding.etInput.filters = arrayOf()
                    // TYPE_NULL removes the edit box's keyboard input type.
                    binding.etInput.inputType = InputType.TYPE_NULL
                }
            }
        }



        if (data.type == TYPE_MONEY) {
            binding.etInput.filters = arrayOf<InputFilter>(MoneyInputFilter())
            binding.etInput.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        // Values below 1 mean no line limit. For example, 0 becomes Int.MAX_VALUE and 3 stays 3.
        // Overflowing hint text ends with an ellipsis.
        binding.tvHint.maxLines = if (data.maxHintLines < 1) Int.MAX_VALUE else data.maxHintLines
        binding.tvHint.ellipsize = TextUtils.TruncateAt.END
        if (data.hasForceLine) {
            binding.viewLine.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the underline's space, so the layout height stays
            // the same either way.
            binding.viewLine.visibility = INVISIBLE
        }
    }

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_NUMBER = 1
        const val TYPE_PASSWORD = 2
        const val TYPE_MONEY = 3
        const val TYPE_NONE = 4
    }

    /**
     * Removal uses equality, so the same lambda reference that was added must be passed to remove
     * it.
     */
    public fun addOnFocusChangeListener(back:(View,Boolean)->Unit){
        callback.add(back)
    }
    public fun removeOnFocusChangeListener(back:(View,Boolean)->Unit){
        callback.remove(back)
    }
    /**
     * These watchers are added after the internal hint and password watcher.
     */
    public fun addTextChangedListener(textWatcher: TextWatcher): CommonInputView {
        binding.etInput.addTextChangedListener(textWatcher)
        return this
    }
    public fun removeTextChangedListener(textWatcher: TextWatcher): CommonInputView {
        binding.etInput.removeTextChangedListener(textWatcher)
        return this
    }
}
