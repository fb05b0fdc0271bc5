/*
 * Shows a label with a title and a remark, each styled from a TextBean held in a Bean.
 * Construction reads the XML attributes into the default Bean's title and remark through
 * attachTextBean, inflates the layout, and then calls update(), which applies both beans to the
 * two TextViews through attachTextView. Callers can change the Bean from build() and call
 * update(), or pass a new Bean to setData(), which applies it at once.
 */
package com.lp.st.ui.label

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lp.st.ui.R
import com.lp.st.ui.base.BaseRelativeLayout
import com.lp.st.ui.base.TextBean

/**
 * 标准文本（左图-标题-右文字-右图）
 */
class CommonLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var tvTitle: TextView
    private lateinit var tvRemark: TextView
    /**
     * The builder-style methods change this instance in place and return it, so calls can be
     * chained.
     */
    data class Bean constructor(
        var title: TextBean = TextBean(), var remark: TextBean = TextBean(), var bubble: Int = 0
    ) {
        fun bubble(bubble: Int): Bean {
            this.bubble = bubble
            return this
        }

        /**
         * The TextBean the lambda returns is thrown away; only changes it makes to the passed
         * remark instance take effect.
         */
        fun attachRemark(back: (TextBean) -> TextBean): Bean {
            back.invoke(remark)
            return this
        }
        fun attachTitle(back: (TextBean) -> TextBean): Bean {
            back.invoke(title)
            return this
        }
    }

    /**
     * This is declared above the init block so it already exists when initAttrs fills its title
     * and remark, since initializers run in source order.
     */
    private var data: Bean = Bean()

    init {
        if (attrs != null) {
            initAttrs(attrs, defStyleAttr)
        }
        // initView must come before update(), which reads the lateinit TextViews; initAttrs can
        // run earlier because it only touches data.
        initView()
        update()
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.CommonLabelView, defStyleAttr, 0
        )

        // Attributes that are not set fall back to 0, and the text falls back to null.
        val leftIconTitle =    array.getResourceId(R.styleable.CommonLabelView_title_left_icon, 0)
        val rightIconTitle =   array.getResourceId(R.styleable.CommonLabelView_title_right_icon, 0)
        val color =            array.getColor(R.styleable.CommonLabelView_title_text_color, 0)
        val tint =             array.getColor(R.styleable.CommonLabelView_title_drawable_tint, 0)
        val textSize =         array.dimension(R.styleable.CommonLabelView_title_text_size, 0)
        val text =             array.getString(R.styleable.CommonLabelView_title_text)
        val style =            array.getResourceId(R.styleable.CommonLabelView_title_style, 0)
        attachTextBean(
                    this,
                    data.title,
                    left = leftIconTitle,
                    right = rightIconTitle,
                    color = color,
                    tint = tint,
                    textSize = textSize,
                    text = text,
                    styleTitle = style
                )

        val leftIconRemark =   array.getResourceId(R.styleable.CommonLabelView_remark_left_icon, 0)
        val rightIconRemark =  array.getResourceId(R.styleable.CommonLabelView_remark_right_icon, 0)
        val colorRemark =      array.getColor(R.styleable.CommonLabelView_remark_text_color, 0)
        val tintRemark =       array.getColor(R.styleable.CommonLabelView_remark_drawable_tint, 0)
        val textSizeRemark =   array.dimension(R.styleable.CommonLabelView_remark_text_size, 0)
        val textRemark =       array.getString(R.styleable.CommonLabelView_remark_text)
        val styleRemark =      array.getResourceId(R.styleable.CommonLabelView_remark_style, 0)

        attachTextBean(
                    this,
                    data.remark,
                    left = leftIconRemark,
                    right = rightIconRemark,
                    color = colorRemark,
                    tint = tintRemark,
                    textSize = textSizeRemark,
                    text = textRemark,
                    styleTitle = styleRemark
                )

        // Recycling returns the TypedArray to the system pool, so it must not be read after this
        // call.
        array.recycle()
    }

    private fun initView() {
        setContentView(R.layout.view_common_lable)
        tvTitle = findViewById(R.id.tv_title)
        tvRemark = findViewById(R.id.tv_remark)
    }

    /**
     * This returns the live Bean rather than a copy, so edits to it show only after update() is
     * called.
     */
    fun build(): Bean {
        return data
    }

    fun setData(data: Bean): CommonLabelView {
        this.data = data
        // The new Bean replaces the old one entirely, so values read from XML are lost unless the
        // caller copies them in.
        update()
        return this
    }

    fun setOnRemarkClickListener(onClickListener: View.OnClickListener): CommonLabelView{
        tvRemark.setOnClickListener(onClickListener)
        return this
    }

    fun update() {
        val meta = data
        tvTitle.attachTextView(meta.title)
        tvRemark.attachTextView(meta.remark)
    }
}
