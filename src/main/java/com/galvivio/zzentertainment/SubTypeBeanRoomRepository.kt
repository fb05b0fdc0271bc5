package com.galvivio.zzentertainment

import com.lp.st.cache.room.RoomDatabaseCacheRepository
import com.galvivio.zzcommon.room.GameImageDatabase
import com.galvivio.zzcommon.source.entertainment.model.SubTypeBean

/**
 * Points the generic Room cache at SubTypeBean records, read through subTypeBeanDao in the
 * db_game_image database.
 */
abstract class SubTypeBeanRoomRepository() : RoomDatabaseCacheRepository<SubTypeBean, GameImageDatabase>() {

    override val databaseName: String
        get() = "db_game_image"

    override val daoName: String
        get() = "subTypeBeanDao"

    override val databaseType: Class<GameImageDatabase>
        get() = GameImageDatabase::class.java

    override val modelType: Class<SubTypeBean>
        get() = SubTypeBean::class.java

}
