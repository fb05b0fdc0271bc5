/*
 * Mutable data class of nine fields, with generated equals, hashCode, copy and toString.
 */
package com.galvivio.zzcommon.source.yj.model

data class YJLeagueFilterBean (
        var mt:Int,
        var na:String,
        var id:String,
        var or:Int,
        var lurl:String,
        var sid:Int,
        var rid:Int,
        var rnm:String,
        var hot:Boolean

)
