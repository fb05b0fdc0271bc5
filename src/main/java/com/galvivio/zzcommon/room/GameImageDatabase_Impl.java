/*
 * Backs GameImageDatabase with a SQLite schema of seven tables, each keyed by an auto-incrementing
 * _id. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates those
 * tables, and RoomOpenHelper picks which of these hooks to run as the file is created, upgraded or
 * opened. onOpen hands the open database to the invalidation tracker from
 * createInvalidationTracker, which watches the same seven table names. clearAllTables empties all
 * seven tables in one transaction and then compacts the file. Each DAO accessor builds its DAO on
 * first use and returns that instance afterwards.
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

/**
 * Room implementation of GameImageDatabase (schema version 7), written in the form of the other
 * generated *_Impl classes of this package. The tables and columns are those the DAO
 * implementations insert, so each table here matches its DAO's INSERT statement.
 */
@SuppressWarnings("unchecked")
public final class GameImageDatabase_Impl extends GameImageDatabase {
  /**
   * Cached DAO, null until gameImageDao() first runs; volatile so a DAO built on one thread is
   * seen fully built by the unsynchronized read on another.
   */
  private volatile GameImageDao _gameImageDao;

  private volatile AdvertDataDao _advertDataDao;

  private volatile GameIconConfigDao _gameIconConfigDao;

  private volatile SubTypeBeanDao _subTypeBeanDao;

  private volatile GameDataDao _gameDataDao;

  private volatile AllGameV2BeanDao _allGameV2BeanDao;

  /**
   * Like the six fields above, written only inside the synchronized block of its accessor and read
   * without a lock afterwards.
   */
  private volatile ActivityResultDao _activityResultDao;

  /**
   * Called by RoomDatabase during init; nothing here opens the file, which happens when the
   * returned helper first hands out a database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 7 passed to the delegate must equal the version declared on GameImageDatabase. On open
    // RoomOpenHelper compares the identity_hash row in room_master_table with the first of the two
    // strings closing this call, and the open fails on a mismatch, so that string must stay
    // identical to the one inserted below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file where some tables already exist. NOT NULL marks
        // the integer columns, while TEXT columns take null; each column here has a twin in
        // onValidateSchema, e.g. `row_count` INTEGER NOT NULL pairs with Column("row_count",
        // "INTEGER", true, 0, ...).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameImageBean` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_type` INTEGER NOT NULL, `image` TEXT, `action_content` TEXT, `source_type` INTEGER NOT NULL, `name` TEXT, `id` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `image_key` TEXT, `action_title` TEXT, `row_count` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdvertData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_content` TEXT, `action_title` TEXT, `action_type` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `id` INTEGER NOT NULL, `image_key` TEXT, `images` TEXT, `name` TEXT, `sort` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `content` TEXT, `videos` TEXT, `gifs` TEXT)");
        // The same column name may carry different types in different tables: channel_id is
        // INTEGER NOT NULL both here and in GameData, but each table is checked on its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameIconConfig` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_icon` TEXT, `game_platform_id` INTEGER NOT NULL, `channel_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubTypeBean` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display` TEXT, `sub_type` INTEGER NOT NULL)");
        // Here `type` and `game_type` are INTEGER NOT NULL, while AllGameV2Bean declares `type` as
        // TEXT and ActivityResult declares `game_type` as TEXT; a change must keep each table's
        // own type in step with its validation block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GameData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `channel_id` INTEGER NOT NULL, `create_date` TEXT, `game_code` TEXT, `game_id` INTEGER NOT NULL, `game_name` TEXT, `game_type` INTEGER NOT NULL, `hot` INTEGER NOT NULL, `jackpot` INTEGER NOT NULL, `logo` TEXT, `mer_game_name` TEXT, `operator` TEXT, `status` INTEGER NOT NULL, `sub_type` INTEGER NOT NULL, `is_collection` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AllGameV2Bean` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_type` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `icon` TEXT, `icon_selected` TEXT, `game_list` TEXT)");
        // shareConfig and templateType are camelCase unlike the other columns; the names are
        // matched exactly, so the same spelling must appear in the validation block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityResult` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coin_code` TEXT, `sport_image` TEXT, `sport_url` TEXT, `act_id` INTEGER NOT NULL, `act_type` INTEGER NOT NULL, `app_image` TEXT, `content` TEXT, `create_time` TEXT, `creator` TEXT, `end_time` INTEGER NOT NULL, `game_type` TEXT, `h5_image` TEXT, `h5_url` TEXT, `id` INTEGER NOT NULL, `last_operator` TEXT, `last_update` TEXT, `name` TEXT, `pc_image` TEXT, `pc_url` TEXT, `show_client` TEXT, `show_client_array` TEXT, `start_time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `is_from_banner` INTEGER NOT NULL, `applicable_platform_alias` TEXT, `shareConfig` TEXT, `templateType` TEXT)");
        // room_master_table holds the single identity row that RoomOpenHelper reads back on every
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the existing row, so running this again after
        // dropAllTables, which leaves room_master_table in place, still leaves exactly one row
        // with the current hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df1bdb3e4adbeadce469ff7652be3a5f')");
      }

      // RoomOpenHelper calls this when it rebuilds the schema instead of migrating, followed by
      // createAllTables; room_master_table is left alone because the insert above replaces its
      // row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `GameImageBean`");
        _db.execSQL("DROP TABLE IF EXISTS `AdvertData`");
        _db.execSQL("DROP TABLE IF EXISTS `GameIconConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `SubTypeBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GameData`");
        _db.execSQL("DROP TABLE IF EXISTS `AllGameV2Bean`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityResult`");
        // Callbacks run only after all seven drops, so onDestructiveMigration sees an empty
        // schema; the null check covers a database with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards to the callbacks; the tables have already been created by createAllTables
      // when a new file is set up.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase and the invalidation tracker are set before the callbacks run, so a callback
      // that queries or observes tables in onOpen finds the database ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before a migration step.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No step after migration: createInvalidationTracker declares no FTS shadow tables or views
      // that would need rebuilding.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper runs this after creating or migrating the tables; a false result makes the
      // open fail with its message. HashMap capacities equal each table's column count, e.g. 13
      // for GameImageBean.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table must match its CREATE TABLE statement above; the first mismatch fails the open.
        final HashMap<String, TableInfo.Column> _columnsGameImageBean = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, type affinity, notNull, primary-key position and default:
        // `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL becomes ("_id", "INTEGER", true, 1,
        // null), and every other column has position 0.
        _columnsGameImageBean.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameImageBean.put("action_type", new TableInfo.Column("action_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `image` is plain TEXT in the CREATE statement, hence notNull false; adding NOT NULL
        // there without changing this flag would fail validation.
        _columnsGameImageBean.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameImageBean.put("action_content", new TableInfo.Column("action_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameImageBean.put("source_type", new TableInfo.Column("source_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameImageBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameImageBean.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameImageBean.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameImageBean.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameImageBean.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameImageBean.put("image_key", new TableInfo.Column("image_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameImageBean.put("action_title", new TableInfo.Column("action_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameImageBean.put("row_count", new TableInfo.Column("row_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys or indices, so these sets are empty; an index added to a
        // table would also have to be listed here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameImageBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameImageBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameImageBean = new TableInfo("GameImageBean", _columnsGameImageBean, _foreignKeysGameImageBean, _indicesGameImageBean);
        // Reads the table as it exists in the file, so a column added, dropped or retyped in the
        // file but not here shows up as a difference.
        final TableInfo _existingGameImageBean = TableInfo.read(_db, "GameImageBean");
        // Columns sit in a map keyed by name, so their order in the CREATE statement does not
        // matter, but each name, type, notNull flag and key position must match.
        if (!_infoGameImageBean.equals(_existingGameImageBean)) {
          // The message names the table and the entity class and prints both descriptions, so the
          // first differing table can be read from the failure.
          return new RoomOpenHelper.ValidationResult(false, "GameImageBean(com.galvivio.zzcommon.source.entertainment.model.GameImageBean).\n"
                  + " Expected:\n" + _infoGameImageBean + "\n"
                  + " Found:\n" + _existingGameImageBean);
        }
        // AdvertData has 16 columns: the key, 6 TEXT columns named before status and 3 after it
        // (content, videos, gifs), and 6 INTEGER NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsAdvertData = new HashMap<String, TableInfo.Column>(16);
        _columnsAdvertData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("action_content", new TableInfo.Column("action_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("action_title", new TableInfo.Column("action_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("action_type", new TableInfo.Column("action_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // end_time and start_time are stored as INTEGER NOT NULL in this table, while
        // ActivityResult stores create_time and last_update as TEXT.
        _columnsAdvertData.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("image_key", new TableInfo.Column("image_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("videos", new TableInfo.Column("videos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertData.put("gifs", new TableInfo.Column("gifs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvertData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvertData = new TableInfo("AdvertData", _columnsAdvertData, _foreignKeysAdvertData, _indicesAdvertData);
        final TableInfo _existingAdvertData = TableInfo.read(_db, "AdvertData");
        if (!_infoAdvertData.equals(_existingAdvertData)) {
          return new RoomOpenHelper.ValidationResult(false, "AdvertData(com.galvivio.zzcommon.source.other.model.AdvertData).\n"
                  + " Expected:\n" + _infoAdvertData + "\n"
                  + " Found:\n" + _existingAdvertData);
        }
        // 4 columns: _id, the nullable game_icon and two integer ids.
        final HashMap<String, TableInfo.Column> _columnsGameIconConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsGameIconConfig.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameIconConfig.put("game_icon", new TableInfo.Column("game_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameIconConfig.put("game_platform_id", new TableInfo.Column("game_platform_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameIconConfig.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameIconConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameIconConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameIconConfig = new TableInfo("GameIconConfig", _columnsGameIconConfig, _foreignKeysGameIconConfig, _indicesGameIconConfig);
        final TableInfo _existingGameIconConfig = TableInfo.read(_db, "GameIconConfig");
        if (!_infoGameIconConfig.equals(_existingGameIconConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "GameIconConfig(com.galvivio.zzcommon.source.entertainment.model.GameIconConfig).\n"
                  + " Expected:\n" + _infoGameIconConfig + "\n"
                  + " Found:\n" + _existingGameIconConfig);
        }
        // 3 columns; sub_type is INTEGER NOT NULL here as in GameData.
        final HashMap<String, TableInfo.Column> _columnsSubTypeBean = new HashMap<String, TableInfo.Column>(3);
        _columnsSubTypeBean.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTypeBean.put("display", new TableInfo.Column("display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTypeBean.put("sub_type", new TableInfo.Column("sub_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubTypeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubTypeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubTypeBean = new TableInfo("SubTypeBean", _columnsSubTypeBean, _foreignKeysSubTypeBean, _indicesSubTypeBean);
        final TableInfo _existingSubTypeBean = TableInfo.read(_db, "SubTypeBean");
        if (!_infoSubTypeBean.equals(_existingSubTypeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SubTypeBean(com.galvivio.zzcommon.source.entertainment.model.SubTypeBean).\n"
                  + " Expected:\n" + _infoSubTypeBean + "\n"
                  + " Found:\n" + _existingSubTypeBean);
        }
        // 16 columns, the last being is_collection, INTEGER NOT NULL like hot, jackpot and status.
        final HashMap<String, TableInfo.Column> _columnsGameData = new HashMap<String, TableInfo.Column>(16);
        _columnsGameData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("game_code", new TableInfo.Column("game_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("game_name", new TableInfo.Column("game_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("game_type", new TableInfo.Column("game_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("jackpot", new TableInfo.Column("jackpot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("mer_game_name", new TableInfo.Column("mer_game_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("operator", new TableInfo.Column("operator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("sub_type", new TableInfo.Column("sub_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameData.put("is_collection", new TableInfo.Column("is_collection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameData = new TableInfo("GameData", _columnsGameData, _foreignKeysGameData, _indicesGameData);
        final TableInfo _existingGameData = TableInfo.read(_db, "GameData");
        if (!_infoGameData.equals(_existingGameData)) {
          return new RoomOpenHelper.ValidationResult(false, "GameData(com.galvivio.zzcommon.source.other.model.GameData).\n"
                  + " Expected:\n" + _infoGameData + "\n"
                  + " Found:\n" + _existingGameData);
        }
        // 7 columns; unlike GameData, `type` here is TEXT and only _id and game_type are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAllGameV2Bean = new HashMap<String, TableInfo.Column>(7);
        _columnsAllGameV2Bean.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllGameV2Bean.put("game_type", new TableInfo.Column("game_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllGameV2Bean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllGameV2Bean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllGameV2Bean.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllGameV2Bean.put("icon_selected", new TableInfo.Column("icon_selected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllGameV2Bean.put("game_list", new TableInfo.Column("game_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllGameV2Bean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllGameV2Bean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllGameV2Bean = new TableInfo("AllGameV2Bean", _columnsAllGameV2Bean, _foreignKeysAllGameV2Bean, _indicesAllGameV2Bean);
        final TableInfo _existingAllGameV2Bean = TableInfo.read(_db, "AllGameV2Bean");
        if (!_infoAllGameV2Bean.equals(_existingAllGameV2Bean)) {
          return new RoomOpenHelper.ValidationResult(false, "AllGameV2Bean(com.galvivio.zzcommon.source.entertainment.model.AllGameV2Bean).\n"
                  + " Expected:\n" + _infoAllGameV2Bean + "\n"
                  + " Found:\n" + _existingAllGameV2Bean);
        }
        // ActivityResult is the widest table with 28 columns, including templateType, the last
        // column checked.
        final HashMap<String, TableInfo.Column> _columnsActivityResult = new HashMap<String, TableInfo.Column>(28);
        _columnsActivityResult.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("coin_code", new TableInfo.Column("coin_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("sport_image", new TableInfo.Column("sport_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("sport_url", new TableInfo.Column("sport_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("act_id", new TableInfo.Column("act_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("act_type", new TableInfo.Column("act_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("app_image", new TableInfo.Column("app_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("game_type", new TableInfo.Column("game_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("h5_image", new TableInfo.Column("h5_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("h5_url", new TableInfo.Column("h5_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("last_operator", new TableInfo.Column("last_operator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("last_update", new TableInfo.Column("last_update", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("pc_image", new TableInfo.Column("pc_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("pc_url", new TableInfo.Column("pc_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("show_client", new TableInfo.Column("show_client", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("show_client_array", new TableInfo.Column("show_client_array", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("is_from_banner", new TableInfo.Column("is_from_banner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("applicable_platform_alias", new TableInfo.Column("applicable_platform_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // shareConfig and templateType are both TEXT and may be null; a row inserted without them
        // passes validation.
        _columnsActivityResult.put("shareConfig", new TableInfo.Column("shareConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityResult.put("templateType", new TableInfo.Column("templateType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityResult = new TableInfo("ActivityResult", _columnsActivityResult, _foreignKeysActivityResult, _indicesActivityResult);
        final TableInfo _existingActivityResult = TableInfo.read(_db, "ActivityResult");
        if (!_infoActivityResult.equals(_existingActivityResult)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityResult(com.galvivio.zzcommon.source.userinfo.model.ActivityResult).\n"
                  + " Expected:\n" + _infoActivityResult + "\n"
                  + " Found:\n" + _existingActivityResult);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "df1bdb3e4adbeadce469ff7652be3a5f", "c447a5ea23891ce8fe2255cdf8a2db21");
    // The helper is configured with the name from the builder configuration, and the
    // RoomOpenHelper above receives its create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration decides which SQLite helper implementation is used; this
    // method only returns what it creates.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Observed queries are notified only for the tables listed here, so a table added to
   * createAllTables must also be added to this list.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GameImageBean","AdvertData","GameIconConfig","SubTypeBean","GameData","AllGameV2Bean","ActivityResult");
  }

  /**
   * Deletes every row but keeps the tables and room_master_table, so the schema and its version
   * stay as they were.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETEs share one transaction: if one throws, setTransactionSuccessful is never
      // reached and endTransaction rolls the others back.
      super.beginTransaction();
      // DELETE does not reset the AUTOINCREMENT counters of SQLite, so rows inserted afterwards
      // get _id values above the highest one used before the clear.
      _db.execSQL("DELETE FROM `GameImageBean`");
      _db.execSQL("DELETE FROM `AdvertData`");
      _db.execSQL("DELETE FROM `GameIconConfig`");
      _db.execSQL("DELETE FROM `SubTypeBean`");
      _db.execSQL("DELETE FROM `GameData`");
      _db.execSQL("DELETE FROM `AllGameV2Bean`");
      _db.execSQL("DELETE FROM `ActivityResult`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the WAL content into the main file before VACUUM rebuilds and
      // shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO to the converter classes its implementation reports, so Room can check that
   * those converters were supplied when the database is built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GameImageDao.class, GameImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdvertDataDao.class, AdvertDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameIconConfigDao.class, GameIconConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubTypeBeanDao.class, SubTypeBeanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameDataDao.class, GameDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllGameV2BeanDao.class, AllGameV2BeanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityResultDao.class, ActivityResultDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Empty because neither auto migration needs an AutoMigrationSpec.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Provides the upgrade steps 2→3 and 6→7 declared on GameImageDatabase; the spec map is not read
   * since neither step uses a spec.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new java.util.ArrayList<Migration>();
    _autoMigrations.add(new GameImageDatabase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new GameImageDatabase_AutoMigration_6_7_Impl());
    return _autoMigrations;
  }

  /**
   * Returns the same DAO for the whole life of this database object.
   */
  @Override
  public GameImageDao gameImageDao() {
    // Fast path: once the field is set, calls return without taking the lock.
    if (_gameImageDao != null) {
      return _gameImageDao;
    } else {
      // Locks on the database object itself, so the first creation of any of the seven DAOs is
      // serialized with the others.
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null build only one DAO and
        // both return it.
        if(_gameImageDao == null) {
          _gameImageDao = new GameImageDao_Impl(this);
        }
        return _gameImageDao;
      }
    }
  }

  @Override
  public AdvertDataDao advertDataDao() {
    if (_advertDataDao != null) {
      return _advertDataDao;
    } else {
      synchronized(this) {
        if(_advertDataDao == null) {
          _advertDataDao = new AdvertDataDao_Impl(this);
        }
        return _advertDataDao;
      }
    }
  }

  @Override
  public GameIconConfigDao gameIconConfigDao() {
    if (_gameIconConfigDao != null) {
      return _gameIconConfigDao;
    } else {
      synchronized(this) {
        if(_gameIconConfigDao == null) {
          _gameIconConfigDao = new GameIconConfigDao_Impl(this);
        }
        return _gameIconConfigDao;
      }
    }
  }

  @Override
  public SubTypeBeanDao subTypeBeanDao() {
    if (_subTypeBeanDao != null) {
      return _subTypeBeanDao;
    } else {
      synchronized(this) {
        if(_subTypeBeanDao == null) {
          _subTypeBeanDao = new SubTypeBeanDao_Impl(this);
        }
        return _subTypeBeanDao;
      }
    }
  }

  @Override
  public GameDataDao gameDataDao() {
    if (_gameDataDao != null) {
      return _gameDataDao;
    } else {
      synchronized(this) {
        if(_gameDataDao == null) {
          _gameDataDao = new GameDataDao_Impl(this);
        }
        return _gameDataDao;
      }
    }
  }

  @Override
  public AllGameV2BeanDao allGameV2BeanDao() {
    if (_allGameV2BeanDao != null) {
      return _allGameV2BeanDao;
    } else {
      synchronized(this) {
        if(_allGameV2BeanDao == null) {
          _allGameV2BeanDao = new AllGameV2BeanDao_Impl(this);
        }
        return _allGameV2BeanDao;
      }
    }
  }

  /**
   * Same lazy pattern as gameImageDao, for the ActivityResult table.
   */
  @Override
  public ActivityResultDao activityResultDao() {
    if (_activityResultDao != null) {
      return _activityResultDao;
    } else {
      synchronized(this) {
        if(_activityResultDao == null) {
          _activityResultDao = new ActivityResultDao_Impl(this);
        }
        return _activityResultDao;
      }
    }
  }
}
