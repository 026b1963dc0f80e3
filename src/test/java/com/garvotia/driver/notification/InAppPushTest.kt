package com.garvotia.driver.notification

import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.fullscreen_takeovers.clockout_warning.view.ClockoutWarningFragment
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.pay.version3.view.PaySummaryFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.CanceledOrderFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Pushes that must show in the app, delivered to its messaging service as the system does while home is in front. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowFirebaseCrashlytics::class])
class InAppPushTest {

    /** A courier with two deliveries on its backlog (d-501 and d-503). */
    @get:Rule
    val backend = BackendRule { seed ->
        val tasks = seed.getAsJsonObject("tasks")
        listOf("d-502", "d-505").forEach { tasks.getAsJsonObject("deliveries").remove(it) }
        tasks.getAsJsonArray("backlog").removeAll { it.asJsonObject.get("delivery_id").asString in listOf("d-502", "d-505") }
    }

    @Before
    fun signedIn() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
    }

    private fun push(vararg data: Pair<String, String>) {
        val messaging = Robolectric.buildService(GHFirebaseMessagingService::class.java).create().get()
        messaging.onMessageReceived(RemoteMessage.Builder("driver@fcm.googleapis.com").setData(mapOf(*data)).build())
    }

    @Test
    fun `with home in front a cancelled order's push shows the cancelled-order screen naming its diner, its primary button's word and no spinner before it is touched`() {
        val home = Launcher.home()
        push("category" to "DELIVERY_CANCELED", "tripId" to "d-503",
            "message" to "ORDER CANCELED: Order for Elena Novak has been canceled. DO NOT deliver this order.")
        val canceled = Launcher.screen(home, CanceledOrderFragment::class.java)
        assertEquals("Canceled orders header Elena Novak", canceled.requireView().findViewById<TextView>(R.id.header).text.toString())
        val primary = canceled.requireView().findViewById<View>(R.id.primaryButton)
        Launcher.frames()
        val word = primary.findViewById<TextView>(R.id.button)
        assertTrue("word shown", word.isShown)
        assertEquals("Order canceled primary", word.text.toString())
        assertFalse("spinner shown at rest", primary.findViewById<View>(R.id.spinner).isShown)
    }

    @Test
    fun `the cancelled-order screen's button returns home, and its view earnings opens the pay summary`() {
        val home = Launcher.home()
        push("category" to "DELIVERY_CANCELED", "tripId" to "d-503",
            "message" to "ORDER CANCELED: Order for Elena Novak has been canceled. DO NOT deliver this order.")
        Launcher.touch(Launcher.screen(home, CanceledOrderFragment::class.java).binding.primaryButton)
        Launcher.screen(home, HomeFragment::class.java)
        val nav = Navigation.findNavController(home, R.id.nav_host_fragment_content_main)
        assertTrue(runCatching { nav.getBackStackEntry(R.id.navigation_canceled_order) }.isFailure)
        push("category" to "DELIVERY_CANCELED", "tripId" to "d-501",
            "message" to "ORDER CANCELED: Order for Elena Novak has been canceled. DO NOT deliver this order.")
        Launcher.touch(Launcher.screen(home, CanceledOrderFragment::class.java).binding.secondaryButton)
        Launcher.screen(home, PaySummaryFragment::class.java)
        assertTrue(runCatching { nav.getBackStackEntry(R.id.navigation_canceled_order) }.isFailure)
    }

    @Test
    fun `with home in front a trip-change push shows its dialog, whose OK, touched, closes it on the one home, which the back key leaves`() {
        val home = Launcher.home()
        push("category" to "TRIP_UNASSIGNED", "tripId" to "d-503",
            "message" to "TRIP UPDATED: The order for Elena Novak has been removed from your trip.")
        val changed = { home.supportFragmentManager.findFragmentByTag("trips_changed_dialog") as CookbookSimpleDialog? }
        Launcher.runUntil { changed()?.dialog?.isShowing == true && changed()!!.positiveButton.isLaidOut }
        val dialog = changed()!!
        assertTrue(Launcher.texts(dialog.requireDialog().window!!.decorView)
            .contains("TRIP UPDATED: The order for Elena Novak has been removed from your trip."))
        Launcher.touch(dialog.positiveButton)
        Launcher.runUntil { !dialog.isAdded }
        Launcher.screen(home, HomeFragment::class.java)
        // OK went home without stacking a second one: the back key leaves the app, as on a fresh launch
        Launcher.backKey(home)
        assertTrue("back key left home", home.isFinishing)
    }

    @Test
    fun `with home in front a clock-out warning push shows its screen`() {
        val home = Launcher.home()
        push("category" to "COURIER_TIMEOUT_WARNING", "message" to "You may be clocked out",
            "message_title" to "Clock-out warning", "message_description" to "Accept your next offer to stay clocked in")
        val warning = Launcher.screen(home, ClockoutWarningFragment::class.java)
        assertTrue(Launcher.composeTexts(warning.view).containsAll(listOf("Clock-out warning", "Accept your next offer to stay clocked in")))
    }

    @Test
    fun `a push keeps its broadcast open until it has been handled, so the system keeps the app alive for it`() {
        Launcher.home()
        push("category" to "BLOCK_REMINDER", "message" to "Your block starts in 30 minutes")
        Launcher.frames()
        val receiver = shadowOf(shadowOf(Launcher.app).registeredReceivers.single { it.broadcastReceiver is PushNotificationReceiver }.broadcastReceiver)
        assertTrue("the push's broadcast was held open", receiver.wentAsync())
        val pending = receiver.originalPendingResult
        Launcher.runUntil { shadowOf(pending).future.isDone }
        assertTrue("the push was handled", shadowOf(Launcher.app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty())
    }
}
