/*
 * Orders VIP level configs by their level field in ascending order.
 */
package com.galvivio.zzuser.vip

import com.galvivio.zzcommon.source.userinfo.model.VipLvConfig

class VipLevelComparator : Comparator<VipLvConfig> {
    override fun compare(a: VipLvConfig, b: VipLvConfig) = compareValues(a.level, b.level)
}
