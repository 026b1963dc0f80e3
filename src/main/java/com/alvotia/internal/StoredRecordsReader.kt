package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

import kotlin.jvm.internal.Ref

import org.json.JSONObject

internal class StoredRecordsReader(
    private val store: WriterProvider,
    private val result: Ref.ObjectRef<List<SessionRecord2>>
) : Function1<SQLiteDatabase, Unit> {

    override fun invoke(openDb: SQLiteDatabase) {
        val columns: Array<String>? = null
        val selection: String? = null
        val selectionArgs: Array<String?>? = null
        val groupBy: String? = null
        val having: String? = null
        val orderBy: String? = null

        val cursor = openDb.query(
            store.table.appVersion,
            columns,
            selection,
            selectionArgs,
            groupBy,
            having,
            orderBy
        )

        val records = ArrayList<SessionRecord2>()
        // Ids of rows that could not be read; they are deleted afterwards
        val failedIds = ArrayList<String>()
        cursor.use {
            var lastId: String? = null
            while (cursor.moveToNext()) {
                try {
                    val id = cursor.getString(cursor.getColumnIndexOrThrow(RecordColumns.COLUMN_ID))
                    lastId = id
                    try {
                        val rowId = cursor.getLong(cursor.getColumnIndexOrThrow(""))
                        val timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(RecordColumns.COLUMN_TIMESTAMP))
                        val data = CipherUtils.decryptFromString(
                            cursor.getString(cursor.getColumnIndexOrThrow(RecordColumns.COLUMN_PAYLOAD))
                        )
                        val json = JSONObject(data)
                        records.add(SessionRecord2(rowId, id, timestamp, SignalJsonParser.parse(json)))
                    } catch (e: Throwable) {
                        if (id != null) {
                            failedIds.add(id)
                        }
                    }
                } catch (e: Throwable) {
                    lastId?.let { failedIds.add(it) }
                }
            }
        }
        if (failedIds.isNotEmpty()) {
            SqlBatchRunner(store, failedIds).invoke(openDb)
        }

        result.element = records
    }
}
