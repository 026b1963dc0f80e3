package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

class SqlBatchRunner(private val batchWriter: TableDao, private val rows: List<String>) : (SQLiteDatabase) -> Unit {

    override fun invoke(db: SQLiteDatabase): Unit = batchWriter.deleteRows(db, rows)
}
