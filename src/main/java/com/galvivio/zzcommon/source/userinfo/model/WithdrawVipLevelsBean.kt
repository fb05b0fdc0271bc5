/*
 * Picks the first rule whose type matches and maps minVip to a VipLimit: -1 busy, 0 or more a
 * required level, else none.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class WithdrawVipLevelsBean(val minVip:Int = 0,val type :Int =0)
//按通道类型解析等级限制
fun List<WithdrawVipLevelsBean>?.resolveVipLimit(curType: Int): VipLimit {
    val vipResult = this?.find {
        it.type == curType
    }
    /**
     * A null list or no matching type also gives None.
     */
    return vipResult?.let {
        if (it.minVip==-1) {
            //通道繁忙
            VipLimit.ChannelBusy
        } else if (it.minVip >= 0) {
            VipLimit.VipRequired(it.minVip)
        } else {
            VipLimit.None
        }
    } ?: VipLimit.None
}
