package com.garvotia.data

import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.RegionBoundary
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountDatabaseTest {

    private val db = AccountDatabase.getTestInstance(ApplicationProvider.getApplicationContext())

    @After
    fun close() = db.close()

    @Test
    fun `an update of the stored courier keeps the local clock-in, another courier needs force`() = runBlocking {
        val dao = db.driverRepository
        dao.insert(Driver.TestDriver, false)
        dao.setAvailability(true)
        val clockInTime = dao.fetch()!!.clockInTime
        assertNotNull(clockInTime)

        dao.insert(Driver.TestDriver.copy(phone = "555-0100"), false)

        val stored = dao.fetch()!!
        assertEquals("555-0100", stored.phone)
        assertEquals(clockInTime, stored.clockInTime)
        val other = Driver.TestDriver.copy(courierId = "XYZ")
        assertTrue(runCatching { dao.insert(other, false) }.exceptionOrNull() is IllegalStateException)
        dao.insert(other, true)
        assertEquals("XYZ", dao.fetch()!!.courierId)
    }

    @Test
    fun `region boundaries of the driver are read back`() = runBlocking {
        db.driverRepository.insert(Driver.TestDriver, false)
        val boundary = RegionBoundary(1, "[[0.0,0.0]]", Driver.TestDriver.courierId, false, "9-5")
        db.getRegionBoundaryRepositoryDao().insert(boundary)

        assertEquals(listOf(boundary), db.getRegionBoundaryRepositoryDao().fetchAll())
    }
}
