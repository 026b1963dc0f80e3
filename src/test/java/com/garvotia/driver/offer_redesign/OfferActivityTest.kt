package com.garvotia.driver.offer_redesign

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.garvotia.driver.R
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.component
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.frames
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.next
import com.garvotia.driver.startup.Launcher.nodes
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tapText
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class OfferActivityTest {

    @get:Rule
    val backend = BackendRule()

    private fun activeTasks() = runBlocking { component.iTasksService().fetchActiveTasks() }!!

    /** Signed in, home opens the offer screen for the pending offers; its view once the first offer shows. */
    private fun offerScreen(): View {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signIn()
        val home = home()
        runUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == OfferActivity::class.java.name }
        val root = next(home, OfferActivity::class.java).window.decorView
        runUntil { "Cedar Grill" in composeTexts(root).joinToString() }
        return root
    }

    /** A finger's swipe from right to left across the card that shows the text. */
    private fun swipeLeft(root: View, text: String) {
        val y = nodes(root).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInWindow.center.y
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, after: Long) = root.dispatchTouchEvent(MotionEvent.obtain(start, start + after, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, root.width * 0.9f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, root.width * (0.9f - 0.08f * step), 10L * step)
        touch(MotionEvent.ACTION_UP, root.width * 0.1f, 110)
        frames()
    }

    @Test
    fun `home opens the pending offers, whose screen counts down and accepts the shown one`() {
        val root = offerScreen()
        // the accept button counts down the first offer's 15 minutes
        assertTrue(composeTexts(root).any { Regex("1[45]:\\d\\d").matches(it) })

        tapText(root, app.getString(R.string.accept_offer))
        runUntil { activeTasks().offers.none { it.id == "o-904" } }
        assertTrue(activeTasks().backlog!!.any { it.deliveryId == "d-504" })
    }

    @Test
    fun `swiped to the second offer, the screen counts down its time left and its reject button turns it down`() {
        val root = offerScreen()
        swipeLeft(root, "Cedar Grill")
        runUntil { "Seoul Bowl" in composeTexts(root).joinToString() }
        // the second offer expires in 20 minutes, the first in 15
        assertTrue(composeTexts(root).any { Regex("(1[6-9]|20):\\d\\d").matches(it) })

        tapText(root, app.getString(R.string.reject))
        runUntil { activeTasks().offers.none { it.id == "o-906" } }
        runUntil { "Seoul Bowl" !in composeTexts(root).joinToString() }
        assertTrue(activeTasks().offers.any { it.id == "o-904" })
    }

    @Test
    fun `an accepted offer's pickup records the courier's arrival once the device's fix stays there`() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        tapText(offerScreen(), app.getString(R.string.accept_offer))
        val geolocation = component.iGeolocationService()
        // the accepted offer's geofences are registered: the pickup's is stored under its waypoint's id, as the arrival checks read it
        runUntil { runBlocking { geolocation.fetchArrivalGeofenceEntity(app, "PICKUP_d-504") } != null }

        // the courier reaches Cedar Grill and stays for the geofence's dwell
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.8817
            longitude = -87.6535
            time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        runUntil { runBlocking { geolocation.getArrivalByLocationId("PICKUP_d-504") } != null }
        assertNull(runBlocking { geolocation.getArrivalByLocationId("DROPOFF_d-504") })
    }
}
