package com.galvivio.zzcommon.source.sport.assist

import java.io.Serializable

/**
 * The counts default to zero, but sportBeans has no default and must always be passed.
 */
data class MenuData(
    var rm : Int = 0,//正赛
    var tm : Int = 0,//今日
    var em : Int = 0,//早盘
    var pm : Int = 0,//串关
    var cm : Int = 0,//冠军
    var vr : Int = 0,//VR
    var sportBeans: MutableList<SportBean>
):Serializable{

    // Picks the count matching the given play type, falling back to rm
    fun pTByNum(pt : Int) : Int =
        when(pt){
            4-> rm
            1-> tm
            3-> pm
            5-> cm
            2-> em
            // Any pt not listed, like 4, yields rm.
            19203-> vr
            else-> rm
        }

    override fun toString(): String {
        return "MenuData(rm=$rm, tm=$tm, em=$em, pm=$pm, cm=$cm, vr=$vr, sportBeans=$sportBeans)"
    }

}
