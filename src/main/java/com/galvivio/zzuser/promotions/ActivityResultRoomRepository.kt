/*
 * Supplies the database class, database name, DAO name and model type that
 * RoomDatabaseCacheRepository needs to handle ActivityResult items; the class stays abstract, so
 * only a subclass can be created.
 */
package com.galvivio.zzuser.promotions

import com.lp.st.cache.room.RoomDatabaseCacheRepository
import com.galvivio.zzcommon.room.GameImageDatabase
import com.galvivio.zzcommon.source.userinfo.model.ActivityResult

abstract class ActivityResultRoomRepository : RoomDatabaseCacheRepository<ActivityResult, GameImageDatabase>() {
    override val databaseType: Class<GameImageDatabase> get() = GameImageDatabase::class.java

    override val daoName: String get() = "activityResultDao"

    override fun getModelType(): Class<ActivityResult> = ActivityResult::class.java

    override val databaseName: String get() = "db_game_image"
}
