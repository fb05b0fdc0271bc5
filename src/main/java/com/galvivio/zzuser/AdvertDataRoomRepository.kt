/*
 * Ties the generic Room cache repository to AdvertData by giving the database class, the database
 * name and the DAO name it uses, while the class itself stays abstract for subclasses.
 */
package com.galvivio.zzuser

import com.lp.st.cache.room.RoomDatabaseCacheRepository
import com.galvivio.zzcommon.room.GameImageDatabase
import com.galvivio.zzcommon.source.other.model.AdvertData

abstract class AdvertDataRoomRepository :
    RoomDatabaseCacheRepository<AdvertData, GameImageDatabase>() {
    override val databaseType: Class<GameImageDatabase> get() {
        return GameImageDatabase::class.java
    }

    override val daoName: String get() {
        return "advertDataDao"
    }

    override val databaseName: String get() {
        return "db_game_image"
    }

    override fun getModelType(): Class<AdvertData> {
        return AdvertData::class.java
    }
}
