/*
 * Configures the generic Room cache repository for AllGameV2Bean by supplying the model class, the
 * GameImageDatabase class, the DAO name and the database name "db_game_image". It stays abstract,
 * so it is used only through a subclass.
 */
package com.galvivio.zzentertainment

import com.lp.st.cache.room.RoomDatabaseCacheRepository
import com.galvivio.zzcommon.room.GameImageDatabase
import com.galvivio.zzcommon.source.entertainment.model.AllGameV2Bean

/**
 * Room缓存数据仓库
 */
abstract class AllGameV2BeanRoomRepository : RoomDatabaseCacheRepository<AllGameV2Bean, GameImageDatabase>() {

    override fun getModelType(): Class<AllGameV2Bean> =
        AllGameV2Bean::class.java
    override val databaseType: Class<GameImageDatabase>
        get() = GameImageDatabase::class.java
    override val daoName: String
        get() = "allGameV2BeanDao"
    override val databaseName: String
        get() = "db_game_image"
}
