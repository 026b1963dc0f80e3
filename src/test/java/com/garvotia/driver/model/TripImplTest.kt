package com.garvotia.driver.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TripImplTest {

    @Test
    fun `a trip passed through a parcel keeps its waypoints`() {
        val trip = TripImpl().apply { id = "t-1"; expirationTime = "2024-05-01T12:00:00Z"; waypoints = mutableListOf() }
        val parcel = Parcel.obtain()
        trip.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = TripImpl.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        assertEquals(trip, copy)
        assertEquals(0, copy.deliveryCount)
        assertEquals("t-1", copy.id)
    }
}
