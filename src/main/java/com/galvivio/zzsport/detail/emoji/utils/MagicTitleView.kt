/*
 * Image tab title for a MagicIndicator navigator, with the same no-op callbacks and fixed content
 * box as MagicTextTitleView.
 */
package com.galvivio.zzsport.detail.emoji.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView

import com.lp.st.base.utils.extention.toPX

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

@SuppressLint("AppCompatCustomView")
class MagicTitleView(context: Context): ImageView(context), IMeasurablePagerTitleView {
    init {
        // Top padding of 12 against 4 at the bottom shifts the image's drawing area below the
        // view's centre.
        setPadding(20.toPX(), 12.toPX(), 20.toPX(), 4.toPX())
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) = Unit
    override fun onSelected(index: Int, totalCount: Int) = Unit
    override fun onDeselected(index: Int, totalCount: Int) = Unit
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) = Unit

    /**
     * The box is twice 30.toPX() wide and twice 10.toPX() tall about the centre, ignoring padding,
     * so its size does not depend on the image set.
     */
    override fun getContentLeft(): Int = left + (width / 2) - 30.toPX()
    override fun getContentTop(): Int = (height / 2) - 10.toPX()
    override fun getContentRight(): Int = left + (width / 2) + 30.toPX()
    override fun getContentBottom(): Int = (height / 2) + 10.toPX()

}
