/*
 * Room relation holder that loads a bet record row together with the summary row whose _id equals
 * its sum_id and every detail row whose record_id equals its _id.
 */
package com.galvivio.zzcommon.source.userinfo.model

import androidx.room.Embedded
import androidx.room.Relation

@Deprecated(message = "沒用上")
class GameBetRecordWithDetails {
    @field:Embedded
    var record: GameBetRecordEntity? =null
    @field:Relation(parentColumn = "sum_id",entity = GameBetRecordEntity.GameBetRecordSumEntity::class,entityColumn = "_id")
    var sum:GameBetRecordEntity.GameBetRecordSumEntity? =null

    @Relation(parentColumn = "_id",entityColumn = "record_id")
    var detailList:List<GameBetRecordEntity.GameBetRecordDetailEntity>? =null

    override fun toString(): String {
        return "GameBetRecordWithDetails(record=$record, sum=$sum, detailList=$detailList)"
    }


}
