/*
 * Bundles an OBMatchOddsInfoPB with a PMHl and a PMOl value, none nullable.
 */
package com.galvivio.zzcommon.source.sport.detail.deta

import com.galvivio.zzcommon.source.ob.model.OBMatchOddsInfoPB

data class OBOriginalData(
    val obMatchOdds: OBMatchOddsInfoPB,
    val obHl: OBMatchOddsInfoPB.PMHl,
    val obOl: OBMatchOddsInfoPB.PMOl
)
