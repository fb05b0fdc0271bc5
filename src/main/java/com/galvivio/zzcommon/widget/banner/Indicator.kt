package com.galvivio.zzcommon.widget.banner

import android.view.View
import android.widget.RelativeLayout

/**
 * A page indicator that [Banner] hosts. The banner adds [getView] to itself with [params] (or its
 * default bottom-centre placement when null) and reports pages with real, non-looped positions.
 */
interface Indicator {

    fun getView(): View

    /** Placement inside the banner, or null for the banner's default (bottom, centred). */
    val params: RelativeLayout.LayoutParams?

    /** Called whenever the banner's data changes; [pagerCount] is the real item count. */
    fun initIndicatorCount(pagerCount: Int)

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
