/*
 * Process-wide state and helpers for the home sport tab. scrollAnimation turns accumulated list
 * scroll into an appbar scale, stored in both an ObservableFloat and a LiveData. scrollTop
 * restores that scale to 1 when isScrollTab is set. resetSportListParams clears the nullable list
 * signals, language and country checks decide OB and so plazaPosition, and reduceDragSensitivity
 * raises a ViewPager2's drag threshold by reflection.
 */
package com.galvivio.zzcommon.widget.hometab

import androidx.databinding.ObservableFloat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.utils.ZZLanguageUtil

/**
 * Read and cleared only by scrollTop here, so setting it arms exactly one scroll-to-top.
 */
var isScrollTab = false

//SPORT列表缩放因子
val sportScrollScale = ObservableFloat(1f)
val sportScrollScaleLiveData = MutableLiveData(1f)
val currentAppbarHeight = ObservableFloat(0f)
/**
 * Resolved on first access from the top activity or application resources, in pixels, then fixed
 * for the process.
 */
val maxAppbarHeight by lazy {
    AppManager.getTopActivityOrApp().resources.getDimension(R.dimen.home_appbar_height)
}
val sportListIsTopLiveData = MutableLiveData<Boolean?>()
val isRefreshSportListIsTopStatus = MutableLiveData<Boolean?>()

val sportListScrollToTop = MutableLiveData<Any?>()


/**
 * OB是否需要启用
 */
fun isOBEnable(): Boolean {
    return !ZZLanguageUtil.isJapan() && !ZZLanguageUtil.isSpanish() &&
            !ZZLanguageUtil.isPortuguese() && !ZZLanguageUtil.isArab() &&
            !CommonRepository.getInstance().userData.isCountryByMX() &&
            !CommonRepository.getInstance().userData.isCountryByBR()
}

/**
 * 获取OB是否需要禁用
 */
fun isObDisabled(): Boolean = !isOBEnable()


fun plazaPosition(): Int = if (isObDisabled()) 2 else 3

/**
 * 减小ViewPager2的滑动灵敏度（mTouchSlop 乘以 touchSlop，默认 2）
 */
fun ViewPager2.reduceDragSensitivity(touchSlop: Int = 2) {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    recyclerView.also {
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        // With the default 2, a slop of 8 becomes 16.
        val mTouchSlop = touchSlopField.get(recyclerView) as Int
        // This multiplies whatever value the field holds now by touchSlop, so a second call on
        // the same pager multiplies the original slop again.
        touchSlopField.set(recyclerView, mTouchSlop * touchSlop)
    }
}

fun resetSportListParams() {
    // postValue delivers on the main thread later, so observers see null after this returns, not
    // during it.
    sportListIsTopLiveData.postValue(null)
    isRefreshSportListIsTopStatus.postValue(null)
    sportListScrollToTop.postValue(null)
}

/**
 * SPORT页签滑动Appbar缩放
 */
fun RecyclerView.scrollAnimation() {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Sum of dy since this listener was added; each call to scrollAnimation adds another
        // listener with its own sum.
        private var totalDy: Float = 0f

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            totalDy += dy
            var scale = 0f
            when {
                // Linear scale: with maxAppbarHeight 200 and totalDy 50, scale is 150 / 200 =
                // 0.75; at exactly 200 it stays 0. A negative sum matches neither branch and posts
                // nothing.
                totalDy in 0f..maxAppbarHeight -> {
                    if ((maxAppbarHeight - totalDy) > 0f)
                        scale = (maxAppbarHeight - totalDy) / maxAppbarHeight
                    sportScrollScaleLiveData.postValue(scale)
                    sportScrollScale.set(scale)
                }
                totalDy > maxAppbarHeight -> {
                    sportScrollScaleLiveData.postValue(0f)
                    sportScrollScale.set(0f)
                }
            }

        }
    })
}

fun RecyclerView.scrollTop() {
    if (isScrollTab) {
        sportScrollScaleLiveData.postValue(1f)
        sportScrollScale.set(1f)
        scrollToPosition(0)
        isScrollTab = false
    }
}
