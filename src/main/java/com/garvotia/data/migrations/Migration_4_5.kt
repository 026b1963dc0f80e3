/*
 * Schema 4 to 5 migration: makes drivers.region_id unique, then adds grace_period_details keyed
 * and indexed by region_id. The table must come after the unique index, since its foreign key
 * points at that column.
 */
package com.garvotia.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Migration_4_5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // Building this fails if two existing drivers share a region_id. SQLite needs a parent
            // key to be unique or primary for a foreign key to it to be usable.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_drivers_region_id` " +
                        "ON `drivers` (`region_id`)"
            )
            // At most one details row per region, since region_id is the primary key. Deleting the
            // matching driver row cascades to it.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `grace_period_details` \n" +
                        "(`region_id` TEXT NOT NULL, `grace_period_days` INTEGER, " +
                        "`required_start_date` INTEGER,\n" +
                        "`pnp_is_enabled` INTEGER, PRIMARY KEY(`region_id`), \n" +
                        "FOREIGN KEY(`region_id`) REFERENCES `drivers`(`region_id`) \n" +
                        "ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_grace_period_details_region_id` \n" +
                    "ON `grace_period_details` (`region_id`)")
        } catch (e: Exception) {
            throw e
        }
    }
}
