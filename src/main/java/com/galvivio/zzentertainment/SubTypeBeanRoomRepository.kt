/*
 * Points the generic Room cache base class at SubTypeBean storage. Each override names the
 * database file, the DAO, the database class and the model type that RoomDatabaseCacheRepository
 * uses to reach the cached records.
 */
package com.galvivio.zzentertainment

import android.content.Context
import com.lp.st.cache.room.RoomDatabaseCacheRepository
import com.galvivio.zzcommon.room.GameImageDatabase
import com.galvivio.zzcommon.source.entertainment.model.SubTypeBean

abstract class SubTypeBeanRoomRepository(context: Context) : RoomDatabaseCacheRepository<SubTypeBean, GameImageDatabase>() {

    override val databaseName: String
        get() = "db_game_image"

    override val daoName: String
        get() = "subTypeBeanDao"

    override val databaseType: Class<GameImageDatabase>
        get() = GameImageDatabase::class.java

    override fun getModelType(): Class<SubTypeBean> =
        SubTypeBean::class.java

}
