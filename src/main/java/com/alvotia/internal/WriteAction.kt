package com.alvotia.internal

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

// Inserts one record into the crash store: its id, its encrypted JSON and its timestamp
internal class WriteAction(private val record: TimedPayloadRecord, private val table: TableDao) : (SQLiteDatabase) -> Unit {
    override fun invoke(database: SQLiteDatabase) {
        table.insertRow(
            database,
            ContentValues().apply {
                put(DatabaseTableSchema.textColumnName, record.uuid)
                put(DatabaseTableSchema.columnName, CipherUtils.encryptToString(JsonPayloadParser.toJson(record.payload).toString()))
                put(DatabaseTableSchema.integerColumnName, record.timestampMillis)
            }
        )
    }
}
