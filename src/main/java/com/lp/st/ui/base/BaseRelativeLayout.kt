/*
 * Base RelativeLayout for composite views that fills a TextBean from arguments and then applies
 * that bean to a TextView. attachTextBean writes the arguments into the bean and returns the value
 * it was given, and attachTextView reads the bean to set text, appearance, hint, underline, side
 * icons and the selected state. Integer fields equal to 0, and a null hint, count as unset and
 * leave the view's current value. The overloads and TextView and TypedArray extensions at the end
 * forward to these methods.
 */
package com.lp.st.ui.base

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.ui.utils.tintDrawable

/**
 * @功能 kotlin版本的基类
 */
abstract class BaseRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * bean兼容
     */
    fun <T> attachTextBean(
        value: T, data: TextBean,
        leftIcon: Int = 0,
        rightIcon: Int = 0,
        hint: CharSequence? = null,
        hintColor: Int = 0,
        text: CharSequence? = null,
        color: Int = 0,
        size: Int = 0,
        style: Int = 0,
        underline: Boolean = false,
        drawableTint: Int = 0
    ): T {
        // Every field except isSelected is overwritten, so an argument left at its default resets
        // that field to 0, null or false instead of keeping the bean's earlier value.
        data.color = color
        data.size = size
        data.text = text
        data.hint = hint
        data.hintColor = hintColor
        data.style = style
        data.underline = underline
        data.leftIcon = leftIcon
        data.rightIcon = rightIcon
        data.drawableTint = drawableTint
        // The value comes back unchanged, so the call can wrap an expression while filling the
        // bean as a side effect.
        return value
    }

    fun attachTextView(view: TextView, data: TextBean) {
        //文字设置
        if (!data.text.isNullOrEmpty() && view !is EditText) {
            // Null or empty text keeps whatever the view already shows, and an EditText's contents
            // are not changed here.
            view.text = data.text
        }
        //输入框样式
        if (data.style != 0) {
            view.setTextAppearance(context, data.style)
        }
        //字体颜色
        if (data.color != 0) {
            view.setTextColor(data.color)
        }
        //字体大小
        if (data.size != 0) {
            // The textSize setter takes sp, so a size of 14 gives 14sp.
            view.textSize = data.size.toFloat()
        }
        //输入框提示语
        if (data.hint != null) {
            view.hint = data.hint
        }
        //输入框提示语颜色
        if (data.hintColor != 0) {
            // Posted, so it runs after the setTextAppearance call above and the style cannot
            // replace this hint color.
            post { view.setHintTextColor(data.hintColor) }
        }
        //下划线
        if (data.underline) {
            // The OR keeps the existing paint flags, and a false underline does not clear an
            // underline that is already set.
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        //设置左右边icon
        if (data.leftIcon != 0 || data.rightIcon != 0) {
            // 初始化drawable为null
            var lDrawable: Drawable? = null
            // Both sides start null, so when only one icon is set the setter below clears the
            // other side, and it also clears the top and bottom slots. Relative placement puts
            // leftIcon at the start edge, which is the right side in a right-to-left layout.
            var rDrawable: Drawable? = null

            // 仅在左侧图标已设置时处理左侧图标
            if (data.leftIcon != 0) {
                // 检查是否需要上色
                val needTint = data.drawableTint != 0

                // 获取左侧drawable并根据需要进行上色
                lDrawable = if (needTint) {
                    // Tinting runs only when the drawable loaded, and a null drawable stays null.
                    ContextCompat.getDrawable(context, data.leftIcon)?.let {
                        tintDrawable(it, data.drawableTint)
                    }
                } else {
                    ContextCompat.getDrawable(context, data.leftIcon)
                }
            }

            // 仅在右侧图标已设置时处理右侧图标
            if (data.rightIcon != 0) {
                // 检查是否需要上色
                val needTint = data.drawableTint != 0

                // 获取右侧drawable并根据需要进行上色
                rDrawable = if (needTint) {
                    ContextCompat.getDrawable(context, data.rightIcon)?.let {
                        tintDrawable(it, data.drawableTint)
                    }
                } else {
                    ContextCompat.getDrawable(context, data.rightIcon)
                }
            }

            // 设置文本视图两侧的drawable
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(lDrawable, null, rDrawable, null)
        }

    //View.setSelected
    view.isSelected = data.isSelected

}

/**
 * 读取尺寸并由 px 转换为 sp
 */
fun dimension(typedArray: TypedArray, style: Int, def: Int): Int {
    // style is the attribute index. A -1 result is passed through unconverted, so with def set to
    // -1 a missing attribute stays -1.
    val index = typedArray.getDimensionPixelSize(style, def)
    return if (index == -1) {
        -1
    } else {
        PixelUtil.px2sp(index).toInt()
    }
}

fun setContentView(layoutId: Int) {
    // Passing this as the root attaches the inflated views as children of this layout.
    LayoutInflater.from(context).inflate(layoutId, this)
}

/**
 * [attachTextBean] with the attribute-style names used by the label views.
 */
fun <T> attachTextBean(
    value: T, data: TextBean,
    left: Int = 0,
    right: Int = 0,
    color: Int = 0,
    tint: Int = 0,
    textSize: Int = 0,
    text: CharSequence? = null,
    styleTitle: Int = 0
): T = attachTextBean(
    value, data,
    leftIcon = left,
    rightIcon = right,
    text = text,
    color = color,
    size = textSize,
    style = styleTitle,
    drawableTint = tint
)

/**
 * [dimension] on this TypedArray.
 */
@JvmName("dimensionOf")
fun TypedArray.dimension(style: Int, def: Int): Int = dimension(this, style, def)

/**
 * [attachTextView] with this TextView.
 */
@JvmName("attachToTextView")
fun TextView.attachTextView(data: TextBean) = attachTextView(this, data)


}
