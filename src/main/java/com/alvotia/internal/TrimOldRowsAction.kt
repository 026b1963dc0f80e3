package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

// Deletes all but the newest MAX_ROWS rows of the crash store, by their timestamp column (the schema's packageName)
internal class TrimOldRowsAction(private val table: TableDao) : (SQLiteDatabase) -> Unit {
    override fun invoke(database: SQLiteDatabase) {
        val tableName = table.table.appVersion
        database.delete(
            tableName,
            "_id NOT IN (SELECT _id FROM $tableName ORDER BY ${table.table.packageName} DESC LIMIT ?)",
            arrayOf(MAX_ROWS.toString())
        )
    }

    companion object {
        // As many as the SDK keeps of its other stored events (BoundedEventProvider)
        const val MAX_ROWS = 100L
    }
}
