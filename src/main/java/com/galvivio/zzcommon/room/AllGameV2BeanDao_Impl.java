/*
 * Stores and loads AllGameV2Bean rows in the `AllGameV2Bean` table through the RoomDatabase passed
 * to the constructor. Insert and delete each run a whole batch inside one transaction, using
 * statement adapters built once in the constructor. Select runs any caller-supplied query and maps
 * each row back into a bean. The two icon fields and the game list have no column types of their
 * own: one shared converter turns them into strings when writing and parses those strings when
 * reading, so both directions depend on it reading back the format it wrote.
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

import com.galvivio.zzcommon.room.converter.AllGameV2BeanConverter;
import com.galvivio.zzcommon.source.entertainment.model.AllGameV2Bean;
import com.galvivio.zzcommon.source.entertainment.model.GameLeftRadioButtonIcon;
import com.galvivio.zzcommon.source.entertainment.model.GameListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllGameV2BeanDao_Impl implements AllGameV2BeanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AllGameV2Bean> __insertionAdapterOfAllGameV2Bean;

  private final EntityDeletionOrUpdateAdapter<AllGameV2Bean> __deletionAdapterOfAllGameV2Bean;

  // Binding and cursor reading use this single instance, so the strings written by bind are the
  // ones parsed by the row reader below.
  private final AllGameV2BeanConverter __allGameV2BeanConverter = new AllGameV2BeanConverter();

  public AllGameV2BeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAllGameV2Bean = new EntityInsertionAdapter<AllGameV2Bean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so a bean with idx 0 leaves the key to
        // the database while idx 7 is inserted as 7. OR ABORT makes a conflicting key fail the
        // statement with an exception.
        return "INSERT OR ABORT INTO `AllGameV2Bean` (`_id`,`game_type`,`name`,`type`,`icon`,`icon_selected`,`game_list`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllGameV2Bean value) {
        // Parameter indexes follow the column order in the query above, from 1 for `_id` to 7 for
        // `game_list`; reordering only one side silently shifts values into the wrong columns.
        stmt.bindLong(1, value.getIdx());
        stmt.bindLong(2, value.getGameType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // An icon is stored as the converter's string form; a null result is bound with bindNull
        // instead of bindString.
        final String _tmp;
        _tmp = __allGameV2BeanConverter.fromGameLeftRadioButtonIcon(value.getIcon());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __allGameV2BeanConverter.fromGameLeftRadioButtonIcon(value.getIconSelected());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __allGameV2BeanConverter.fromGameListBeanList(value.getGameList());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
    // Deletion matches on `_id` alone, so a bean whose idx matches no stored row changes nothing.
    this.__deletionAdapterOfAllGameV2Bean = new EntityDeletionOrUpdateAdapter<AllGameV2Bean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AllGameV2Bean` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllGameV2Bean value) {
        stmt.bindLong(1, value.getIdx());
      }
    };
  }

  @Override
  public void delete(final List<AllGameV2Bean> entities) {
    // All deletes share one transaction: if any of them throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the whole batch back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAllGameV2Bean.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<AllGameV2Bean> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ids in the same order as the entities. The first conflict throws, and
      // because success is never marked, none of the batch is kept.
      List<Long> _result = __insertionAdapterOfAllGameV2Bean.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AllGameV2Bean> select(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs exactly as given, so it may select only some columns; the row reader copes
    // with absent ones. No cursor copy and no cancellation signal are used.
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount sizes the list up front; a query with no rows returns an empty list, not null.
      List<AllGameV2Bean> _result = new ArrayList<AllGameV2Bean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AllGameV2Bean _item;
        _item = __entityCursorConverter_comGalvivioZzcommonSourceEntertainmentModelAllGameV2Bean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when converting a row throws.
      _cursor.close();
    }
  }

  // Reads the row at the cursor's current position. CursorUtil.getColumnIndex returns -1 for a
  // column the query did not select, and each such field falls back to 0 or null instead of
  // throwing. For example, a query selecting only `name` yields a bean with idx 0, gameType 0, its
  // name, and every other field null.
  private AllGameV2Bean __entityCursorConverter_comGalvivioZzcommonSourceEntertainmentModelAllGameV2Bean(
      final Cursor cursor) {
    final int _cursorIndexOfIdx = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfGameType = CursorUtil.getColumnIndex(cursor, "game_type");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
    final int _cursorIndexOfIconSelected = CursorUtil.getColumnIndex(cursor, "icon_selected");
    final int _cursorIndexOfGameList = CursorUtil.getColumnIndex(cursor, "game_list");
    final long _tmpIdx;
    if (_cursorIndexOfIdx == -1) {
      _tmpIdx = 0;
    } else {
      _tmpIdx = cursor.getLong(_cursorIndexOfIdx);
    }
    final int _tmpGameType;
    if (_cursorIndexOfGameType == -1) {
      _tmpGameType = 0;
    } else {
      _tmpGameType = cursor.getInt(_cursorIndexOfGameType);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
    }
    final GameLeftRadioButtonIcon _tmpIcon;
    // An absent column gives a null icon without calling the converter. A column that is present
    // but holds NULL is still passed to toGameLeftRadioButtonIcon, and that method's result for
    // null becomes the field.
    if (_cursorIndexOfIcon == -1) {
      _tmpIcon = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfIcon)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfIcon);
      }
      _tmpIcon = __allGameV2BeanConverter.toGameLeftRadioButtonIcon(_tmp);
    }
    final GameLeftRadioButtonIcon _tmpIconSelected;
    if (_cursorIndexOfIconSelected == -1) {
      _tmpIconSelected = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfIconSelected)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfIconSelected);
      }
      _tmpIconSelected = __allGameV2BeanConverter.toGameLeftRadioButtonIcon(_tmp_1);
    }
    final List<GameListBean> _tmpGameList;
    // The same rule applies to the list: an absent column gives null, while a stored NULL goes
    // through toGameListBeanList.
    if (_cursorIndexOfGameList == -1) {
      _tmpGameList = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfGameList)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfGameList);
      }
      _tmpGameList = __allGameV2BeanConverter.toGameListBeanList(_tmp_2);
    }
    // All seven values go to the constructor in one call, so each field is set even when its
    // column was absent.
    return new AllGameV2Bean(_tmpIdx, _tmpGameType, _tmpName, _tmpType, _tmpIcon, _tmpIconSelected, _tmpGameList);
  }

  // Returns an empty list because this class builds its own converter in the field above, so
  // nothing has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
