/*
 * Holds state shared by real-time screens: the match title observer, the vertical and arrow flags
 * (both start true), and a conversion from a nullable home-serves flag to a ServeSide code.
 */
package com.galvivio.zzsport.detail.realtime.base

import androidx.databinding.ObservableBoolean
import com.galvivio.zzcommon.source.sport.detail.deta.ServeSide
import com.galvivio.zzsport.detail.BaseDetailViewModel

open class BaseRealTimeViewModel : BaseDetailViewModel(){
    val matchDataTitle = MatchDataTitle()
    val isVertical = ObservableBoolean(true)
    val arrowVisible = ObservableBoolean(true)

    /**
     * 转换服务方
     */
    fun getServeSide(isHomeServeSide: Boolean?): Int {
        // null maps to UNKNOWN, true to HOME and false to AWAY, and the enum's value is returned.
        return if (isHomeServeSide != null) {
            if (isHomeServeSide) {
                ServeSide.HOME.value
            } else {
                ServeSide.AWAY.value
            }
        } else {
            ServeSide.UNKNOWN.value
        }
    }
}
