/*
 * Stores and reads MatchResultFilterBean rows in the `MatchResultFilterBean` table through the
 * RoomDatabase passed to the constructor. An insert adapter and a delete adapter, built once, turn
 * entity fields into statement bindings. insert and delete process the whole list in one
 * transaction, so an exception undoes every row already handled in that call. select runs a query
 * from the caller and rebuilds each row through the private converter. The isSelect flag is stored
 * as an integer and read back as a boolean.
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

import com.galvivio.zzcommon.source.matchResult.model.MatchResultFilterBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchResultFilterBeanDao_Impl implements MatchResultFilterBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MatchResultFilterBean> __insertionAdapterOfMatchResultFilterBean;

  private final EntityDeletionOrUpdateAdapter<MatchResultFilterBean> __deletionAdapterOfMatchResultFilterBean;

  public MatchResultFilterBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchResultFilterBean = new EntityInsertionAdapter<MatchResultFilterBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for `_id` when idx is 0 and keeps any other idx; OR ABORT makes
        // a constraint violation throw instead of replacing a row.
        return "INSERT OR ABORT INTO `MatchResultFilterBean` (`_id`,`event_id`,`event`,`isSelect`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchResultFilterBean value) {
        stmt.bindLong(1, value.idx);
        stmt.bindLong(2, value.getEventId());
        // A null event is bound with bindNull in its own branch instead of going through
        // bindString.
        if (value.getEvent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isSelect ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfMatchResultFilterBean = new EntityDeletionOrUpdateAdapter<MatchResultFilterBean>(__db) {
      @Override
      public String createQuery() {
        // Rows match on `_id` only, so the other fields of the beans passed to delete do not
        // matter.
        return "DELETE FROM `MatchResultFilterBean` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchResultFilterBean value) {
        stmt.bindLong(1, value.idx);
      }
    };
  }

  @Override
  public void delete(final List<MatchResultFilterBean> filterBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per bean; an idx with no matching row deletes nothing, and an empty
      // list commits an empty transaction.
      __deletionAdapterOfMatchResultFilterBean.handleMultiple(filterBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<MatchResultFilterBean> filterBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back one per bean in list order; a throw skips setTransactionSuccessful, so
      // endTransaction rolls back the inserts made earlier in the same call.
      List<Long> _result = __insertionAdapterOfMatchResultFilterBean.insertAndReturnIdsList(filterBeans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MatchResultFilterBean> select(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false requests no cursor copy and null gives no cancellation signal; the finally block
    // closes the cursor even if conversion throws.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized to the row count; no matches give an empty list, not null.
      final List<MatchResultFilterBean> _result = new ArrayList<MatchResultFilterBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatchResultFilterBean _item;
        _item = __entityCursorConverter_comGalvivioZzcommonSourceMatchResultModelMatchResultFilterBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Each column is found by name on every row; an absent column (index -1) leaves its field at the
  // constructor default, so a query selecting only `event` returns beans with just event set.
  private MatchResultFilterBean __entityCursorConverter_comGalvivioZzcommonSourceMatchResultModelMatchResultFilterBean(
      Cursor cursor) {
    final int _cursorIndexOfIdx = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(cursor, "event_id");
    final int _cursorIndexOfEvent = CursorUtil.getColumnIndex(cursor, "event");
    final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndex(cursor, "isSelect");
    final com.galvivio.zzcommon.source.matchResult.model.MatchResultFilterBean _entity = new com.galvivio.zzcommon.source.matchResult.model.MatchResultFilterBean();
    if (_cursorIndexOfIdx != -1) {
      final long _tmpIdx;
      _tmpIdx = cursor.getLong(_cursorIndexOfIdx);
      _entity.idx = _tmpIdx;
    }
    if (_cursorIndexOfEventId != -1) {
      final int _tmpEventId;
      // getInt reads a NULL event_id as 0.
      _tmpEventId = cursor.getInt(_cursorIndexOfEventId);
      _entity.setEventId(_tmpEventId);
    }
    if (_cursorIndexOfEvent != -1) {
      final String _tmpEvent;
      if (cursor.isNull(_cursorIndexOfEvent)) {
        _tmpEvent = null;
      } else {
        _tmpEvent = cursor.getString(_cursorIndexOfEvent);
      }
      _entity.setEvent(_tmpEvent);
    }
    if (_cursorIndexOfIsSelect != -1) {
      final boolean _tmpIsSelect;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsSelect);
      // Any nonzero value reads as true: 1 or 2 give true, 0 gives false, and a NULL, read by
      // getInt as 0, also gives false.
      _tmpIsSelect = _tmp != 0;
      _entity.isSelect = _tmpIsSelect;
    }
    return _entity;
  }

  // Empty because the boolean is converted inline and every other field is a plain long, int or
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
