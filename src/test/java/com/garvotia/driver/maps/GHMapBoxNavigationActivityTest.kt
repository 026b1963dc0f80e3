package com.garvotia.driver.maps

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.jobscheduler.FutureOrderFetchJobIntentService
import com.garvotia.driver.maps.mapbox.v3.GHMapBoxNavigationActivity
import com.garvotia.driver.maps.mapbox.v3.NavigationOptions
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates.ExitNavigationReason
import com.garvotia.driver.model.WaypointType
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.mapbox.navigation.core.trip.session.TripSessionState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// Mapbox's native engine is not on the JVM: its natives (the connectivity listener) answer nothing, and the map view draws nothing
@Config(shadows = [ShadowFirebaseCrashlytics::class, ShadowMapView::class], instrumentedPackages = ["com.mapbox.mapboxsdk.net"])
class GHMapBoxNavigationActivityTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<GHDriver>()

    private fun settle(until: () -> Boolean) {
        var steps = 0
        while (!until() && steps++ < 300) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("timed out", until())
    }

    @Test
    fun `navigation to the seeded delivery's pickup starts with its action sheet, and the arrived button ends it`() {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        // the active tasks are fetched into the deliveries the model reads
        val job = Robolectric.buildService(FutureOrderFetchJobIntentService::class.java).create().get()
        var fetched = false
        job.tripRequestController.fetchActiveTasks({ fetched = true }, {})
        settle { fetched }

        val options = NavigationOptions(41.8843, -87.6496, "900 W Randolph St, Chicago 60607", "", "waypointId", "d-501", WaypointType.PICKUP)
        val activity = Robolectric.buildActivity(GHMapBoxNavigationActivity::class.java,
            GHMapBoxNavigationActivity.getLaunchIntent(app, options)).setup().get()
        settle { activity.mapboxNavigation != null }

        val state = activity.binding.state!!
        assertEquals("Saffron Kitchen", state.navigationActionSheet!!.name)
        assertEquals(41.8843, state.routablePointResult!!.routablePoint.latitude, 0.0)
        assertEquals(TripSessionState.STARTED, activity.mapboxNavigation!!.getTripSessionState())
        assertFalse(activity.isFinishing)

        activity.binding.arrivedButton.performClick()
        settle { activity.isFinishing }
    }

    @Test
    fun `a delivery the courier doesn't hold ends the navigation before it starts and closes the screen`() {
        val options = NavigationOptions(41.8879, -87.6489, "333 N Green St", "Unit 1204", "waypointId", "d-999", WaypointType.DELIVERY)
        val activity = Robolectric.buildActivity(GHMapBoxNavigationActivity::class.java,
            GHMapBoxNavigationActivity.getLaunchIntent(app, options)).setup().get()
        settle { activity.isFinishing }

        assertEquals(ExitNavigationReason.DELIVERY_NOT_FOUND, activity.binding.state!!.exitNavigationReason)
        assertNull(activity.mapboxNavigation)
    }
}
