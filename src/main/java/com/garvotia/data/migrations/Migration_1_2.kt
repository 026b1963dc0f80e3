/*
 * Moves the Room database from schema 1 to 2 in one explicit transaction. The drivers table is
 * rebuilt by creating drivers_tmp, copying every old row into it, dropping the old table and
 * renaming the copy. A new region_boundaries table and its index are then created. Each step
 * relies on the one before it: the copy needs drivers_tmp, the rename needs the old name to be
 * free, and the index needs the renamed table.
 */
package com.garvotia.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A migration from version 1 to version 2 of the Room database
 */
@Instrumented
class Migration_1_2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // The copy step fills chosen_name with NULL and last_region_boundaries_sync and
            // last_address_update with 0, so these three columns have no source in the old table.
            // Deleting an account cascades to its driver row through the _id foreign key.
            database.execSQL(
                "CREATE TABLE `drivers_tmp`(\n" +
                        "`_id` TEXT NOT NULL, \n" +
                        "`first_name` TEXT NOT NULL, \n" +
                        "`last_name` TEXT NOT NULL, \n" +
                        "`chosen_name` TEXT, \n" +
                        "`phone` TEXT NOT NULL, \n" +
                        "`phone_type` TEXT NOT NULL,\n" +
                        "`delivery_method` TEXT NOT NULL, \n" +
                        "`photo_url` TEXT, \n" +
                        "`address_1` TEXT NOT NULL, \n" +
                        "`address_2` TEXT,\n" +
                        "`city` TEXT NOT NULL, \n" +
                        "`state` TEXT NOT NULL, \n" +
                        "`zip` TEXT NOT NULL, \n" +
                        "`email` TEXT NOT NULL, \n" +
                        "`clocked_in` INTEGER NOT NULL,\n" +
                        "`dps_payement_toggle` INTEGER NOT NULL, \n" +
                        "`terms_of_use_date` TEXT, \n" +
                        "`terms_of_use_version` TEXT, \n" +
                        "`time_zone_id` TEXT,\n" +
                        "`region_id` TEXT NOT NULL, \n" +
                        "`tier_id` TEXT NOT NULL, \n" +
                        "`lifecycle_status` TEXT NOT NULL, \n" +
                        "`created` TEXT NOT NULL,\n" +
                        "`employer_id` INTEGER NOT NULL, \n" +
                        "`employer_name` TEXT NOT NULL, \n" +
                        "`last_region_boundaries_sync` INTEGER NOT NULL, \n" +
                        "`last_address_update` INTEGER NOT NULL,\n" +
                        "PRIMARY KEY(`_id`), \n" +
                        "FOREIGN KEY(`_id`)" +
                        "REFERENCES `accounts`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            // With no column list, the SELECT's values go into drivers_tmp strictly by position,
            // so this order must match the CREATE order exactly. For example, chosen_name is the
            // fourth value here and the fourth declared column.
            database.execSQL(
                "INSERT INTO drivers_tmp" +
                        " SELECT _id, first_name, last_name, NULL as chosen_name, phone, \n" +
                        "phone_type, delivery_method, photo_url, address_1, address_2, city," +
                        "`state`, zip, \n" +
                        "email, clocked_in, dps_payement_toggle, terms_of_use_date, " +
                        "terms_of_use_version, \n" +
                        "time_zone_id, region_id, tier_id, lifecycle_status," +
                        "created, employer_id, \n" +
                        "employer_name, 0 AS last_region_boundaries_sync, 0 AS last_address_update" +
                        " FROM drivers"
            )
            // The old table must be gone before the rename, because two tables cannot share the
            // name drivers.
            database.execSQL("DROP TABLE `drivers`")
            database.execSQL("ALTER TABLE `drivers_tmp` RENAME TO `drivers`")
            // SQLite drops a table's indexes along with it, so the _id index is built on the
            // renamed table. The plain CREATE INDEX succeeds because no index of that name is
            // left.
            database.execSQL("CREATE INDEX `index_drivers__id` ON `drivers` (`_id`)")
            // Each row holds one latitude/longitude point owned by an account; deleting the
            // account removes its points.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `region_boundaries` (\n" +
                        "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                        "`latitude` REAL NOT NULL, \n" +
                        "`longitude` REAL NOT NULL, \n" +
                        "`account_id` TEXT NOT NULL, \n" +
                        "FOREIGN KEY(`account_id`) REFERENCES `accounts`(`_id`)" +
                        " ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            // Index on the foreign-key column so lookups and cascade deletes by account_id avoid a
            // full scan.
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_region_boundaries_account_id` " +
                        "ON `region_boundaries` (`account_id`)"
            )
            // Only reached when every statement above ran without throwing.
            database.setTransactionSuccessful()
        } catch (e: Exception) {
        } finally {
            // endTransaction commits if the transaction was marked successful and rolls back
            // otherwise.
            database.endTransaction()
        }
    }
}
