/*
 * Text tab title for a MagicIndicator navigator: padded once, unchanged by paging or selection
 * callbacks, and reporting a fixed content box around its centre.
 */
package com.galvivio.zzsport.detail.emoji.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.lp.st.base.utils.extention.toPX

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

@SuppressLint("AppCompatCustomView")
class MagicTextTitleView(context: Context) : TextView(context), IMeasurablePagerTitleView {
    init {
        setPadding(31.toPX(), 4.toPX(), 31.toPX(), 4.toPX())
    }
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) = Unit
    override fun onSelected(index: Int, totalCount: Int) = Unit
    override fun onDeselected(index: Int, totalCount: Int) = Unit
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) = Unit
    /**
     * Left and right add left, giving parent coordinates, while top and bottom are offsets within
     * the view; left 100, width 200 and 30.toPX() of 90 give 110 to 290.
     */
    override fun getContentLeft(): Int = left + width / 2 - 30.toPX()
    override fun getContentTop(): Int = height / 2 - 10.toPX()
    override fun getContentRight(): Int = left + width / 2 + 30.toPX()
    override fun getContentBottom(): Int = height / 2 + 10.toPX()

}
