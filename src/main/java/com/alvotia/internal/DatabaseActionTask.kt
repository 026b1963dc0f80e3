/*
 * Binds an action to one database, so it runs later as a no-argument task.
 */
package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

internal class DatabaseActionTask(
    private val action: (db: SQLiteDatabase) -> Unit,
    private val database: SQLiteDatabase,
) : () -> Unit by { action(database) }
