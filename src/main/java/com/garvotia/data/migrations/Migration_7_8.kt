package com.garvotia.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A Migration that adds the `next_clock_in_timestamp` column to the `drivers` table
 */
@Instrumented
class Migration_7_8 : Migration(7, 8) {

    /**
     * Add column `next_clock_in_timestamp` to the drivers table with a default value of 0
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite only allows a NOT NULL added column with a non-null default; existing rows get 0.
        database.execSQL("ALTER TABLE `drivers` ADD COLUMN `next_clock_in_timestamp` INTEGER NOT NULL DEFAULT 0")
    }
}
