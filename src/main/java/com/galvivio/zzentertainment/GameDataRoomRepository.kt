/*
 * Configures the generic Room cache repository for GameData with the DAO name "gameDataDao". It
 * uses the same database class and name as AllGameV2BeanRoomRepository, so the two differ only in
 * model type and DAO name.
 */
package com.galvivio.zzentertainment

import android.content.Context
import com.lp.st.cache.room.RoomDatabaseCacheRepository
import com.galvivio.zzcommon.room.GameImageDatabase
import com.galvivio.zzcommon.source.other.model.GameData

/**
 * Room缓存数据仓库
 */
abstract class GameDataRoomRepository(context: Context) : RoomDatabaseCacheRepository<GameData, GameImageDatabase>() {

    override fun getModelType(): Class<GameData> =
        GameData::class.java
    override val databaseType: Class<GameImageDatabase>
        get() = GameImageDatabase::class.java
    override val daoName: String
        get() = "gameDataDao"
    override val databaseName: String
        get() = "db_game_image"
}
