/*
 * Turns each session record into a ContentValues row, with the payload JSON encrypted, and passes
 * it to the writer's insertRow in list order. An empty list inserts nothing.
 */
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
                    // The three puts share one try block, so if encryption throws, the label and
                    // duration are not put either.
                    try {
                        put(TableSchema.ITEM_COLUMN, CipherUtils.encryptToString(entry.payload.toJson().toString()))
                        put(TableSchema.KEY_COLUMN, entry.label)
                        put(TableSchema.INTEGER_COLUMN, entry.durationMillis)
                    } catch (ex: Throwable) {
                        // a failed value is skipped; the row is still inserted
                    }
                },
            )
        }
    }
}
