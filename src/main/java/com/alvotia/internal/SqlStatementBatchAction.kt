package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

internal class SqlStatementBatchAction(
    private val statements: DatabaseHelper,
    private val database: SQLiteDatabase,
) : () -> Unit {
    override fun invoke() {
        for (migration in statements.migrations) {
            database.execSQL(migration.sdkVersion)
        }
    }
}
