/*
 * Schema 2 to 3 migration that adds one flag column to drivers.
 */
package com.garvotia.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Migration_2_3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // SQLite allows a NOT NULL column to be added only with a default, so every existing
            // driver gets 0.
            database.execSQL("ALTER TABLE `drivers` ADD COLUMN `is_new_driver` INTEGER NOT NULL DEFAULT 0")
        } catch (e: Exception) {
        }
    }
}
