/*
 * Button that rebuilds its background as a rounded shape wrapped in a ripple whenever its corner
 * radius, corner position, stroke color or stroke width changes. The constructor reads the radius
 * and position from XML attributes, then sets isInit and performs the first real build. Setter
 * calls made before that only mark the button clickable. Each rebuild first reshapes the current
 * background and then wraps it in a RippleDrawable whose mask uses the same corners.
 */
package com.lp.st.ui.button

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.lp.st.ui.R
import com.lp.st.ui.utils.UIRadiusPosition
import com.lp.st.ui.utils.setBackgroundRadiusShape

/*
 * 按钮基础控件
 */
open class UIBgButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatButton(context, attrs, defStyleAttr) {

    //圆角大小
    var bgRadius: Float = 0F
        set(value) {
            // The rebuild runs only when the value actually changes, so assigning the same radius
            // again does no drawable work.
            if (field != value) {
                field = value
                initView()
            }
            field = value
        }

    //圆角位置
    var bgRadiusPosition: Int = 0
        set(value) {
            if (field != value) {
                field = value
                initView()
            }
            field = value
        }

    //描边颜色
    var bgStrokeColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                initView()
            } else {
                field = value
            }
        }

    //描边宽度
    var bgStrokeWidth: Float = 0F
        set(value) {
            if (field != value) {
                field = value
                initView()
            } else {
                field = value
            }
        }

    //控制调用顺序
    private var isInit = false

    //获取背景配置
    private fun getShape(): Drawable? {
        // A zero radius gives the ripple no mask layer.
        if (bgRadius == 0F) return null

        return GradientDrawable().apply {
            // cornerRadii expects eight floats, an x and a y radius for each of the four corners,
            // which are built here from the position and the radius.
            cornerRadii = UIRadiusPosition.getRadiusArray(bgRadiusPosition, bgRadius)
        }
    }

    //添加涟漪效果
    private fun addRipple() {
        // The current background becomes the ripple's content layer, so this must run after
        // setBackground has reshaped it.
        background = RippleDrawable(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ripple_color)), background, getShape())
    }

    //初始化View
    private fun initView() {
        isClickable = true

        // Setters fired while the init block reads attributes stop here, before any drawable work,
        // because isInit is still false.
        if (!isInit) return

        // A button with no background at all gets neither a shape nor a ripple.
        if (background != null) {
            setBackground()
            addRipple()
        }
    }

    //设置背景
    private fun setBackground() {
        setBackgroundRadiusShape(null, UIRadiusPosition.getRadiusArray(bgRadiusPosition, bgRadius), bgStrokeColor, strokeWidth = bgStrokeWidth)
    }

    /**
     * 构造方法
     */
    init {
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(it, R.styleable.UIBgButton)
            // getDimension returns pixels, so the stored radius is already converted from the dp
            // or sp given in XML.
            bgRadius = styledAttributes.getDimension(R.styleable.UIBgButton_rippleRadius, 0F)
            bgRadiusPosition = styledAttributes.getInt(R.styleable.UIBgButton_rippleRadiusPosition, 0)
            styledAttributes.recycle()
        }

        // Setting the flag only after every attribute is assigned means the next call builds the
        // background once, with all values in place.
        isInit = true
        initView()
    }
}
