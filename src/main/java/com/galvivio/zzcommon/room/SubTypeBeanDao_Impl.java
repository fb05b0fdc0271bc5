/*
 * DAO for SubTypeBean rows on the RoomDatabase passed in. insert and delete take whole lists and
 * run each batch in one transaction. select runs any query the caller builds and maps each row
 * back into a SubTypeBean. The two adapters hold the prepared SQL and the field binding that the
 * write methods use.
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

import com.galvivio.zzcommon.source.entertainment.model.SubTypeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SubTypeBeanDao_Impl implements SubTypeBeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubTypeBean> __insertionAdapterOfSubTypeBean;

  private final EntityDeletionOrUpdateAdapter<SubTypeBean> __deletionAdapterOfSubTypeBean;

  public SubTypeBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubTypeBean = new EntityInsertionAdapter<SubTypeBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an idx of 0 into NULL so that SQLite assigns a fresh _id. An idx of 7
        // is stored as _id 7, and a clash with an existing _id aborts the insert with an
        // exception.
        return "INSERT OR ABORT INTO `SubTypeBean` (`_id`,`display`,`sub_type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubTypeBean value) {
        stmt.bindLong(1, value.idx);
        // A null display is bound as SQL NULL instead of as a string.
        if (value.getDisplay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplay());
        }
        stmt.bindLong(3, value.getSubType());
      }
    };
    this.__deletionAdapterOfSubTypeBean = new EntityDeletionOrUpdateAdapter<SubTypeBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by _id alone, so a bean whose idx matches no row deletes nothing.
        return "DELETE FROM `SubTypeBean` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubTypeBean value) {
        stmt.bindLong(1, value.idx);
      }
    };
  }

  @Override
  public void delete(List<SubTypeBean> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes commit together; if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the whole list.
      __deletionAdapterOfSubTypeBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<SubTypeBean> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per bean, in list order; an exception before setTransactionSuccessful
      // rolls back every insert in the batch.
      List<Long> _result = __insertionAdapterOfSubTypeBean.insertAndReturnIdsList(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubTypeBean> select(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Runs the query on the shared database without copying the cursor and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Sized from the row count; a query with no rows gives an empty list, not null.
      final List<SubTypeBean> _result = new ArrayList<SubTypeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubTypeBean _item;
        _item = __entityCursorConverter_comGalvivioZzcommonSourceEntertainmentModelSubTypeBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping a row throws.
      _cursor.close();
    }
  }

  private SubTypeBean __entityCursorConverter_comGalvivioZzcommonSourceEntertainmentModelSubTypeBean(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, and that field then keeps
    // whatever value the new SubTypeBean starts with.
    final int _columnIndexOfIdx = CursorUtil.getColumnIndex(cursor, "_id");
    final int _columnIndexOfDisplay = CursorUtil.getColumnIndex(cursor, "display");
    final int _columnIndexOfSubType = CursorUtil.getColumnIndex(cursor, "sub_type");
    final SubTypeBean _entity;
    _entity = new SubTypeBean();
    if (_columnIndexOfIdx != -1) {
      final long _tmpIdx;
      _tmpIdx = cursor.getLong(_columnIndexOfIdx);
      _entity.idx = _tmpIdx;
    }
    if (_columnIndexOfDisplay != -1) {
      final String _tmpDisplay;
      // A NULL display stays null instead of being read as a string.
      if (cursor.isNull(_columnIndexOfDisplay)) {
        _tmpDisplay = null;
      } else {
        _tmpDisplay = cursor.getString(_columnIndexOfDisplay);
      }
      _entity.setDisplay(_tmpDisplay);
    }
    if (_columnIndexOfSubType != -1) {
      final int _tmpSubType;
      _tmpSubType = cursor.getInt(_columnIndexOfSubType);
      _entity.setSubType(_tmpSubType);
    }
    return _entity;
  }

  /**
   * This entity needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
