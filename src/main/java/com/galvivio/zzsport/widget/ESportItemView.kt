/*
 * Shows one round of an esports summary: a time label plus, for home and away, a row of small
 * icons marking which events each side took. setData first picks the label. It then walks the map
 * in order, and for each entry whose value has a 1 in the home or away half, it adds an icon
 * through addImageView at a slot fixed by the entry's position.
 */
package com.galvivio.zzsport.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.base.utils.secToTime
import com.galvivio.zzsport.R

/**
 * 电竞数据汇总的页面，且以数据为单位
 */
class ESportItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val llHome: FrameLayout

    private val llAway: FrameLayout

    private val tvTime: TextView

    /**
     * Base unit in dp for the icon size and spacing.
     */
    val baseLeng = 8f

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.sport_view_esport_item, null)
        llHome = view.findViewById(R.id.ll_home)
        llAway = view.findViewById(R.id.ll_away)
        tvTime = view.findViewById(R.id.tv_time)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        })
    }

    private fun addImageView(isHome: Boolean, type: Int, index: Int) {
        ImageView(context).also {
            FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                height = PixelUtil.dip2px(baseLeng)
                width = height
                // Slots are 16 dp apart, starting at 8 dp: index 0 sits at 8 dp, index 1 at 24 dp
                // and index 2 at 40 dp.
                leftMargin = PixelUtil.dip2px(baseLeng + (index * 2 * baseLeng))
            }.also { llp ->
                it.layoutParams = llp
            }
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            it.setImageResource(getResId(type))
            if (isHome) {
                llHome.addView(it)
            } else {
                llAway.addView(it)
            }
        }
    }

    /**
     * Keys 3 and 4 have their own icons; key 1 and every other key share one icon.
     */
    private fun getResId(type: Int) = when (type) {
        3 -> R.drawable.sport_icon_one_blood_hold
        4 -> R.drawable.sport_icon_ten_kills_hold
        1 -> R.drawable.sport_icon_win_hold
        else -> R.drawable.sport_icon_win_hold
    }

    fun setData(datas: MutableMap<Int, String>, time: String, isCurrent: Boolean) {
        try {

            if (isCurrent) {
                tvTime.text = ContextCompat.getString(context, R.string.sport_in_progress)
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_D42F21))
            } else {
                // The time string is read as a count of seconds; a non-numeric value throws and is
                // caught below.
                tvTime.text = time.toLong().secToTime()
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8D))
            }
            var index = 0
            for ((key, value) in datas) {
                // Each value has the form "home-away", and a side gets an icon only when its half
                // parses to 1.
                value.split("-").also {
                    if (it[0].toInt() == 1) {
                        addImageView(true, key, index)
                    }
                    if (it[1].toInt() == 1) {
                        addImageView(false, key, index)
                    }
                }
                // The index advances for every entry, so an event keeps its slot even when neither
                // side gets an icon.
                index++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
