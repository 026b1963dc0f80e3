/*
 * Schema 3 to 4 migration that adds one flag column to drivers.
 */
package com.garvotia.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Migration_3_4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // The NOT NULL column needs DEFAULT 0 to be added to a table that already has rows;
            // existing drivers read 0.
            database.execSQL("ALTER TABLE `drivers` ADD COLUMN `e_tax_form_opt_in` INTEGER NOT NULL DEFAULT 0")
        } catch (e: Exception) {
        }
    }
}
