/*
 * Caches the list of game icon configs in a Room database, and the base repository finds its
 * storage through the DAO name and the database class and name given here. When fresh data is
 * needed, the list is loaded from the entertainment game bet config request.
 */
package com.galvivio.zzorder.`fun`

import com.lp.st.cache.data.fetcher.OnLoadStateListener
import com.lp.st.cache.repository.ListRepository
import com.lp.st.cache.room.RoomDatabaseCacheRepository
import com.galvivio.zzcommon.room.GameImageDatabase
import com.galvivio.zzcommon.source.entertainment.EntertainmentRepository
import com.galvivio.zzcommon.source.entertainment.model.GameIconConfig

import io.reactivex.Observable

@ListRepository(isLogPrint = true)
class GameIconConfigRoomRepository :
    RoomDatabaseCacheRepository<GameIconConfig, GameImageDatabase>() {

    override fun getModelType(): Class<GameIconConfig> {
        return GameIconConfig::class.java
    }

    override val daoName: String get() {
        return "gameIconConfigDao"
    }

    override val databaseType: Class<GameImageDatabase> get() {
        return GameImageDatabase::class.java
    }

    override val databaseName: String get() {
        return "db_game_image"
    }

    /**
     * The response's data is cast to a mutable list of configs, so this request must return that
     * model type for the cache to accept it.
     */
    override fun onLoadFromNetworkObservableList(listener: OnLoadStateListener?): Observable<List<GameIconConfig>> {
        return EntertainmentRepository.getGameBetConfig()
            .map { it.data as MutableList<GameIconConfig> }
    }
}
