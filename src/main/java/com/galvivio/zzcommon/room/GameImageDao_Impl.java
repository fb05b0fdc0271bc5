/*
 * Stores and reads GameImageBean rows in the `GameImageBean` table through the RoomDatabase given
 * to the constructor. The insert adapter writes thirteen columns and the delete adapter matches on
 * `_id` only. insert and delete each process a whole list in one transaction, so a failure on one
 * element undoes the others from that call. select runs a query supplied by the caller and maps
 * each row back to a bean through the private converter, which reads columns by name and skips any
 * the query did not return. The bean is written through its getters and read back through its
 * setters, except idx, which is accessed directly.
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

import com.galvivio.zzcommon.source.entertainment.model.GameImageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GameImageDao_Impl implements GameImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameImageBean> __insertionAdapterOfGameImageBean;

  private final EntityDeletionOrUpdateAdapter<GameImageBean> __deletionAdapterOfGameImageBean;

  public GameImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameImageBean = new EntityInsertionAdapter<GameImageBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for `_id` when idx is 0 and keeps any other idx; OR ABORT makes
        // a constraint violation throw rather than overwrite an existing row.
        return "INSERT OR ABORT INTO `GameImageBean` (`_id`,`action_type`,`image`,`action_content`,`source_type`,`name`,`id`,`sort`,`category_id`,`status`,`image_key`,`action_title`,`row_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameImageBean value) {
        // Slot numbers follow the column list of the INSERT: 1 `_id`, 2 action_type, 3 image, 4
        // action_content, 5 source_type, 6 name, 7 id, 8 sort, 9 category_id, 10 status, 11
        // image_key, 12 action_title, 13 row_count. Adding or moving a column means renumbering
        // every later slot.
        stmt.bindLong(1, value.idx);
        stmt.bindLong(2, value.getActionType());
        // The `image` column is filled from getImages; the Java name and the column name differ,
        // and the converter pairs them the same way.
        if (value.getImages() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImages());
        }
        if (value.getActionContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActionContent());
        }
        stmt.bindLong(5, value.getSourceType());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // `id` is a separate column from `_id`: idx fills `_id` and takes part in nullif, while
        // getId goes into `id` as is, so an id of 0 is stored as 0.
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getSort());
        stmt.bindLong(9, value.getCategoryId());
        stmt.bindLong(10, value.getStatus());
        // Each nullable String column gets an explicit bindNull branch; the int columns never need
        // one because an int cannot be null.
        if (value.getImageKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageKey());
        }
        if (value.getActionTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getActionTitle());
        }
        stmt.bindLong(13, value.getRowCount());
      }
    };
    this.__deletionAdapterOfGameImageBean = new EntityDeletionOrUpdateAdapter<GameImageBean>(__db) {
      @Override
      public String createQuery() {
        // Deletion uses only idx, so a bean read through select keeps the `_id` needed to delete
        // it, provided the query selected `_id`.
        return "DELETE FROM `GameImageBean` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameImageBean value) {
        stmt.bindLong(1, value.idx);
      }
    };
  }

  @Override
  public void delete(final List<GameImageBean> imageBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean runs one DELETE; beans whose idx matches no row are passed over, and an empty
      // list commits without touching the table.
      __deletionAdapterOfGameImageBean.handleMultiple(imageBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<GameImageBean> imageBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per bean, in list order; if any insert throws, the transaction is never
      // marked successful and endTransaction discards the earlier inserts.
      List<Long> _result = __insertionAdapterOfGameImageBean.insertAndReturnIdsList(imageBeans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GameImageBean> select(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query comes from the caller, so the returned columns can be any subset of the table; the
    // converter is written to cope with that.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized to the row count; a query with no matches returns an empty list, never null.
      final List<GameImageBean> _result = new ArrayList<GameImageBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameImageBean _item;
        _item = __entityCursorConverter_comGalvivioZzcommonSourceEntertainmentModelGameImageBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Thirteen name lookups run for every row; a column absent from the result has index -1 and its
  // field keeps the default from the no-argument constructor.
  private GameImageBean __entityCursorConverter_comGalvivioZzcommonSourceEntertainmentModelGameImageBean(
      Cursor cursor) {
    final int _cursorIndexOfIdx = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfActionType = CursorUtil.getColumnIndex(cursor, "action_type");
    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(cursor, "image");
    final int _cursorIndexOfActionContent = CursorUtil.getColumnIndex(cursor, "action_content");
    final int _cursorIndexOfSourceType = CursorUtil.getColumnIndex(cursor, "source_type");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "category_id");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfImageKey = CursorUtil.getColumnIndex(cursor, "image_key");
    final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndex(cursor, "action_title");
    final int _cursorIndexOfRowCount = CursorUtil.getColumnIndex(cursor, "row_count");
    final com.galvivio.zzcommon.source.entertainment.model.GameImageBean _entity = new com.galvivio.zzcommon.source.entertainment.model.GameImageBean();
    if (_cursorIndexOfIdx != -1) {
      final long _tmpIdx;
      _tmpIdx = cursor.getLong(_cursorIndexOfIdx);
      _entity.idx = _tmpIdx;
    }
    if (_cursorIndexOfActionType != -1) {
      final int _tmpActionType;
      _tmpActionType = cursor.getInt(_cursorIndexOfActionType);
      _entity.setActionType(_tmpActionType);
    }
    // Reads from the `image` column and writes through setImages, matching the getImages binding
    // in the insert.
    if (_cursorIndexOfImages != -1) {
      final String _tmpImages;
      // isNull is checked before getString so a SQL NULL reaches the setter as a Java null.
      if (cursor.isNull(_cursorIndexOfImages)) {
        _tmpImages = null;
      } else {
        _tmpImages = cursor.getString(_cursorIndexOfImages);
      }
      _entity.setImages(_tmpImages);
    }
    if (_cursorIndexOfActionContent != -1) {
      final String _tmpActionContent;
      if (cursor.isNull(_cursorIndexOfActionContent)) {
        _tmpActionContent = null;
      } else {
        _tmpActionContent = cursor.getString(_cursorIndexOfActionContent);
      }
      _entity.setActionContent(_tmpActionContent);
    }
    if (_cursorIndexOfSourceType != -1) {
      final int _tmpSourceType;
      _tmpSourceType = cursor.getInt(_cursorIndexOfSourceType);
      _entity.setSourceType(_tmpSourceType);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    // Like the other int columns, getInt reads a NULL `id` as 0.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSort != -1) {
      final int _tmpSort;
      _tmpSort = cursor.getInt(_cursorIndexOfSort);
      _entity.setSort(_tmpSort);
    }
    if (_cursorIndexOfCategoryId != -1) {
      final int _tmpCategoryId;
      _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
      _entity.setCategoryId(_tmpCategoryId);
    }
    if (_cursorIndexOfStatus != -1) {
      final int _tmpStatus;
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfImageKey != -1) {
      final String _tmpImageKey;
      if (cursor.isNull(_cursorIndexOfImageKey)) {
        _tmpImageKey = null;
      } else {
        _tmpImageKey = cursor.getString(_cursorIndexOfImageKey);
      }
      _entity.setImageKey(_tmpImageKey);
    }
    if (_cursorIndexOfActionTitle != -1) {
      final String _tmpActionTitle;
      if (cursor.isNull(_cursorIndexOfActionTitle)) {
        _tmpActionTitle = null;
      } else {
        _tmpActionTitle = cursor.getString(_cursorIndexOfActionTitle);
      }
      _entity.setActionTitle(_tmpActionTitle);
    }
    if (_cursorIndexOfRowCount != -1) {
      final int _tmpRowCount;
      _tmpRowCount = cursor.getInt(_cursorIndexOfRowCount);
      _entity.setRowCount(_tmpRowCount);
    }
    // Only the fields whose columns were present have been set, so a partial projection returns a
    // partly filled bean.
    return _entity;
  }

  // Empty because every column maps to a long, int or String without a converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
