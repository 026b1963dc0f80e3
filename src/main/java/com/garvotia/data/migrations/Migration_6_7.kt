/*
 * Rebuilds the drivers, region_boundaries and grace_period_details tables by creating a `_tmp`
 * copy of each, filling it from the old table, dropping the old table and renaming the copy into
 * its place. Each `_tmp` table is created and filled before any old index or table is dropped, and
 * the new indexes are built only after the renames. Region boundaries become keyed to drivers
 * rather than accounts, and the accounts table is removed.
 */
package com.garvotia.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Migration_6_7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // No foreign keys while the tables are rebuilt
            database.execSQL("PRAGMA foreign_keys=OFF")

            // Create new Drivers table and copy the existing rows into it
            database.execSQL("CREATE TABLE `drivers_tmp` (`_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, \n" +
                "`last_name` TEXT NOT NULL, `chosen_name` TEXT, `phone` TEXT NOT NULL, \n" +
                "`phone_type` TEXT NOT NULL, `delivery_method` TEXT NOT NULL, `photo_url` TEXT, \n" +
                "`address_1` TEXT NOT NULL, `address_2` TEXT, `city` TEXT NOT NULL, `state` TEXT NOT NULL, \n" +
                "`zip` TEXT NOT NULL, `email` TEXT NOT NULL, `clocked_in` INTEGER NOT NULL, \n" +
                "`dps_payment_toggle` INTEGER NOT NULL, `terms_of_use_date` TEXT, `terms_of_use_version` TEXT, \n" +
                "`time_zone_id` TEXT, `region_id` TEXT NOT NULL, `tier_id` TEXT NOT NULL, \n" +
                "`lifecycle_status` TEXT NOT NULL, `created` TEXT NOT NULL, \n" +
                "`last_region_boundaries_sync` INTEGER NOT NULL, `last_address_update` INTEGER NOT NULL, \n" +
                "`is_new_driver` INTEGER NOT NULL, `e_tax_form_opt_in` INTEGER NOT NULL, \n" +
                "`clock_in_time` INTEGER, `location_patches` INTEGER NOT NULL DEFAULT 0, \n" +
                "`employer_id` INTEGER NOT NULL, `employer_name` TEXT NOT NULL, PRIMARY KEY(`_id`))")
            // `INSERT ... SELECT` matches columns by position, not by name, so this select list
            // must keep the same count and order as the CREATE statement above. Each driver keeps
            // its `_id` primary key.
            database.execSQL("INSERT INTO `drivers_tmp` SELECT `_id`, `first_name`, `last_name`, `chosen_name`, `phone`, \n" +
                "`phone_type`, `delivery_method`, `photo_url`, `address_1`, `address_2`, `city`, `state`,\n" +
                "`zip`, `email`, `clocked_in`, `dps_payement_toggle`, `terms_of_use_date`, \n" +
                "`terms_of_use_version`, `time_zone_id`, `region_id`, `tier_id`, `lifecycle_status`,\n" +
                "`created`, `last_region_boundaries_sync`, `last_address_update`, `is_new_driver`,\n" +
                "`e_tax_form_opt_in`, `clock_in_time`, `location_patches`, `employer_id`, `employer_name` \n" +
                "FROM `drivers`")

            // Create new Region Boundaries table keyed to drivers instead of accounts
            database.execSQL("CREATE TABLE `region_boundaries_tmp` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \n" +
                "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `driver_id` TEXT NOT NULL, \n" +
                "FOREIGN KEY(`driver_id`) REFERENCES `drivers`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // Each row's old `account_id` value is stored unchanged as `driver_id`, and no id
            // mapping is applied.
            database.execSQL("INSERT INTO `region_boundaries_tmp` SELECT `_id`, `latitude`, `longitude`, `account_id`\n" +
                "FROM `region_boundaries`")

            // Create new Grace Period Details table keyed to drivers
            database.execSQL("CREATE TABLE `grace_period_details_tmp` (`region_id` TEXT NOT NULL, \n" +
                "`grace_period_days` INTEGER, `required_start_date` INTEGER, `pnp_is_enabled` INTEGER, \n" +
                "PRIMARY KEY(`region_id`), FOREIGN KEY(`region_id`) REFERENCES `drivers`(`region_id`) \n" +
                "ON UPDATE NO ACTION ON DELETE CASCADE )")
            // The four selected columns line up one to one with the new table's four columns.
            database.execSQL("INSERT INTO `grace_period_details_tmp` SELECT `region_id`, `grace_period_days`, \n" +
                "`required_start_date`, `pnp_is_enabled` FROM `grace_period_details`")

            // Drop indexes
            val dropIndices = arrayOf("index_drivers__id", "ndex_drivers_region_id", "index_grace_period_details_region",
                "index_region_boundaries_account_id")
            // `IF EXISTS` turns each drop into a no-op when that index name is absent, so the loop
            // cannot fail on a missing index.
            val numIndices = dropIndices.size
            for (i in 0 until numIndices) {
                database.execSQL("DROP INDEX IF EXISTS `" + dropIndices[i] + "`")
            }

            // Remove old tables and rename tmp tables to real
            val dropTables = arrayOf("grace_period_details", "region_boundaries", "drivers")
            // Dropping the old table first frees its name for the rename. The `_tmp` tables name
            // `drivers` in their foreign keys as text, so once `drivers_tmp` is renamed those keys
            // point at the new drivers table.
            for (dropTable in dropTables) {
                database.execSQL("DROP TABLE IF EXISTS `$dropTable`")
                database.execSQL("ALTER TABLE `${dropTable}_tmp` RENAME TO `$dropTable`")
            }

            // Drop the accounts table
            database.execSQL("DROP TABLE IF EXISTS `accounts`")

            // Create new indices
            database.execSQL("CREATE UNIQUE INDEX `index_drivers_region_id` ON `drivers` (`region_id`)")
            // Indexes the child column of the foreign key, so that lookups for `ON DELETE CASCADE`
            // from drivers can use the index instead of scanning the table.
            database.execSQL("CREATE INDEX `index_grace_period_details_region_id` ON `grace_period_details` (`region_id`)")
            // Indexes the new `driver_id` foreign-key column, for the same cascade lookups from
            // drivers.
            database.execSQL("CREATE INDEX `index_region_boundaries_driver_id` ON `region_boundaries` (`driver_id`)")

            // Turn foreign keys back on
            database.execSQL("PRAGMA foreign_keys=ON")
        } catch (e: Exception) {
            // Failures during this migration are passed on to Room
            throw e
        }
    }
}
