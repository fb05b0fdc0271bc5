package com.galvivio.zzcommon.room

import androidx.room.Dao

import com.lp.st.cache.room.IListRoomDao
import com.galvivio.zzcommon.source.userinfo.model.BetRecordEntity

/**
 * RD dao
 *
 */
@Dao
interface BetRecordEntityDao : IListRoomDao<BetRecordEntity> {

}
