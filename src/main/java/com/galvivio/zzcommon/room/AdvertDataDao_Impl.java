/*
 * Stores, reads and deletes AdvertData rows in a Room database, in the same way as the other
 * entity DAOs: batched inserts and deletes each run in one transaction, and select maps the rows
 * of any caller-supplied query. Unlike constructor-based entities, each row is read into a new
 * AdvertData made with its no-arg constructor, and only the columns the query returns are written
 * into its public fields.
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

import com.galvivio.zzcommon.source.other.model.AdvertData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * AdvertDataDao backed by one RoomDatabase; the insert and delete adapters built in the
 * constructor are its only fields apart from the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvertDataDao_Impl implements AdvertDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdvertData> __insertionAdapterOfAdvertData;

  private final EntityDeletionOrUpdateAdapter<AdvertData> __deletionAdapterOfAdvertData;

  // Builds the two adapters; statements are compiled and run only when insert or delete is called.
  public AdvertDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvertData = new EntityInsertionAdapter<AdvertData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for an idx of 0 so the database can assign `_id`. OR ABORT
        // makes a conflict throw, which rolls back the insert batch.
        return "INSERT OR ABORT INTO `AdvertData` (`_id`,`action_content`,`action_title`,`action_type`,`category_id`,`end_time`,`id`,`image_key`,`images`,`name`,`sort`,`start_time`,`status`,`content`,`videos`,`gifs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvertData value) {
        // Bind order follows the column list above, from 1 to 16. Fields are read directly, not
        // through getters.
        stmt.bindLong(1, value.idx);
        if (value.actionContent == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.actionContent);
        }
        if (value.actionTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.actionTitle);
        }
        // actionType, categoryId, endTime, id, sort, startTime and status are primitives and are
        // always bound, with no null case.
        stmt.bindLong(4, value.actionType);
        stmt.bindLong(5, value.categoryId);
        stmt.bindLong(6, value.endTime);
        stmt.bindLong(7, value.id);
        if (value.imageKey == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imageKey);
        }
        if (value.images == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.images);
        }
        if (value.name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.name);
        }
        stmt.bindLong(11, value.sort);
        stmt.bindLong(12, value.startTime);
        stmt.bindLong(13, value.status);
        if (value.content == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.content);
        }
        if (value.videos == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.videos);
        }
        if (value.gifs == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.gifs);
        }
      }
    };
    this.__deletionAdapterOfAdvertData = new EntityDeletionOrUpdateAdapter<AdvertData>(__db) {
      @Override
      public String createQuery() {
        // Matches on `_id` alone, so the delete only works for entities whose idx holds the key of
        // a stored row.
        return "DELETE FROM `AdvertData` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvertData value) {
        stmt.bindLong(1, value.idx);
      }
    };
  }

  // Fills the fields of a new AdvertData one by one instead of passing them to a constructor. A
  // column absent from the cursor leaves that field with whatever value the no-arg constructor
  // gave it, not a forced 0 or null.
  private AdvertData __entityCursorConverter_comGalvivioZzcommonSourceOtherModelAdvertData(
      final Cursor cursor) {
    final int _cursorIndexOfIdx = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfActionContent = CursorUtil.getColumnIndex(cursor, "action_content");
    final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndex(cursor, "action_title");
    final int _cursorIndexOfActionType = CursorUtil.getColumnIndex(cursor, "action_type");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "category_id");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "end_time");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfImageKey = CursorUtil.getColumnIndex(cursor, "image_key");
    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(cursor, "images");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndex(cursor, "sort");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "start_time");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndex(cursor, "content");
    final int _cursorIndexOfVideos = CursorUtil.getColumnIndex(cursor, "videos");
    final int _cursorIndexOfGifs = CursorUtil.getColumnIndex(cursor, "gifs");
    final AdvertData _result = new AdvertData();
    final long _tmpIdx;
    // Assigned only when `_id` was returned. A query without it leaves idx at its initial value,
    // so the delete adapter would then bind that value instead of the row's key.
    if (_cursorIndexOfIdx != -1) {
      _tmpIdx = cursor.getLong(_cursorIndexOfIdx);
      _result.idx = _tmpIdx;
    }
    if (_cursorIndexOfActionContent != -1) {
      // A present column holding SQL NULL sets the String field to null, replacing any initial
      // value.
      if (cursor.isNull(_cursorIndexOfActionContent)) {
        _result.actionContent = null;
      } else {
        _result.actionContent = cursor.getString(_cursorIndexOfActionContent);
      }
    }
    if (_cursorIndexOfActionTitle != -1) {
      if (cursor.isNull(_cursorIndexOfActionTitle)) {
        _result.actionTitle = null;
      } else {
        _result.actionTitle = cursor.getString(_cursorIndexOfActionTitle);
      }
    }
    final int _tmpActionType;
    // Number fields are read without an isNull check, so a stored NULL is passed on as whatever
    // getInt returns for it.
    if (_cursorIndexOfActionType != -1) {
      _tmpActionType = cursor.getInt(_cursorIndexOfActionType);
      _result.actionType = _tmpActionType;
    }
    final int _tmpCategoryId;
    if (_cursorIndexOfCategoryId != -1) {
      _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
      _result.categoryId = _tmpCategoryId;
    }
    final long _tmpEndTime;
    if (_cursorIndexOfEndTime != -1) {
      _tmpEndTime = cursor.getLong(_cursorIndexOfEndTime);
      _result.endTime = _tmpEndTime;
    }
    final int _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _result.id = _tmpId;
    }
    if (_cursorIndexOfImageKey != -1) {
      if (cursor.isNull(_cursorIndexOfImageKey)) {
        _result.imageKey = null;
      } else {
        _result.imageKey = cursor.getString(_cursorIndexOfImageKey);
      }
    }
    if (_cursorIndexOfImages != -1) {
      if (cursor.isNull(_cursorIndexOfImages)) {
        _result.images = null;
      } else {
        _result.images = cursor.getString(_cursorIndexOfImages);
      }
    }
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _result.name = null;
      } else {
        _result.name = cursor.getString(_cursorIndexOfName);
      }
    }
    final int _tmpSort;
    if (_cursorIndexOfSort != -1) {
      _tmpSort = cursor.getInt(_cursorIndexOfSort);
      _result.sort = _tmpSort;
    }
    final long _tmpStartTime;
    if (_cursorIndexOfStartTime != -1) {
      _tmpStartTime = cursor.getLong(_cursorIndexOfStartTime);
      _result.startTime = _tmpStartTime;
    }
    final int _tmpStatus;
    if (_cursorIndexOfStatus != -1) {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      _result.status = _tmpStatus;
    }
    if (_cursorIndexOfContent != -1) {
      if (cursor.isNull(_cursorIndexOfContent)) {
        _result.content = null;
      } else {
        _result.content = cursor.getString(_cursorIndexOfContent);
      }
    }
    if (_cursorIndexOfVideos != -1) {
      if (cursor.isNull(_cursorIndexOfVideos)) {
        _result.videos = null;
      } else {
        _result.videos = cursor.getString(_cursorIndexOfVideos);
      }
    }
    if (_cursorIndexOfGifs != -1) {
      if (cursor.isNull(_cursorIndexOfGifs)) {
        _result.gifs = null;
      } else {
        _result.gifs = cursor.getString(_cursorIndexOfGifs);
      }
    }
    return _result;
  }

  // No type converters are listed, since every field is a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final List<AdvertData> data) {
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list, so a failure in any delete also undoes the earlier
    // ones in the batch.
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdvertData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<AdvertData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row IDs in input order; the commit happens in the finally block after
      // setTransactionSuccessful.
      List<Long> _result = __insertionAdapterOfAdvertData.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdvertData> select(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Executes the caller's query unchanged; which columns it selects decides which AdvertData
    // fields the converter fills.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<AdvertData> _result = new ArrayList<AdvertData>(cursor.getCount());
      while(cursor.moveToNext()) {
        final AdvertData _item;
        _item = __entityCursorConverter_comGalvivioZzcommonSourceOtherModelAdvertData(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally, so a failure while converting a row still releases the cursor.
      cursor.close();
    }
  }
}
