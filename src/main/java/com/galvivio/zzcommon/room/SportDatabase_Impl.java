/*
 * Room database backing one table, MatchResultFilterBean, at schema version 1. createOpenHelper
 * passes a RoomOpenHelper delegate to the configured SQLite helper factory, and Room calls that
 * delegate to create, drop, validate and open the schema. onOpen keeps the database and starts the
 * invalidation tracker, which watches the same table. clearAllTables empties that table, and
 * matchResultFilterBeanDao lazily builds a single DAO bound to this database.
 */
package com.galvivio.zzcommon.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SportDatabase_Impl extends SportDatabase {
  /**
   * Volatile so that the unlocked read in matchResultFilterBeanDao sees a fully built DAO once
   * another thread has published it.
   */
  private volatile MatchResultFilterBeanDao _matchResultFilterBeanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version; RoomOpenHelper compares it with the stored version to choose
    // between creating, migrating or plainly opening the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types, nullability and primary key here must match the expected
        // TableInfo in onValidateSchema, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MatchResultFilterBean` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_id` INTEGER NOT NULL, `event` TEXT, `isSelect` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored in row 42 is the same string passed to RoomOpenHelper below; on
        // open the two are compared to detect an on-disk schema this code does not describe.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4acf3cd0f7d4c68b4927782ce041fa03')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MatchResultFilterBean`");
        // The callback list may be null when none were registered, so each loop guards it;
        // callbacks hear about the destructive drop only after the table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker and the callbacks run, so both can reach the open database
        // through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after a migration, because onPreMigrate only removes FTS sync
      // triggers and this schema has no FTS tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: each Column takes a name, a type, a not-null flag, a primary-key
        // position (1 for _id, 0 for non-key columns) and a default value; only event may hold
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsMatchResultFilterBean = new HashMap<String, TableInfo.Column>(4);
        _columnsMatchResultFilterBean.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchResultFilterBean.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchResultFilterBean.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchResultFilterBean.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatchResultFilterBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatchResultFilterBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatchResultFilterBean = new TableInfo("MatchResultFilterBean", _columnsMatchResultFilterBean, _foreignKeysMatchResultFilterBean, _indicesMatchResultFilterBean);
        final TableInfo _existingMatchResultFilterBean = TableInfo.read(_db, "MatchResultFilterBean");
        // TableInfo.read describes the table on disk, and any difference in columns, foreign keys
        // or indices fails validation, with both descriptions put in the message.
        if (!_infoMatchResultFilterBean.equals(_existingMatchResultFilterBean)) {
          return new RoomOpenHelper.ValidationResult(false, "MatchResultFilterBean(com.galvivio.zzcommon.source.matchResult.model.MatchResultFilterBean).\n"
                  + " Expected:\n" + _infoMatchResultFilterBean + "\n"
                  + " Found:\n" + _existingMatchResultFilterBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4acf3cd0f7d4c68b4927782ce041fa03", "58dbc8a7b26cc4e187481b021ac40ffd");
    // The database file name comes from the Room configuration, and the configured factory builds
    // the helper, so the callback above drives all schema work.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps stay empty and only MatchResultFilterBean
    // is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MatchResultFilterBean");
  }

  @Override
  public void clearAllTables() {
    // The method does blocking disk I/O, so it refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MatchResultFilterBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint moves pages into the main file. VACUUM,
      // which SQLite forbids inside a transaction, runs only when no outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes that its implementation reports needing.
    _typeConvertersMap.put(MatchResultFilterBeanDao.class, MatchResultFilterBeanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations are declared, so both this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public MatchResultFilterBeanDao matchResultFilterBeanDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops concurrent first callers from building two instances.
    if (_matchResultFilterBeanDao != null) {
      return _matchResultFilterBeanDao;
    } else {
      synchronized(this) {
        if(_matchResultFilterBeanDao == null) {
          _matchResultFilterBeanDao = new MatchResultFilterBeanDao_Impl(this);
        }
        return _matchResultFilterBeanDao;
      }
    }
  }
}
