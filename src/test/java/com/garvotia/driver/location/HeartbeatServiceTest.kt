package com.garvotia.driver.location

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.api.driver.models.request.location.CourierLocationRequest
import com.garvotia.driver.GHDriver
import com.garvotia.driver.startup.BackendRule
import com.garvotia.services.domain.driver.IDriverService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeartbeatServiceTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `a heartbeat goes foreground, posts the courier's last location to the backend and stops`() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        runBlocking { (app as GHDriver).authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val controller = Robolectric.buildService(HeartbeatService::class.java, Intent(app, HeartbeatService::class.java)).create()
        val service = controller.get()
        service.locationHistoryManager.persistLocationUpdate(Location("fused").apply { latitude = 41.88; longitude = -87.63 })
        service.locationHistoryManager.incrementRetryIntervalMultiplier()
        // Records what goes to the backend, then hands it on to the app's driver service.
        var posted: CourierLocationRequest? = null
        val driverService = service.driverService
        service.driverService = object : IDriverService by driverService {
            override fun updateCourierLocationLegacy(courierLocationRequest: CourierLocationRequest, onSuccess: () -> Unit, onError: (Int) -> Unit) =
                driverService.updateCourierLocationLegacy(courierLocationRequest.also { posted = it }, onSuccess, onError)
        }

        controller.startCommand(0, 1)

        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(41.88 to -87.63, posted!!.latitude to posted!!.longitude)
        assertEquals(1, posted!!.recentLocations.size)
        // The backend took it: the retry back-off is reset and the service stops.
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(service).stopSelfId != 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, shadowOf(service).stopSelfId)
        assertEquals(1, service.locationHistoryManager.retryIntervalMultiplier)
    }
}
