package com.garvotia.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.entities.DriverCard
import com.garvotia.data.entities.HyperwalletToken
import com.garvotia.data.entities.OffersPause
import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.data.entities.PnpOrderType
import com.garvotia.data.entities.ScheduleTimeSlot
import com.garvotia.data.entities.SynchronizedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DriverDatabaseTest {

    private val db = DriverDatabase.getTestInstance(ApplicationProvider.getApplicationContext())

    @After
    fun close() = db.close()

    @Test
    fun `sync inserts new values, updates known ones and deletes missing ones`() = runBlocking {
        val dao = db.getSynchronizedValueRepositoryDao()
        dao.insertAll(arrayOf(SynchronizedValue("a", "1"), SynchronizedValue("b", "2")))

        assertEquals(3, dao.sync(SynchronizedValue("a", "9", true), SynchronizedValue("c", "3", true)))

        assertEquals(listOf("a" to "9", "c" to "3"), dao.fetchAll().map { it.key to it.value }.sortedBy { it.first })
        assertNull(dao.fetchById("b"))
    }

    @Test
    fun `a dirty value is no longer dirty once marked synchronized`() = runBlocking {
        val dao = db.getSynchronizedValueRepositoryDao()
        dao.insert(SynchronizedValue("a", "1"))
        assertEquals(listOf("a"), dao.getDirtyValues().map { it.key })

        dao.markAsSynchronized("a")

        assertEquals(emptyList<SynchronizedValue>(), dao.getDirtyValues())
    }

    @Test
    fun `pnp order types are kept only for the current deliveries`() = runBlocking {
        val dao = db.getPnpOrderTypeRepositoryDao()
        dao.insert(PnpOrderType("d1", 1L, 0L))
        dao.insert(PnpOrderType("d2", 1L, 1L))

        dao.trimOrdersToCurrent(listOf("d2"))

        assertNull(dao.fetchById("d1"))
        assertEquals(PnpOrderType.Type.PICKUP_DELIVER, dao.fetchById("d2")?.type)
    }

    @Test
    fun `a slot sync inserts new slots, updates the stored ones and drops the rest`() = runBlocking {
        val dao = db.getAvailableSlotRepositoryDao()
        dao.insertAll(arrayOf(ScheduleTimeSlot(1L, 10L, null, false, true), ScheduleTimeSlot(2L, 20L, null, false, true)))

        dao.sync(arrayOf(ScheduleTimeSlot(2L, 25L, "MONDAY", true, null), ScheduleTimeSlot(3L, 30L, null, null, true)))

        val slots = dao.fetchAll().sortedBy { it.startTime }
        assertEquals(listOf(2L, 3L), slots.map { it.startTime })
        assertEquals(ScheduleTimeSlot(2L, 25L, "MONDAY", true, true), slots[0])
    }

    @Test
    fun `a slot sync that fails partway throws and leaves the stored slots as they were`() = runBlocking {
        val dao = db.getAvailableSlotRepositoryDao()
        dao.insertAll(arrayOf(ScheduleTimeSlot(1L, 10L, null, false, true)))

        // two new slots at one start time: the second insert fails after the first is written
        assertThrows(Exception::class.java) { runBlocking { dao.sync(arrayOf(ScheduleTimeSlot(2L, 20L, null, null, true), ScheduleTimeSlot(2L, 25L, null, null, true))) } }

        assertEquals(listOf(ScheduleTimeSlot(1L, 10L, null, false, true)), dao.fetchAll())
    }

    @Test
    fun `only an unexpired hyperwallet token is actionable, and a new one replaces the old`() = runBlocking {
        val dao = db.getHyperwalletTokenDao()
        dao.insert(HyperwalletToken(1L, "old".toByteArray(), 200L))
        dao.insert(HyperwalletToken(2L, "new".toByteArray(), 100L))

        assertEquals("new", dao.fetchActionableToken(99L)?.value?.let { String(it) })
        assertNull(dao.fetchActionableToken(100L))
    }

    @Test
    fun `an applicant update merges into the stored one and keeps what it leaves null`() = runBlocking {
        val dao = db.getOnboardingApplicantRepositoryDao()
        dao.insertOrUpdate(applicant(email = "a@b.c", phoneNumber = "555"))

        dao.insertOrUpdate(applicant(email = null, phoneNumber = "777"))

        assertEquals("a@b.c" to "777", dao.fetch()?.let { it.email to it.phoneNumber })
    }

    @Test
    fun `another driver card replaces the stored one only when forced`() = runBlocking {
        val dao = db.getDriverCardRepositoryDao()
        dao.insert(card("c1", "ACTIVE"), false)
        dao.insert(card("c1", "INACTIVE"), false)
        assertEquals("INACTIVE", dao.fetch()?.cardState)

        assertThrows(IllegalStateException::class.java) { runBlocking { dao.insert(card("c2", "ACTIVE"), false) } }
        dao.insert(card("c2", "ACTIVE"), true)

        assertEquals("c2", dao.fetch()?.cardId)
    }

    @Test
    fun `clearing the tables forgets the stored pause, card and deliveries`() = runBlocking {
        db.offersPauseRepositoryDao.insertOrUpdate(OffersPause(1L, pauseState = "PAUSED"))
        db.getDriverCardRepositoryDao().insert(card("c1", "ACTIVE"), false)
        db.openHelper.writableDatabase.insert("deliveries", SQLiteDatabase.CONFLICT_NONE, ContentValues().apply { put("_id", "d1") })

        withContext(Dispatchers.IO) { db.clearAllTables() }

        assertNull(db.offersPauseRepositoryDao.fetch())
        assertNull(db.getDriverCardRepositoryDao().fetch())
        db.openHelper.readableDatabase.query("SELECT _id FROM deliveries").use { assertEquals(0, it.count) }
    }

    private fun applicant(email: String?, phoneNumber: String?) =
        OnboardingApplicant(1L, "uuid", null, null, null, null, null, email, phoneNumber, utmDataQuery = null)

    private fun card(id: String, state: String) = DriverCard(id, "vendor", null, null, null, "card", state)
}
