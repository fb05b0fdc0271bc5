/*
 * Reports the pager's page count as the size of the held list.
 */
package com.galvivio.zzuser.vip

import com.galvivio.zzcommon.source.userinfo.model.VipLvConfig

internal class VipCardPagerCount(private val items: List<VipLvConfig>) : Function0<Int> {
    override operator fun invoke() = items.size
}
