/*
 * Shows a positive number as a row of white 32sp StrokeTextViews, one per decimal digit, inside
 * the container from the inflated layout. setView clears the row and adds the digits in order.
 * Zero or negative values return early and leave the current digits in place.
 */
package com.galvivio.zzsport.widget.live

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.galvivio.zzsport.R
import com.galvivio.zzsport.widget.StrokeTextView

/**
 * 逐位显示数字的自定义View。
 */
open class BarrageNumView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    private var numberContainer: LinearLayout

    init {
        // Inflated without a parent, so the root's layout attributes are ignored and wrap-content
        // params are supplied in addView.
        val mView= LayoutInflater.from(context).inflate(R.layout.sport_barrage_num, null, false)
        numberContainer = mView.findViewById(R.id.numberContainer)
        addView(mView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun addNumber(num: Char) {
        val tv = StrokeTextView(context)
        tv.text = num.toString()
        tv.setTextColor(Color.WHITE)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,32f)
        numberContainer.addView(tv,LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    fun setView(num: Long){
        if(num <= 0){
            return
        }
        numberContainer.removeAllViews()
        val numString= num.toString()
        val length= numString.length
        for(index in 0 until length){
            addNumber(numString[index])
        }
    }
}
