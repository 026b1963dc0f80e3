package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

/**
 * Action that deletes all rows from a database table.
 */
class DeleteTableAction(
    private val table: DelegatingFlow
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as SQLiteDatabase).delete(table.table.appVersion, null, null)
    }
}
