/*
 * Result of placing or pre-checking a bet, holding the bet id and status code, so it serves both
 * response interfaces.
 */
package com.galvivio.zzcommon.source.yj.model.betbean

import com.galvivio.zzcommon.source.sport.bet.response.IPlaceResponse
import com.galvivio.zzcommon.source.sport.bet.response.IPreBetResponse

data class YJPlaceBetModel(
        val id:String,//投注id
        val st:Int,//0=已接受;1=已拒绝；2=确认中；3=已撤回
):IPreBetResponse(),IPlaceResponse
