/*
 * Reads every row of the table named by source.table.appVersion and turns each one into a
 * TimedPayloadRecord. The result list goes back through resultRef. For each row, the encrypted
 * column is decrypted with CipherUtils, and JsonPayloadParser parses the resulting JSON. Rows that
 * fail partway are collected and passed to source.deleteRows on the same database, and only after
 * that is resultRef set.
 */
package com.alvotia.internal

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class RecordQueryFunction(val source: TableDao, val resultRef: Ref.ObjectRef<List<TimedPayloadRecord>?>) : Function1<Any?, Unit> {
    override fun invoke(db: Any?) {
        // The argument must be an SQLiteDatabase, and anything else throws ClassCastException.
        val db2 = db as SQLiteDatabase
        val query: Cursor = db2.query(
            source.table.appVersion, null, null, null, null, null, null
        )
        val records = ArrayList<TimedPayloadRecord>()
        // Ids of rows that could not be read; they are deleted afterwards.
        val unreadableIds = ArrayList<String>()

        query.use { cursor: Cursor ->
            var id: String? = null
            while (cursor.moveToNext()) {
                try {
                    val rowId = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseTableSchema.textColumnName))
                    try {
                        val rowNumber = cursor.getLong(cursor.getColumnIndexOrThrow(""))
                        val longValue = cursor.getLong(cursor.getColumnIndexOrThrow(DatabaseTableSchema.integerColumnName))
                        val json = CipherUtils.decryptFromString(cursor.getString(cursor.getColumnIndexOrThrow(DatabaseTableSchema.columnName)))
                        val payload = JsonPayloadParser.fromJson(JSONObject(json))
                        records.add(TimedPayloadRecord(rowNumber, rowId, longValue, payload))
                        id = rowId
                        // The continue skips the line that queues an id for deletion.
                        continue
                    } catch (e: Throwable) {
                    }
                    id = rowId
                } catch (e: Throwable) {
                }
                id?.let { unreadableIds.add(it) }
            }
        }

        // This runs after use has closed the cursor, and it runs before the result is published.
        source.deleteRows(db2, unreadableIds)
        resultRef.element = records
    }
}
