/*
 * Represents one betting option with its odds. getConfigOdd turns the stored odds into the format
 * chosen by a handicap code. If no code is passed, it reads the code from ConfigRepository with
 * getHandicap(3).
 */
package com.galvivio.zzcommon.source.yj.model

import com.lp.st.base.utils.divide
import com.lp.st.base.utils.subtract
import com.galvivio.zzcommon.source.ConfigRepository
import java.io.Serializable

/**
 * 投注项
 */
data class Op(
    val na: String?,//名称
    val nm: String?,//简称
    val od: Double,//赔率
    val li: String? = null,//盘口线
    val ty: Int//类型
):Serializable{


    fun getConfigOdd(handicap:Int? = null):Double{
        val handicap = handicap?:ConfigRepository.getInstance().getHandicap(3)
        // For od 2.5, code 2 gives 1.5 and code 3 gives -1/1.5, about -0.667. For od 1.8, code 3
        // gives 0.8, since values under 1 are kept. Unknown codes return od unchanged.
        return when(handicap){
            1 -> od
            2 -> od.subtract(1.0)
            3 -> {
                od.subtract(1.0).let {
                    if (it<1.0){
                        it
                    }else{
                        (-1.0).divide(it)
                    }
                }
            }
            else -> od
        }
    }
}
