/*
 * Sets up the Room cache base class for GameImageBean records with the database name
 * "db_game_image", the DAO name "gameImageDao" and the GameImageDatabase class; it is abstract, so
 * only subclasses are created.
 */
package com.galvivio.sport.home.newui

import android.content.Context
import com.lp.st.cache.room.RoomDatabaseCacheRepository
import com.galvivio.zzcommon.room.GameImageDatabase
import com.galvivio.zzcommon.source.entertainment.model.GameImageBean

abstract class GameImageRoomRepository(context: Context) : RoomDatabaseCacheRepository<GameImageBean, GameImageDatabase>() {
    override val databaseName: String get() {
        return "db_game_image"
    }

    override val daoName: String get() {
        return "gameImageDao"
    }

    override fun getModelType(): Class<GameImageBean> {
        return GameImageBean::class.java
    }

    override val databaseType: Class<GameImageDatabase> get() {
        return GameImageDatabase::class.java
    }
}
