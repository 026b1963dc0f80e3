package com.alvotia.internal

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

internal class ContentValuesBatchWriter(
    private val entries: java.util.ArrayList<SessionRecord2>,
    val writer: WriterProvider,
) : (SQLiteDatabase) -> Unit {
    override fun invoke(database: SQLiteDatabase) {
        for (entry in entries) {
            writer.insertRow(
                database,
                ContentValues().apply {
                    EntryColumns.apply {
                        try {
                            put(ITEM_COLUMN, CipherUtils.encryptToString(entry.payload.value.toString()))
                            put(KEY_COLUMN, entry.label)
                            put(INTEGER_COLUMN, entry.durationMillis)
                        } catch (ex: Throwable) {
                            // a failed value is skipped; the row is still inserted
                        }
                    }
                },
            )
        }
    }
}
