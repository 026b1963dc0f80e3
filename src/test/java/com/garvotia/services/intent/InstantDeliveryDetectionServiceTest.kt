package com.garvotia.services.intent

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstantDeliveryDetectionServiceTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val store = app.getSharedPreferences("instant_deliveries", Context.MODE_PRIVATE)

    /** Runs the request the caller sent, as the system would, and waits for its worker thread. */
    private fun runNextRequest() {
        val intent = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(InstantDeliveryDetectionService::class.java, intent).create().startCommand(0, 1).get()
        val end = System.currentTimeMillis() + 5_000
        while (shadowOf(service).stopSelfId != 1 && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun `a drop-off delivered within the interval after leaving the pickup is recorded as instant`() {
        InstantDeliveryDetectionService.trackLeavingTime(app)
        runNextRequest()
        val leavingAt = store.getLong("leaving_at", -1)
        assertTrue(leavingAt > 0)

        InstantDeliveryDetectionService.trackDeliveryTime(app, 120_000L)
        runNextRequest()
        assertTrue(store.getLong("delivered_at", -1) >= leavingAt)

        // A later pickup starts a new measure; a delivery after the interval is not instant.
        InstantDeliveryDetectionService.trackLeavingTime(app)
        runNextRequest()
        assertFalse(store.contains("delivered_at"))
        InstantDeliveryDetectionService.trackDeliveryTime(app, 0L)
        runNextRequest()
        assertFalse(store.contains("delivered_at"))
        assertTrue(store.contains("leaving_at"))
    }
}
