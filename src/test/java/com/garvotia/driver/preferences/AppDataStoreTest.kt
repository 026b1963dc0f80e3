package com.garvotia.driver.preferences

import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model.ClockoutData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDataStoreTest {

    private val store = AppDataStore(ApplicationProvider.getApplicationContext())

    @Test
    fun `a count reads 0 until one is stored`() = runBlocking {
        store.setArrivalCount(0)
        assertEquals(0, store.arrivalCountFlow.first())
        store.setArrivalCount(3)
        assertEquals(3, store.arrivalCountFlow.first())
    }

    @Test
    fun `toggle overrides are added and cleared one by one`() = runBlocking {
        store.clearOverrides()
        store.addToggleOverride("a", true)
        store.addToggleOverride("b", false)
        store.clearOverride("a")
        assertEquals(mapOf("b" to false), store.toggleOverrides.first())
    }

    @Test
    fun `clock-out penalty data comes back as ClockoutData, and null clears it`() = runBlocking {
        store.setCourierClockoutPenaltyData(ClockoutData(title = "Late", newImage = true))
        assertEquals(ClockoutData(title = "Late", newImage = true), store.courierClockoutPenaltyNotificationDataFlow.first())
        store.setCourierClockoutPenaltyData(null)
        assertNull(store.courierClockoutPenaltyNotificationDataFlow.first())
    }
}
