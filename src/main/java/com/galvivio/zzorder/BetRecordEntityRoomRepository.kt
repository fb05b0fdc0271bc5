/*
 * Ties the generic Room cache repository to BetRecordEntity rows in OrderRecordDatabase. It
 * supplies the model class, database class, database name and DAO name as fixed values.
 */
package com.galvivio.zzorder

import com.lp.st.cache.room.RoomDatabaseCacheRepository
import com.galvivio.zzcommon.room.OrderRecordDatabase
import com.galvivio.zzcommon.source.userinfo.model.BetRecordEntity

/**
 * Being abstract, it cannot be created directly; only a subclass can be used.
 */
abstract class BetRecordEntityRoomRepository : RoomDatabaseCacheRepository<BetRecordEntity, OrderRecordDatabase>() {
    override fun getModelType(): Class<BetRecordEntity> {
        return BetRecordEntity::class.java
    }

    override val databaseName: String get() {
       return "db_order_record"
    }

    override val daoName: String get() {
        return "betRecordEntityDao"
    }

    override val databaseType: Class<OrderRecordDatabase> get() {
       return OrderRecordDatabase::class.java
    }
}
