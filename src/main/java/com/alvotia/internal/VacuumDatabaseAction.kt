package com.alvotia.internal

import android.database.sqlite.SQLiteDatabase

internal class VacuumDatabaseAction : (SQLiteDatabase) -> Unit by { database ->
    // VACUUM cannot run inside an open transaction
    if (!database.inTransaction()) {
        database.execSQL("VACUUM")
    }
}
