/*
 * Persists BetRecordEntity rows in the `BetRecordEntity` table through the RoomDatabase given to
 * the constructor. It offers a transactional batch insert, a transactional batch delete, and a
 * select that runs any caller-supplied query. Each column maps directly to a field of the entity
 * with no converter. Strings are bound as text or NULL, amounts as doubles, and counts and ids as
 * longs. Reading creates an entity with its no-argument constructor, then assigns only the fields
 * whose columns appear in the result, so the others keep whatever that constructor set.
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

import com.galvivio.zzcommon.source.userinfo.model.BetRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BetRecordEntityDao_Impl implements BetRecordEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BetRecordEntity> __insertionAdapterOfBetRecordEntity;

  private final EntityDeletionOrUpdateAdapter<BetRecordEntity> __deletionAdapterOfBetRecordEntity;

  public BetRecordEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBetRecordEntity = new EntityInsertionAdapter<BetRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns and fourteen placeholders. nullif(?, 0) turns an idx of 0 into NULL so
        // the database chooses the key. OR ABORT makes a duplicate key throw rather than replace
        // the stored row.
        return "INSERT OR ABORT INTO `BetRecordEntity` (`_id`,`user_id`,`filter_date`,`amount_sum`,`bet_amount_sum`,`bet_effect_sum`,`betting_num`,`win_sum`,`betting_times`,`game_platform_id`,`bet_valid_sum`,`platform`,`channel_id`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BetRecordEntity value) {
        // Bind positions must match the column list above: 1 is `_id`, 12 is `platform`, 14 is
        // `icon`.
        stmt.bindLong(1, value.idx);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.filterDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.filterDate);
        }
        // The numeric fields are bound with no null check, so each is always written as a number
        // and never as NULL.
        stmt.bindDouble(4, value.amountSum);
        stmt.bindDouble(5, value.betAmountSum);
        stmt.bindDouble(6, value.betEffectSum);
        stmt.bindLong(7, value.bettingNum);
        stmt.bindDouble(8, value.winSum);
        stmt.bindLong(9, value.bettingTimes);
        stmt.bindLong(10, value.gamePlatformId);
        stmt.bindDouble(11, value.betValidSum);
        if (value.platform == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.platform);
        }
        stmt.bindLong(13, value.channelId);
        if (value.icon == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.icon);
        }
      }
    };
    // Only `_id` identifies the row to delete; the other fields of the passed entity play no part.
    this.__deletionAdapterOfBetRecordEntity = new EntityDeletionOrUpdateAdapter<BetRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BetRecordEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BetRecordEntity value) {
        stmt.bindLong(1, value.idx);
      }
    };
  }

  @Override
  public void delete(final List<BetRecordEntity> entities) {
    // The batch runs in one transaction: an exception from any delete skips
    // setTransactionSuccessful, and endTransaction then rolls back every delete in the call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBetRecordEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<BetRecordEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in entity order. A conflict on any entity throws, and because success is
      // never marked, the earlier inserts of the same call are rolled back too.
      List<Long> _result = __insertionAdapterOfBetRecordEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BetRecordEntity> select(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query is used as is and may return any subset of columns; the row reader below
    // tolerates missing ones.
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is presized from the row count; zero rows give an empty list.
      List<BetRecordEntity> _result = new ArrayList<BetRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BetRecordEntity _item;
        _item = __entityCursorConverter_comGalvivioZzcommonSourceUserinfoModelBetRecordEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed on every path, including a throw while reading a row.
      _cursor.close();
    }
  }

  // Maps the current cursor row by assigning fields one at a time. A column index of -1 means the
  // query did not select that column, and the field is then left as the constructor set it. This
  // differs from the AllGameV2Bean reader, which uses 0 or null for absent columns.
  private BetRecordEntity __entityCursorConverter_comGalvivioZzcommonSourceUserinfoModelBetRecordEntity(
      final Cursor cursor) {
    final int _cursorIndexOfIdx = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    final int _cursorIndexOfFilterDate = CursorUtil.getColumnIndex(cursor, "filter_date");
    final int _cursorIndexOfAmountSum = CursorUtil.getColumnIndex(cursor, "amount_sum");
    final int _cursorIndexOfBetAmountSum = CursorUtil.getColumnIndex(cursor, "bet_amount_sum");
    final int _cursorIndexOfBetEffectSum = CursorUtil.getColumnIndex(cursor, "bet_effect_sum");
    final int _cursorIndexOfBettingNum = CursorUtil.getColumnIndex(cursor, "betting_num");
    final int _cursorIndexOfWinSum = CursorUtil.getColumnIndex(cursor, "win_sum");
    final int _cursorIndexOfBettingTimes = CursorUtil.getColumnIndex(cursor, "betting_times");
    final int _cursorIndexOfGamePlatformId = CursorUtil.getColumnIndex(cursor, "game_platform_id");
    final int _cursorIndexOfBetValidSum = CursorUtil.getColumnIndex(cursor, "bet_valid_sum");
    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndex(cursor, "platform");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channel_id");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
    final BetRecordEntity _entity;
    _entity = new BetRecordEntity();
    // The key is read with getLong and no isNull check.
    if (_cursorIndexOfIdx != -1) {
      _entity.idx = cursor.getLong(_cursorIndexOfIdx);
    }
    if (_cursorIndexOfUserId != -1) {
      // A stored NULL is written to the field explicitly, replacing any constructor default; only
      // an absent column leaves the default untouched.
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _entity.userId = null;
      } else {
        _entity.userId = cursor.getString(_cursorIndexOfUserId);
      }
    }
    if (_cursorIndexOfFilterDate != -1) {
      if (cursor.isNull(_cursorIndexOfFilterDate)) {
        _entity.filterDate = null;
      } else {
        _entity.filterDate = cursor.getString(_cursorIndexOfFilterDate);
      }
    }
    // Numeric columns have no isNull check, so whenever the column is present the field is
    // overwritten with the number the cursor returns.
    if (_cursorIndexOfAmountSum != -1) {
      _entity.amountSum = cursor.getDouble(_cursorIndexOfAmountSum);
    }
    if (_cursorIndexOfBetAmountSum != -1) {
      _entity.betAmountSum = cursor.getDouble(_cursorIndexOfBetAmountSum);
    }
    if (_cursorIndexOfBetEffectSum != -1) {
      _entity.betEffectSum = cursor.getDouble(_cursorIndexOfBetEffectSum);
    }
    if (_cursorIndexOfBettingNum != -1) {
      _entity.bettingNum = cursor.getInt(_cursorIndexOfBettingNum);
    }
    if (_cursorIndexOfWinSum != -1) {
      _entity.winSum = cursor.getDouble(_cursorIndexOfWinSum);
    }
    if (_cursorIndexOfBettingTimes != -1) {
      _entity.bettingTimes = cursor.getInt(_cursorIndexOfBettingTimes);
    }
    if (_cursorIndexOfGamePlatformId != -1) {
      _entity.gamePlatformId = cursor.getInt(_cursorIndexOfGamePlatformId);
    }
    if (_cursorIndexOfBetValidSum != -1) {
      _entity.betValidSum = cursor.getDouble(_cursorIndexOfBetValidSum);
    }
    if (_cursorIndexOfPlatform != -1) {
      if (cursor.isNull(_cursorIndexOfPlatform)) {
        _entity.platform = null;
      } else {
        _entity.platform = cursor.getString(_cursorIndexOfPlatform);
      }
    }
    // channelId is bound with bindLong but read back with getInt, like bettingNum, bettingTimes
    // and gamePlatformId, so these columns are read as int-range values.
    if (_cursorIndexOfChannelId != -1) {
      _entity.channelId = cursor.getInt(_cursorIndexOfChannelId);
    }
    if (_cursorIndexOfIcon != -1) {
      if (cursor.isNull(_cursorIndexOfIcon)) {
        _entity.icon = null;
      } else {
        _entity.icon = cursor.getString(_cursorIndexOfIcon);
      }
    }
    // The returned entity is always non-null, even when none of the expected columns were
    // selected.
    return _entity;
  }

  // Returns an empty list because the mapping above uses only the cursor's built-in types and
  // needs no external converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
