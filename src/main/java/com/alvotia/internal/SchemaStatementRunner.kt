/*
 * Runs the SQL held by each migration on the database as a no-argument task.
 */
package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

internal class SchemaStatementRunner(
    private val schema: DatabaseHelper,
    private val database: SQLiteDatabase,
) : () -> Unit by {
    schema.migrations.forEach {
        database.execSQL(it.appId)
    }
    /**
     * This second pass starts only after every appId statement has run, and it keeps the migration
     * order.
     */
    schema.migrations.forEach {
        database.execSQL(it.sdkVersion)
    }
}
