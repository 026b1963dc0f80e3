package com.garvotia.driver.tasks.unresponsive_diner

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.DeliveriesActivity
import com.garvotia.driver.tasks.TaskListFragment
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class UnresponsiveDinerTimerTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()

    /** The app's data store stays with the JVM: a diner contact whose timer an earlier test started would keep this one's from being recorded. */
    @Before
    fun noDinerContact() = runBlocking { Launcher.component.appDataStore().clearLastDinerContact() }

    private fun settle() = repeat(10) {
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun settle(until: () -> Boolean) {
        var steps = 0
        while (!until() && steps++ < 300) settle()
        assertTrue("timed out", until())
    }

    @Test
    fun `the waiting timer's alarm reaches its receiver, and one that goes off before the timer has run out ends nothing`() {
        // the manager the app injects into the alarm's receiver
        val manager = UnresponsiveDinerAlarmReceiver().also { (app as HasAndroidInjector).androidInjector().inject(it) }
            .unresponsiveDinerManager
        // the manager loads the stored contact as it starts, and stores each change as it comes
        settle()
        // the call to the seeded task's diner, as the task details screen records it
        manager.recordDinerContact("d-501", "DROPOFF_d-501", 41.8879, -87.6489, "Saffron Kitchen", "Priya Shah",
            "333 N Green St", true, "", false, null, null)
        // what the unresponsive diner screen does once its open-flaw request succeeds
        settle()
        manager.setTimerExpiration()
        settle()
        manager.startUnresponsiveDinerAlarm()

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(manager.getDinerContact()!!.timerExpiration, alarm.triggerAtTime)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // an alarm that goes off early ends nothing
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())
        assertFalse(manager.activeTimerExpired())
    }

    @Test
    fun `the waiting timer started on the diner's screen runs out, and the drop-off marked delivered ends on the delivery complete screen`() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the new-task sound plays as on a device
        runBlocking { (app as GHDriver).authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val manager = UnresponsiveDinerAlarmReceiver().also { (app as HasAndroidInjector).androidInjector().inject(it) }
            .unresponsiveDinerManager
        settle()
        // the call to the seeded task's diner, as the task details screen records it
        manager.recordDinerContact("d-501", "DROPOFF_d-501", 41.8879, -87.6489, "Saffron Kitchen", "Priya Shah",
            "333 N Green St", true, "", false, null, null)
        settle()
        // the legacy deliveries screen, whose task list loads the courier's trips
        val activity = Robolectric.buildActivity(DeliveriesActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigate(R.id.global_nav_task_list)
        settle { ((shown() as? TaskListFragment)?.mTaskListAdapter?.activeTaskCount ?: 0) > 0 }

        // the task details screen's "diner isn't available" opens the diner's screen, whose button starts the timer
        host.navController.navigate(R.id.action_unresponsive_diner)
        settle { shown() is UnresponsiveDinerFragment }
        settle { texts(shown()!!.requireView()).containsAll(listOf("Priya Shah", "333 N Green St")) }
        (shown() as UnresponsiveDinerFragment).binding.startTimerButton.findViewById<View>(R.id.button).performClick()
        settle { shown() is TaskListFragment }
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(manager.getDinerContact()!!.timerExpiration, alarm.triggerAtTime)

        // the timer's minutes pass (the wall clock the manager reads is the machine's), and the alarm tells the courier
        manager.getDinerContact()!!.timerExpiration = System.currentTimeMillis() - 1
        alarm.operation!!.send()
        settle()
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.banner_unresponsive_diner_timer_ended, "Priya Shah"), notice.extras.getString(Notification.EXTRA_TEXT))
        assertFalse(manager.shouldShowUnresponsiveDinerBanner())

        // the task details banner opens the timer-ended screen; the courier, at the door, leaves the order
        host.navController.navigate(R.id.action_unresponsive_timer_ended)
        settle { shown() is UnresponsiveDinerTimerEndedFragment }
        LocationService.setLastLocation(Location("fused").apply { latitude = 41.8879; longitude = -87.6489 })
        (shown() as UnresponsiveDinerTimerEndedFragment).binding.deliveredToDiner.performClick()
        // the stand-in closes the flaw and marks the drop-off departed
        settle { shown() is UnresponsiveDinerDeliveryCompleteFragment }
        assertTrue(manager.getDinerContact() == null)
        (shown() as UnresponsiveDinerDeliveryCompleteFragment).binding.actionButton.findViewById<View>(R.id.button).performClick()
        settle { shown() is TaskListFragment }
        LocationService.setLastLocation(null)
    }

    @Test
    fun `a failed close-flaw request on the timer-ended screen shows its error dialog over a screen no longer dimmed`() {
        runBlocking { (app as GHDriver).authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val manager = UnresponsiveDinerAlarmReceiver().also { (app as HasAndroidInjector).androidInjector().inject(it) }
            .unresponsiveDinerManager
        settle()
        // the diner's call is recorded, but no flaw was opened: the stand-in has none to close
        manager.recordDinerContact("d-501", "DROPOFF_d-501", 41.8879, -87.6489, "Saffron Kitchen", "Priya Shah",
            "333 N Green St", true, "", false, null, null)
        settle()
        val activity = Robolectric.buildActivity(DeliveriesActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        host.navController.navigate(R.id.action_unresponsive_timer_ended)
        settle { host.childFragmentManager.primaryNavigationFragment is UnresponsiveDinerTimerEndedFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as UnresponsiveDinerTimerEndedFragment
        screen.binding.deliveredToDiner.performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(View.GONE, screen.binding.spinner.visibility)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
