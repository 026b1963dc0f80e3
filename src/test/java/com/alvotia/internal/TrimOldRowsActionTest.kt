package com.alvotia.internal

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrimOldRowsActionTest {

    // The crash store's own table and column names are hidden strings; this table has its shape
    private val schema = object : AppInfoProvider2 {
        override fun getAppId() = "DROP TABLE IF EXISTS crashes"
        override fun getAppVersion() = "crashes"
        override fun getInstallId() = "uuid"
        override fun getPackageName() = "ts"
        override fun getSdkVersion() = "CREATE TABLE IF NOT EXISTS crashes (_id INTEGER PRIMARY KEY, uuid TEXT, payload TEXT, ts INTEGER)"
    }

    @Test
    fun aStoreOverItsLimitKeepsOnlyItsNewestRows() {
        val helper = DatabaseHelper(ApplicationProvider.getApplicationContext(), ClockTime(), "crashes.db", listOf(schema), NoOpErrorHandler())
        val table = object : TableDao(helper, schema) {}
        val db = SQLiteDatabase.create(null)
        db.execSQL(schema.sdkVersion)
        // Inserted out of time order, so that age is read from the timestamps
        (1..105).shuffled(Random(7)).forEach { ts ->
            table.insertRow(db, ContentValues().apply { put("uuid", "row$ts"); put("ts", ts.toLong()) })
        }
        val overLimit = Ref.BooleanRef()
        TableSizeCheck(overLimit, table).invoke(db)
        assertTrue(overLimit.element)

        TrimOldRowsAction(table).invoke(db)

        db.rawQuery("SELECT COUNT(*), MIN(ts) FROM crashes", null).use {
            it.moveToFirst()
            assertEquals(100L, it.getLong(0))
            assertEquals(6L, it.getLong(1))
        }
        TableSizeCheck(overLimit, table).invoke(db)
        assertFalse(overLimit.element)
    }
}
