/*
 * Moves the game image database from schema version 2 to 3 by creating the SubTypeBean and
 * GameData tables. CREATE TABLE IF NOT EXISTS means an existing table of the same name is left as
 * it is rather than causing an error.
 */
package com.galvivio.zzcommon.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class GameImageDatabase_AutoMigration_2_3_Impl extends Migration {
  public GameImageDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `SubTypeBean` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display` TEXT, `sub_type` INTEGER NOT NULL)");
    // With AUTOINCREMENT on `_id`, SQLite never reuses a key from a deleted row.
    db.execSQL("CREATE TABLE IF NOT EXISTS `GameData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `channel_id` INTEGER NOT NULL, `create_date` TEXT, `game_code` TEXT, `game_id` INTEGER NOT NULL, `game_name` TEXT, `game_type` INTEGER NOT NULL, `hot` INTEGER NOT NULL, `jackpot` INTEGER NOT NULL, `logo` TEXT, `mer_game_name` TEXT, `operator` TEXT, `status` INTEGER NOT NULL, `sub_type` INTEGER NOT NULL, `is_collection` INTEGER NOT NULL)");
  }
}
