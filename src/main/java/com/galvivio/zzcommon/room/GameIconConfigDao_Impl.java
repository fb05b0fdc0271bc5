/*
 * Stores and reads GameIconConfig rows in the `GameIconConfig` table through the RoomDatabase
 * passed to the constructor. The constructor builds an insert adapter and a delete adapter; each
 * pairs one SQL statement with a bind method that copies entity fields into statement slots.
 * insert and delete run their adapter over the whole list inside one transaction, so an exception
 * partway rolls back every row already handled in that call. select runs a query the caller builds
 * and turns each cursor row into an entity through the private converter, which fills only the
 * columns the query returned.
 */
package com.galvivio.zzcommon.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvivio.zzcommon.source.entertainment.model.GameIconConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameIconConfigDao_Impl implements GameIconConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameIconConfig> __insertionAdapterOfGameIconConfig;

  private final EntityDeletionOrUpdateAdapter<GameIconConfig> __deletionAdapterOfGameIconConfig;

  public GameIconConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameIconConfig = new EntityInsertionAdapter<GameIconConfig>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an idx of 0 into NULL for `_id`, so idx 0 inserts a NULL key while
        // idx 7 inserts key 7; OR ABORT makes a constraint violation throw instead of replacing a
        // row.
        return "INSERT OR ABORT INTO `GameIconConfig` (`_id`,`game_icon`,`game_platform_id`,`channel_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameIconConfig value) {
        stmt.bindLong(1, value.idx);
        // A null icon is bound as SQL NULL in its own branch rather than passed to bindString.
        if (value.gameIcon == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.gameIcon);
        }
        stmt.bindLong(3, value.gamePlatformId);
        stmt.bindLong(4, value.channelId);
      }
    };
    this.__deletionAdapterOfGameIconConfig = new EntityDeletionOrUpdateAdapter<GameIconConfig>(__db) {
      @Override
      public String createQuery() {
        // Rows match on `_id` alone, so only idx has to be right on the entities passed to delete.
        return "DELETE FROM `GameIconConfig` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameIconConfig value) {
        stmt.bindLong(1, value.idx);
      }
    };
  }

  @Override
  public void delete(final List<GameIconConfig> configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per element; an idx that matches no row
      // deletes nothing, and an empty list commits an empty transaction.
      __deletionAdapterOfGameIconConfig.handleMultiple(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<GameIconConfig> configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in input order, one per entity; setTransactionSuccessful is skipped if
      // any insert throws, so endTransaction rolls back the whole batch.
      List<Long> _result = __insertionAdapterOfGameIconConfig.insertAndReturnIdsList(configs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GameIconConfig> select(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null passes no cancellation signal; the cursor is
    // read directly and closed in the finally block, even if conversion throws.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GameIconConfig> _result = new ArrayList<GameIconConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameIconConfig _item;
        _item = __entityCursorConverter_comGalvivioZzcommonSourceEntertainmentModelGameIconConfig(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Columns are looked up by name on every row, and a missing column (index -1) leaves that field
  // at the value set by the no-argument constructor; a query selecting only game_icon yields
  // entities with just gameIcon set.
  private GameIconConfig __entityCursorConverter_comGalvivioZzcommonSourceEntertainmentModelGameIconConfig(
      Cursor cursor) {
    final int _cursorIndexOfIdx = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfGameIcon = CursorUtil.getColumnIndex(cursor, "game_icon");
    final int _cursorIndexOfGamePlatformId = CursorUtil.getColumnIndex(cursor, "game_platform_id");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channel_id");
    final com.galvivio.zzcommon.source.entertainment.model.GameIconConfig _entity = new com.galvivio.zzcommon.source.entertainment.model.GameIconConfig();
    if (_cursorIndexOfIdx != -1) {
      final long _tmpIdx;
      _tmpIdx = cursor.getLong(_cursorIndexOfIdx);
      _entity.idx = _tmpIdx;
    }
    if (_cursorIndexOfGameIcon != -1) {
      final String _tmpGameIcon;
      if (cursor.isNull(_cursorIndexOfGameIcon)) {
        _tmpGameIcon = null;
      } else {
        _tmpGameIcon = cursor.getString(_cursorIndexOfGameIcon);
      }
      _entity.gameIcon = _tmpGameIcon;
    }
    if (_cursorIndexOfGamePlatformId != -1) {
      final int _tmpGamePlatformId;
      // getInt reads a SQL NULL as 0, so a stored NULL and a stored 0 look the same here.
      _tmpGamePlatformId = cursor.getInt(_cursorIndexOfGamePlatformId);
      _entity.gamePlatformId = _tmpGamePlatformId;
    }
    if (_cursorIndexOfChannelId != -1) {
      final int _tmpChannelId;
      _tmpChannelId = cursor.getInt(_cursorIndexOfChannelId);
      _entity.channelId = _tmpChannelId;
    }
    return _entity;
  }

  // Empty because every column is bound and read with plain long, int or String calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
