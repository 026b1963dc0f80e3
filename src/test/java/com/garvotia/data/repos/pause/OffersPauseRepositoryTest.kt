package com.garvotia.data.repos.pause

import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.DriverDatabase
import com.garvotia.data.entities.OffersPause
import com.garvotia.data.repos.pause.impl.OffersPauseRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OffersPauseRepositoryTest {

    private val db = DriverDatabase.getTestInstance(ApplicationProvider.getApplicationContext())

    @After
    fun close() = db.close()

    @Test
    fun `the provider's offers-pause route reads back the row the DAO stored`() = runBlocking {
        val pause = OffersPause(7L, "2026-12-14T10:00:00Z", "2026-12-14T11:00:00Z", "PAUSED", "MANUAL", true, null, "LIMIT")
        db.offersPauseRepositoryDao.insertOrUpdate(pause)

        val read = OffersPauseRepository.handleOffersPause(db.openHelper.readableDatabase).use { cursor ->
            cursor.moveToFirst()
            OffersPause.fromCursor(cursor)
        }

        assertEquals(pause, read)
    }
}
