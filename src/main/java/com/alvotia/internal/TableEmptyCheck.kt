/*
 * Sets the shared BooleanRef to whether the schema table has zero rows, so the caller can read the
 * result after invoking it.
 */
package com.alvotia.internal

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import kotlin.jvm.internal.Ref

internal class TableEmptyCheck(private val emptyResult: Ref.BooleanRef) : (SQLiteDatabase) -> Unit {
    override fun invoke(database: SQLiteDatabase) {
        emptyResult.element = DatabaseUtils.queryNumEntries(database, TableSchema.TABLE_NAME) == 0L
    }
}
