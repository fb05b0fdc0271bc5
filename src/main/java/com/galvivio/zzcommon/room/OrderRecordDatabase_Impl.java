/*
 * Sets up and manages a four-table SQLite store of bet records through Room. createOpenHelper
 * gives a RoomOpenHelper delegate for schema version 2 to the configured SQLite helper factory;
 * Room then calls that delegate to create, drop, open and validate the schema.
 * createInvalidationTracker registers the same four table names so that observers hear of writes,
 * and clearAllTables empties all four in one transaction. Each DAO accessor lazily builds one
 * implementation bound to this database, with double-checked locking over a volatile field.
 * getAutoMigrations supplies a single migration, from version 1 to 2.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderRecordDatabase_Impl extends OrderRecordDatabase {
  // Each DAO field starts null and is set at most once by its accessor below. Because the field is
  // volatile, a thread on the lock-free fast path sees the fully built instance that another
  // thread assigned inside the lock.
  private volatile GameBetRecordEntityDao _gameBetRecordEntityDao;

  private volatile GameBetRecordSumEntityDao _gameBetRecordSumEntityDao;

  private volatile GameBetRecordDetailEntityDao _gameBetRecordDetailEntityDao;

  private volatile BetRecordEntityDao _betRecordEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version that Room compares with the version stored in the file to choose
    // between creating, migrating or just opening. The first hash passed at the end of this
    // constructor is the same string that createAllTables writes into room_master_table, and Room
    // compares the two when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a fresh file. IF NOT EXISTS makes each statement a no-op when the table is
        // already there. Every column name, type and NOT NULL flag must match the expected maps in
        // onValidateSchema, or validation rejects the database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BetRecordEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `filter_date` TEXT, `amount_sum` REAL NOT NULL, `bet_amount_sum` REAL NOT NULL, `bet_effect_sum` REAL NOT NULL, `betting_num` INTEGER NOT NULL, `win_sum` REAL NOT NULL, `betting_times` INTEGER NOT NULL, `game_platform_id` INTEGER NOT NULL, `bet_valid_sum` REAL NOT NULL, `platform` TEXT, `channel_id` INTEGER NOT NULL, `icon` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameBetRecordEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `sum_id` INTEGER NOT NULL, `game_platform_id` INTEGER NOT NULL, `channel_id` INTEGER NOT NULL, `total` REAL NOT NULL)");
        // This index name and column must match the Index entry expected for GameBetRecordEntity
        // in onValidateSchema; renaming either side makes validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GameBetRecordEntity_sum_id` ON `GameBetRecordEntity` (`sum_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameBetRecordSumEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_id` INTEGER NOT NULL, `amount` REAL NOT NULL, `valid_amount` REAL NOT NULL, `effect_amount` REAL NOT NULL, `win` REAL NOT NULL, `prize` REAL NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GameBetRecordSumEntity_record_id` ON `GameBetRecordSumEntity` (`record_id`)");
        // The foreign key with ON DELETE CASCADE removes a GameBetRecordEntity row's detail rows
        // along with it. SQLite enforces this only while foreign_keys is ON, which onOpen sets for
        // every connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameBetRecordDetailEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `record_id` INTEGER NOT NULL, `game_platform_id` INTEGER NOT NULL, `channel_id` INTEGER NOT NULL, `coin_code` TEXT, `sync_time` INTEGER NOT NULL, `amount` REAL NOT NULL, `order_id` TEXT, `bet_details` TEXT, `prize` REAL NOT NULL, `valid_amount` REAL NOT NULL, `create_time` INTEGER NOT NULL, `ticket_status` INTEGER NOT NULL, `effect_amount` REAL NOT NULL, `detail` TEXT, `win` REAL NOT NULL, `status` INTEGER NOT NULL, `mer_order_id` TEXT, `game_type` TEXT, FOREIGN KEY(`record_id`) REFERENCES `GameBetRecordEntity`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing record_id lets cascade deletes and lookups by parent id find child rows without
        // scanning the whole detail table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GameBetRecordDetailEntity_record_id` ON `GameBetRecordDetailEntity` (`record_id`)");
        // Room's bookkeeping table keeps a single row, id 42, holding the schema identity hash.
        // INSERT OR REPLACE overwrites that row instead of adding a duplicate if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d2b4e1161dab5541484fdf380c616dd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables and leaves room_master_table in place. Registered
        // callbacks are then told the data was destroyed, so they can react to the lost rows.
        _db.execSQL("DROP TABLE IF EXISTS `BetRecordEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GameBetRecordEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GameBetRecordSumEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GameBetRecordDetailEntity`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called after createAllTables on a new file. It forwards to each registered callback in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before anything else so that DAO work started from inside the
        // callbacks below already has a database to use.
        mDatabase = _db;
        // SQLite turns foreign keys off by default on each new connection. Without this line the
        // cascade from GameBetRecordEntity to GameBetRecordDetailEntity would never fire. It runs
        // before the callbacks so their writes obey it too.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the change tracking that createInvalidationTracker's observers rely on. It has
        // to happen before callbacks write, or those writes would go unseen.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before any migration changes tables. None of
        // the four tables defined here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBetRecordEntity = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are name, SQL type, NOT NULL, primary-key position (0 for none) and
        // default value. For example, _id is (INTEGER, true, 1) because it is the sole primary
        // key, while user_id is (TEXT, false, 0) because the SQL leaves it nullable.
        _columnsBetRecordEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("filter_date", new TableInfo.Column("filter_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("amount_sum", new TableInfo.Column("amount_sum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("bet_amount_sum", new TableInfo.Column("bet_amount_sum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("bet_effect_sum", new TableInfo.Column("bet_effect_sum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("betting_num", new TableInfo.Column("betting_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("win_sum", new TableInfo.Column("win_sum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("betting_times", new TableInfo.Column("betting_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("game_platform_id", new TableInfo.Column("game_platform_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("bet_valid_sum", new TableInfo.Column("bet_valid_sum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetRecordEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets are still compared, so if an index or foreign key is added to BetRecordEntity
        // in SQL but not here, validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBetRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBetRecordEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBetRecordEntity = new TableInfo("BetRecordEntity", _columnsBetRecordEntity, _foreignKeysBetRecordEntity, _indicesBetRecordEntity);
        // TableInfo.read builds the same structure from the live database, so equals compares
        // columns, foreign keys and indices on both sides.
        final TableInfo _existingBetRecordEntity = TableInfo.read(_db, "BetRecordEntity");
        if (! _infoBetRecordEntity.equals(_existingBetRecordEntity)) {
          // The message names the entity class the table comes from and prints both schemas, which
          // makes the differing column or index easy to spot.
          return new RoomOpenHelper.ValidationResult(false, "BetRecordEntity(com.galvivio.zzcommon.source.userinfo.model.BetRecordEntity).\n"
                  + " Expected:\n" + _infoBetRecordEntity + "\n"
                  + " Found:\n" + _existingBetRecordEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsGameBetRecordEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsGameBetRecordEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordEntity.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordEntity.put("sum_id", new TableInfo.Column("sum_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordEntity.put("game_platform_id", new TableInfo.Column("game_platform_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordEntity.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordEntity.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameBetRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameBetRecordEntity = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag (false), indexed columns and sort orders. They
        // must stay in step with the CREATE INDEX statement in createAllTables.
        _indicesGameBetRecordEntity.add(new TableInfo.Index("index_GameBetRecordEntity_sum_id", false, Arrays.asList("sum_id"), Arrays.asList("ASC")));
        final TableInfo _infoGameBetRecordEntity = new TableInfo("GameBetRecordEntity", _columnsGameBetRecordEntity, _foreignKeysGameBetRecordEntity, _indicesGameBetRecordEntity);
        final TableInfo _existingGameBetRecordEntity = TableInfo.read(_db, "GameBetRecordEntity");
        if (! _infoGameBetRecordEntity.equals(_existingGameBetRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GameBetRecordEntity(com.galvivio.zzcommon.source.userinfo.model.GameBetRecordEntity).\n"
                  + " Expected:\n" + _infoGameBetRecordEntity + "\n"
                  + " Found:\n" + _existingGameBetRecordEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsGameBetRecordSumEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsGameBetRecordSumEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordSumEntity.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordSumEntity.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordSumEntity.put("valid_amount", new TableInfo.Column("valid_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordSumEntity.put("effect_amount", new TableInfo.Column("effect_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordSumEntity.put("win", new TableInfo.Column("win", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordSumEntity.put("prize", new TableInfo.Column("prize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameBetRecordSumEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameBetRecordSumEntity = new HashSet<TableInfo.Index>(1);
        // GameBetRecordSumEntity indexes record_id but, unlike the detail table, declares no
        // foreign key, so no cascade reaches it.
        _indicesGameBetRecordSumEntity.add(new TableInfo.Index("index_GameBetRecordSumEntity_record_id", false, Arrays.asList("record_id"), Arrays.asList("ASC")));
        final TableInfo _infoGameBetRecordSumEntity = new TableInfo("GameBetRecordSumEntity", _columnsGameBetRecordSumEntity, _foreignKeysGameBetRecordSumEntity, _indicesGameBetRecordSumEntity);
        final TableInfo _existingGameBetRecordSumEntity = TableInfo.read(_db, "GameBetRecordSumEntity");
        if (! _infoGameBetRecordSumEntity.equals(_existingGameBetRecordSumEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GameBetRecordSumEntity(com.galvivio.zzcommon.source.userinfo.model.GameBetRecordEntity.GameBetRecordSumEntity).\n"
                  + " Expected:\n" + _infoGameBetRecordSumEntity + "\n"
                  + " Found:\n" + _existingGameBetRecordSumEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsGameBetRecordDetailEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsGameBetRecordDetailEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("game_platform_id", new TableInfo.Column("game_platform_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("coin_code", new TableInfo.Column("coin_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("sync_time", new TableInfo.Column("sync_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("bet_details", new TableInfo.Column("bet_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("prize", new TableInfo.Column("prize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("valid_amount", new TableInfo.Column("valid_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("ticket_status", new TableInfo.Column("ticket_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("effect_amount", new TableInfo.Column("effect_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("win", new TableInfo.Column("win", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("mer_order_id", new TableInfo.Column("mer_order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameBetRecordDetailEntity.put("game_type", new TableInfo.Column("game_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameBetRecordDetailEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns. For example, record_id points to GameBetRecordEntity._id with
        // CASCADE on delete and NO ACTION on update, matching the CREATE TABLE statement for the
        // detail table.
        _foreignKeysGameBetRecordDetailEntity.add(new TableInfo.ForeignKey("GameBetRecordEntity", "CASCADE", "NO ACTION", Arrays.asList("record_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesGameBetRecordDetailEntity = new HashSet<TableInfo.Index>(1);
        _indicesGameBetRecordDetailEntity.add(new TableInfo.Index("index_GameBetRecordDetailEntity_record_id", false, Arrays.asList("record_id"), Arrays.asList("ASC")));
        final TableInfo _infoGameBetRecordDetailEntity = new TableInfo("GameBetRecordDetailEntity", _columnsGameBetRecordDetailEntity, _foreignKeysGameBetRecordDetailEntity, _indicesGameBetRecordDetailEntity);
        final TableInfo _existingGameBetRecordDetailEntity = TableInfo.read(_db, "GameBetRecordDetailEntity");
        if (! _infoGameBetRecordDetailEntity.equals(_existingGameBetRecordDetailEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GameBetRecordDetailEntity(com.galvivio.zzcommon.source.userinfo.model.GameBetRecordEntity.GameBetRecordDetailEntity).\n"
                  + " Expected:\n" + _infoGameBetRecordDetailEntity + "\n"
                  + " Found:\n" + _existingGameBetRecordDetailEntity);
        }
        // Reached only when all four tables matched, and no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d2b4e1161dab5541484fdf380c616dd", "6141245fc94f2a74837a235980c090a8");
    // The file name comes from the Room configuration. Room treats a null name as an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration builds the helper, and the callback above runs only
    // when a connection is first opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The listed
    // names must match the real table names, or writes to a missing table would never notify
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BetRecordEntity","GameBetRecordEntity","GameBetRecordSumEntity","GameBetRecordDetailEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A single transaction makes the four deletes commit together or not at all.
      super.beginTransaction();
      // Foreign-key checks are put off until commit, so the order of the deletes below cannot trip
      // the record_id reference partway through.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `BetRecordEntity`");
      _db.execSQL("DELETE FROM `GameBetRecordEntity`");
      _db.execSQL("DELETE FROM `GameBetRecordSumEntity`");
      _db.execSQL("DELETE FROM `GameBetRecordDetailEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Running in finally means an exception rolls the transaction back before it propagates.
      // After that, a full checkpoint copies write-ahead-log contents into the main file, and the
      // returned cursor is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only outside a transaction, because SQLite refuses to VACUUM inside one, for
      // example when the caller had already opened an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type-converter classes its implementation needs, so Room can
    // check at build time that every one of them was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BetRecordEntityDao.class, BetRecordEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameBetRecordEntityDao.class, GameBetRecordEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameBetRecordSumEntityDao.class, GameBetRecordSumEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameBetRecordDetailEntityDao.class, GameBetRecordDetailEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, so no auto-migration spec class has to be supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The version 1 to 2 migration is the only one provided. The specs argument is not read, since
    // that migration needs no spec.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new OrderRecordDatabase_AutoMigration_1_2_Impl());
    return _autoMigrations;
  }

  @Override
  public GameBetRecordEntityDao gameBetRecordEntityDao() {
    // The fast path reads the volatile field without locking. Inside the lock the field is checked
    // again, so two threads that both saw null still create only one instance.
    if (_gameBetRecordEntityDao != null) {
      return _gameBetRecordEntityDao;
    } else {
      // The lock is taken on this database object, which the other three DAO accessors also lock
      // on.
      synchronized(this) {
        if(_gameBetRecordEntityDao == null) {
          _gameBetRecordEntityDao = new GameBetRecordEntityDao_Impl(this);
        }
        return _gameBetRecordEntityDao;
      }
    }
  }

  @Override
  public GameBetRecordSumEntityDao gameBetRecordSumEntityDao() {
    // Same lazy, single-instance scheme as the accessor above, applied to the sum-table DAO.
    if (_gameBetRecordSumEntityDao != null) {
      return _gameBetRecordSumEntityDao;
    } else {
      synchronized(this) {
        if(_gameBetRecordSumEntityDao == null) {
          _gameBetRecordSumEntityDao = new GameBetRecordSumEntityDao_Impl(this);
        }
        return _gameBetRecordSumEntityDao;
      }
    }
  }

  @Override
  public GameBetRecordDetailEntityDao gameBetRecordDetailEntityDao() {
    // Same lazy, single-instance scheme, applied to the detail-table DAO.
    if (_gameBetRecordDetailEntityDao != null) {
      return _gameBetRecordDetailEntityDao;
    } else {
      synchronized(this) {
        if(_gameBetRecordDetailEntityDao == null) {
          _gameBetRecordDetailEntityDao = new GameBetRecordDetailEntityDao_Impl(this);
        }
        return _gameBetRecordDetailEntityDao;
      }
    }
  }

  @Override
  public BetRecordEntityDao betRecordEntityDao() {
    // Same lazy, single-instance scheme, applied to the BetRecordEntity DAO.
    if (_betRecordEntityDao != null) {
      return _betRecordEntityDao;
    } else {
      synchronized(this) {
        if(_betRecordEntityDao == null) {
          _betRecordEntityDao = new BetRecordEntityDao_Impl(this);
        }
        return _betRecordEntityDao;
      }
    }
  }
}
