/*
 * Schema 5 to 6 migration: rebuilds accounts down to three columns by copying into tmp, dropping
 * the original and renaming tmp, then adds two columns to drivers. Any failure is thrown to the
 * caller.
 */
package com.garvotia.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Migration_5_6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // rebuild the accounts table with only these three columns
            database.execSQL(
                "            CREATE TABLE IF NOT EXISTS `tmp` (\n" +
                        "            `_id` TEXT NOT NULL, \n" +
                        "            `diner_id` TEXT NOT NULL,\n" +
                        "            `has_header_claim` INTEGER NOT NULL,\n" +
                        "            PRIMARY KEY(`_id`))"
            )
            // Positional copy: the three selected columns fill tmp in declared order, and every
            // other accounts column is discarded.
            database.execSQL("INSERT INTO `tmp` SELECT `_id`, `diner_id`, `has_header_claim` FROM `accounts` ")
            database.execSQL("DROP TABLE `accounts`")
            database.execSQL("ALTER TABLE `tmp` RENAME TO `accounts`")
            // Nullable with no default, so existing drivers get NULL.
            database.execSQL("ALTER TABLE `drivers` ADD COLUMN `clock_in_time` INTEGER")
            // The NOT NULL column needs a default; existing drivers start at 0.
            database.execSQL("ALTER TABLE `drivers` ADD COLUMN `location_patches` INTEGER NOT NULL DEFAULT 0")
        } catch (e: Exception) {
            throw e
        }
    }
}
