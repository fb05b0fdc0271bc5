/*
 * Lets the order record database move from version 1 to 2 through an empty migrate, so no table or
 * row is touched.
 */
package com.galvivio.zzcommon.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class OrderRecordDatabase_AutoMigration_1_2_Impl extends Migration {
  public OrderRecordDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
  }
}
