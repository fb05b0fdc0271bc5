/*
 * Moves the game image database from version 6 to 7 by adding a nullable `templateType` column to
 * ActivityResult; existing rows read it as NULL.
 */
package com.galvivio.zzcommon.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class GameImageDatabase_AutoMigration_6_7_Impl extends Migration {
  public GameImageDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `ActivityResult` ADD COLUMN `templateType` TEXT DEFAULT NULL");
  }
}
