package com.alvotia.internal

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import kotlin.jvm.internal.Ref

// Whether the crash store holds more rows than TrimOldRowsAction keeps
internal class TableSizeCheck(private val overLimit: Ref.BooleanRef, private val table: TableDao) : (SQLiteDatabase) -> Unit {
    override fun invoke(database: SQLiteDatabase) {
        overLimit.element = DatabaseUtils.queryNumEntries(database, table.table.appVersion) > TrimOldRowsAction.MAX_ROWS
    }
}
