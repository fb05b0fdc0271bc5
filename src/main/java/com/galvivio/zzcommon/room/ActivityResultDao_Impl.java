/*
 * Stores, reads and deletes ActivityResult rows in a Room database. The constructor builds two
 * reusable statement adapters: an insert that writes 28 columns and a delete keyed only on `_id`.
 * insert and delete each run a whole batch inside one database transaction, so the batch is
 * applied as a unit or rolled back. select runs any caller-supplied query and turns each row into
 * an ActivityResult with a converter that looks columns up by name, so a query that returns only
 * some columns still yields objects, with defaults for the columns it leaves out.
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

import com.galvivio.zzcommon.source.userinfo.model.ActivityResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ActivityResultDao on top of one RoomDatabase; every method goes through the adapters
 * built in the constructor or through DBUtil, and no method keeps state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityResultDao_Impl implements ActivityResultDao {
  // The database that every statement, transaction and query in this class runs against; it is
  // passed to both adapters as well.
  private final RoomDatabase __db;

  // Holds the INSERT SQL and the code that binds an entity's 28 values into it; Room reuses the
  // compiled statement across the rows of one batch.
  private final EntityInsertionAdapter<ActivityResult> __insertionAdapterOfActivityResult;

  // Deletes rows by `_id` only; the entity's other fields play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<ActivityResult> __deletionAdapterOfActivityResult;

  // Only builds the adapters; no SQL runs until insert, delete or select is called.
  public ActivityResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityResult = new EntityInsertionAdapter<ActivityResult>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement, which throws out of insert
        // before the transaction is marked successful, so the whole batch rolls back. nullif(?, 0)
        // turns an idx of 0 into NULL, so a new entity with idx 0 does not write 0 as its `_id`
        // and leaves the key for the database to pick.
        return "INSERT OR ABORT INTO `ActivityResult` (`_id`,`coin_code`,`sport_image`,`sport_url`,`act_id`,`act_type`,`app_image`,`content`,`create_time`,`creator`,`end_time`,`game_type`,`h5_image`,`h5_url`,`id`,`last_operator`,`last_update`,`name`,`pc_image`,`pc_url`,`show_client`,`show_client_array`,`start_time`,`status`,`is_from_banner`,`applicable_platform_alias`,`shareConfig`,`templateType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityResult value) {
        // Parameter numbers are 1-based and must follow the column order in createQuery exactly.
        // Adding a column means changing the SQL, this bind order and the cursor converter
        // together.
        stmt.bindLong(1, value.getIdx());
        // Nullable String fields are bound with bindNull when they are null. bindString is given
        // only non-null values.
        if (value.getCoinCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoinCode());
        }
        if (value.getSportImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSportImage());
        }
        if (value.getSportUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSportUrl());
        }
        // Primitive fields have no null case and are always bound with bindLong; int values are
        // widened to long.
        stmt.bindLong(5, value.getActId());
        stmt.bindLong(6, value.getActType());
        if (value.getAppImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppImage());
        }
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateTime());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreator());
        }
        stmt.bindLong(11, value.getEndTime());
        if (value.getGameType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGameType());
        }
        if (value.getH5Image() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getH5Image());
        }
        if (value.getH5Url() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getH5Url());
        }
        stmt.bindLong(15, value.getId());
        if (value.getLastOperator() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastOperator());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastUpdate());
        }
        if (value.getName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getName());
        }
        if (value.getPcImage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPcImage());
        }
        if (value.getPcUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPcUrl());
        }
        if (value.getShowClient() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShowClient());
        }
        if (value.getShowClientArray() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShowClientArray());
        }
        stmt.bindLong(23, value.getStartTime());
        stmt.bindLong(24, value.getStatus());
        // isFromBanner is written as a number here and read back with getInt in the converter, so
        // it is stored as an integer column, not a boolean type.
        stmt.bindLong(25, value.isFromBanner());
        if (value.getApplicablePlatformAlias() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getApplicablePlatformAlias());
        }
        if (value.getShareConfig() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getShareConfig());
        }
        if (value.getTemplateType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTemplateType());
        }
      }
    };
    this.__deletionAdapterOfActivityResult = new EntityDeletionOrUpdateAdapter<ActivityResult>(__db) {
      @Override
      public String createQuery() {
        // One statement per entity, matched on the same `_id` that insert filled. An entity whose
        // idx was never set from the database (still 0) matches no row unless a row has `_id` 0.
        return "DELETE FROM `ActivityResult` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityResult value) {
        // Only idx is bound; this must stay in step with the single placeholder in the DELETE SQL.
        stmt.bindLong(1, value.getIdx());
      }
    };
  }

  // Turns the cursor's current row into one ActivityResult. Column positions are looked up by name
  // on every call, and getColumnIndex gives -1 for a column the query did not return. For example,
  // a query that selects only `_id` and `name` yields an object with those two values, 0 in every
  // number field and null in every other String field.
  private ActivityResult  __entityCursorConverter_comGalvivioZzcommonSourceUserinfoModelActivityResult(final Cursor cursor) {
    final int _cursorIndexOfIdx = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfCoinCode = CursorUtil.getColumnIndex(cursor, "coin_code");
    final int _cursorIndexOfSportImage = CursorUtil.getColumnIndex(cursor, "sport_image");
    final int _cursorIndexOfSportUrl = CursorUtil.getColumnIndex(cursor, "sport_url");
    final int _cursorIndexOfActId = CursorUtil.getColumnIndex(cursor, "act_id");
    final int _cursorIndexOfActType = CursorUtil.getColumnIndex(cursor, "act_type");
    final int _cursorIndexOfAppImage = CursorUtil.getColumnIndex(cursor, "app_image");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndex(cursor, "content");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "create_time");
    final int _cursorIndexOfCreator = CursorUtil.getColumnIndex(cursor, "creator");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "end_time");
    final int _cursorIndexOfGameType = CursorUtil.getColumnIndex(cursor, "game_type");
    final int _cursorIndexOfH5Image = CursorUtil.getColumnIndex(cursor, "h5_image");
    final int _cursorIndexOfH5Url = CursorUtil.getColumnIndex(cursor, "h5_url");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLastOperator = CursorUtil.getColumnIndex(cursor, "last_operator");
    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndex(cursor, "last_update");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfPcImage = CursorUtil.getColumnIndex(cursor, "pc_image");
    final int _cursorIndexOfPcUrl = CursorUtil.getColumnIndex(cursor, "pc_url");
    final int _cursorIndexOfShowClient = CursorUtil.getColumnIndex(cursor, "show_client");
    final int _cursorIndexOfShowClientArray = CursorUtil.getColumnIndex(cursor, "show_client_array");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "start_time");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfFromBanner = CursorUtil.getColumnIndex(cursor, "is_from_banner");
    final int _cursorIndexOfApplicablePlatformAlias = CursorUtil.getColumnIndex(cursor, "applicable_platform_alias");
    final int _cursorIndexOfShareConfig = CursorUtil.getColumnIndex(cursor, "shareConfig");
    final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndex(cursor, "templateType");
    final ActivityResult _result;
    final long _tmpIdx;
    // A missing `_id` column gives idx 0, the same value that insert turns into NULL.
    if (_cursorIndexOfIdx == -1) {
      _tmpIdx = 0L;
    } else {
      _tmpIdx = cursor.getLong(_cursorIndexOfIdx);
    }
    final String _tmpCoinCode;
    // String columns become null when the column is absent or the stored value is SQL NULL. The
    // isNull check is made only after the -1 test, so it never reads an invalid index.
    if (_cursorIndexOfCoinCode == -1 || cursor.isNull(_cursorIndexOfCoinCode)) {
      _tmpCoinCode = null;
    } else {
      _tmpCoinCode = cursor.getString(_cursorIndexOfCoinCode);
    }
    final String _tmpSportImage;
    if (_cursorIndexOfSportImage == -1 || cursor.isNull(_cursorIndexOfSportImage)) {
      _tmpSportImage = null;
    } else {
      _tmpSportImage = cursor.getString(_cursorIndexOfSportImage);
    }
    final String _tmpSportUrl;
    if (_cursorIndexOfSportUrl == -1 || cursor.isNull(_cursorIndexOfSportUrl)) {
      _tmpSportUrl = null;
    } else {
      _tmpSportUrl = cursor.getString(_cursorIndexOfSportUrl);
    }
    final int _tmpActId;
    // Number columns are tested only for being absent, not for SQL NULL, so a stored NULL is read
    // with getInt as it stands and cannot be told apart from a real number here.
    if (_cursorIndexOfActId == -1) {
      _tmpActId = 0;
    } else {
      _tmpActId = cursor.getInt(_cursorIndexOfActId);
    }
    final int _tmpActType;
    if (_cursorIndexOfActType == -1) {
      _tmpActType = 0;
    } else {
      _tmpActType = cursor.getInt(_cursorIndexOfActType);
    }
    final String _tmpAppImage;
    if (_cursorIndexOfAppImage == -1 || cursor.isNull(_cursorIndexOfAppImage)) {
      _tmpAppImage = null;
    } else {
      _tmpAppImage = cursor.getString(_cursorIndexOfAppImage);
    }
    final String _tmpContent;
    if (_cursorIndexOfContent == -1 || cursor.isNull(_cursorIndexOfContent)) {
      _tmpContent = null;
    } else {
      _tmpContent = cursor.getString(_cursorIndexOfContent);
    }
    final String _tmpCreateTime;
    if (_cursorIndexOfCreateTime == -1 || cursor.isNull(_cursorIndexOfCreateTime)) {
      _tmpCreateTime = null;
    } else {
      _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
    }
    final String _tmpCreator;
    if (_cursorIndexOfCreator == -1 || cursor.isNull(_cursorIndexOfCreator)) {
      _tmpCreator = null;
    } else {
      _tmpCreator = cursor.getString(_cursorIndexOfCreator);
    }
    final long _tmpEndTime;
    if (_cursorIndexOfEndTime == -1) {
      _tmpEndTime = 0L;
    } else {
      _tmpEndTime = cursor.getLong(_cursorIndexOfEndTime);
    }
    final String _tmpGameType;
    if (_cursorIndexOfGameType == -1 || cursor.isNull(_cursorIndexOfGameType)) {
      _tmpGameType = null;
    } else {
      _tmpGameType = cursor.getString(_cursorIndexOfGameType);
    }
    final String _tmpH5Image;
    if (_cursorIndexOfH5Image == -1 || cursor.isNull(_cursorIndexOfH5Image)) {
      _tmpH5Image = null;
    } else {
      _tmpH5Image = cursor.getString(_cursorIndexOfH5Image);
    }
    final String _tmpH5Url;
    if (_cursorIndexOfH5Url == -1 || cursor.isNull(_cursorIndexOfH5Url)) {
      _tmpH5Url = null;
    } else {
      _tmpH5Url = cursor.getString(_cursorIndexOfH5Url);
    }
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpLastOperator;
    if (_cursorIndexOfLastOperator == -1 || cursor.isNull(_cursorIndexOfLastOperator)) {
      _tmpLastOperator = null;
    } else {
      _tmpLastOperator = cursor.getString(_cursorIndexOfLastOperator);
    }
    final String _tmpLastUpdate;
    if (_cursorIndexOfLastUpdate == -1 || cursor.isNull(_cursorIndexOfLastUpdate)) {
      _tmpLastUpdate = null;
    } else {
      _tmpLastUpdate = cursor.getString(_cursorIndexOfLastUpdate);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpPcImage;
    if (_cursorIndexOfPcImage == -1 || cursor.isNull(_cursorIndexOfPcImage)) {
      _tmpPcImage = null;
    } else {
      _tmpPcImage = cursor.getString(_cursorIndexOfPcImage);
    }
    final String _tmpPcUrl;
    if (_cursorIndexOfPcUrl == -1 || cursor.isNull(_cursorIndexOfPcUrl)) {
      _tmpPcUrl = null;
    } else {
      _tmpPcUrl = cursor.getString(_cursorIndexOfPcUrl);
    }
    final String _tmpShowClient;
    if (_cursorIndexOfShowClient == -1 || cursor.isNull(_cursorIndexOfShowClient)) {
      _tmpShowClient = null;
    } else {
      _tmpShowClient = cursor.getString(_cursorIndexOfShowClient);
    }
    final String _tmpShowClientArray;
    if (_cursorIndexOfShowClientArray == -1 || cursor.isNull(_cursorIndexOfShowClientArray)) {
      _tmpShowClientArray = null;
    } else {
      _tmpShowClientArray = cursor.getString(_cursorIndexOfShowClientArray);
    }
    final long _tmpStartTime;
    if (_cursorIndexOfStartTime == -1) {
      _tmpStartTime = 0L;
    } else {
      _tmpStartTime = cursor.getLong(_cursorIndexOfStartTime);
    }
    final int _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    final int _tmpIsFromBanner;
    if (_cursorIndexOfFromBanner == -1) {
      _tmpIsFromBanner = 0;
    } else {
      _tmpIsFromBanner = cursor.getInt(_cursorIndexOfFromBanner);
    }
    final String _tmpApplicablePlatformAlias;
    if (_cursorIndexOfApplicablePlatformAlias == -1 || cursor.isNull(_cursorIndexOfApplicablePlatformAlias)) {
      _tmpApplicablePlatformAlias = null;
    } else {
      _tmpApplicablePlatformAlias = cursor.getString(_cursorIndexOfApplicablePlatformAlias);
    }
    final String _tmpShareConfig;
    if (_cursorIndexOfShareConfig == -1 || cursor.isNull(_cursorIndexOfShareConfig)) {
      _tmpShareConfig = null;
    } else {
      _tmpShareConfig = cursor.getString(_cursorIndexOfShareConfig);
    }
    final String _tmpTemplateType;
    if (_cursorIndexOfTemplateType == -1 || cursor.isNull(_cursorIndexOfTemplateType)) {
      _tmpTemplateType = null;
    } else {
      _tmpTemplateType = cursor.getString(_cursorIndexOfTemplateType);
    }
    // The values go to the constructor by position, so their order must match ActivityResult's
    // constructor parameters. Two values of the same type in swapped places would compile and fill
    // the wrong fields without an error.
    _result = new ActivityResult(_tmpIdx,_tmpCoinCode,_tmpSportImage,_tmpSportUrl,_tmpActId,_tmpActType,_tmpAppImage,_tmpContent,_tmpCreateTime,_tmpCreator,_tmpEndTime,_tmpGameType,_tmpH5Image,_tmpH5Url,_tmpId,_tmpLastOperator,_tmpLastUpdate,_tmpName,_tmpPcImage,_tmpPcUrl,_tmpShowClient,_tmpShowClientArray,_tmpStartTime,_tmpStatus,_tmpIsFromBanner,_tmpApplicablePlatformAlias,_tmpShareConfig,_tmpTemplateType);
    return _result;
  }

  // Empty because every column maps straight to a long, int or String, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final List<ActivityResult> data) {
    // Checked before the transaction opens, so a call on a thread that is inside a suspending Room
    // transaction fails at once instead of starting a blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once for each entity in list order. The counts of affected rows are not
      // returned to the caller.
      __deletionAdapterOfActivityResult.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. It commits only when setTransactionSuccessful was reached, so
      // an exception from any row rolls back all earlier deletes in the batch.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ActivityResult> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one row ID per entity in input order. An empty list commits an empty transaction and
      // returns an empty list. The result is taken before the transaction is marked successful;
      // the finally block then commits it.
      List<Long> _result = __insertionAdapterOfActivityResult.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ActivityResult> select(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query as it is, without a cancellation signal. The caller decides the
    // WHERE clause, the ordering and which columns come back.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount sets the initial capacity so the list does not grow while rows are added; a query
      // with no rows gives an empty list, never null.
      final List<ActivityResult> _result = new ArrayList<ActivityResult>(cursor.getCount());
      while(cursor.moveToNext()) {
        final ActivityResult _item;
        _item = __entityCursorConverter_comGalvivioZzcommonSourceUserinfoModelActivityResult(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor even when converting a row throws, so the list is either returned
      // complete or not at all.
      cursor.close();
    }
  }
}
