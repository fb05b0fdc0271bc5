@file:JvmName("MainTabViewAccessors")

package com.galvivio.zzcommon.widget.hometab

import androidx.databinding.ObservableFloat
import androidx.lifecycle.MutableLiveData

/*
 * Function-style access to the shared home-tab state in MainTabViewExt.kt, for the Kotlin callers
 * that use the accessor names (Java reaches the same values through MainTabViewExtKt).
 */

/** SPORT 列表是否在顶部。 */
fun getSportListIsTopLiveData(): MutableLiveData<Boolean?> = sportListIsTopLiveData

/** 请求 SPORT 列表重新上报是否在顶部。 */
fun isRefreshSportListIsTopStatus(): MutableLiveData<Boolean?> = isRefreshSportListIsTopStatus

/** SPORT 列表缩放因子。 */
fun getSportScrollScale(): ObservableFloat = sportScrollScale

/**
 * 标记由页签切换触发，下一次 scrollTop 会把缩放恢复为 1 并滚回顶部。
 */
fun setScrollTab(scrollTab: Boolean) {
    isScrollTab = scrollTab
}
