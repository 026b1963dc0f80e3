package com.garvotia.driver.tasks.unresponsive_diner

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class UnresponsiveDinerTimerTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()

    private fun settle() = repeat(10) {
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the waiting timer's alarm reaches its receiver once the timer has run out, which tells the courier`() {
        // the manager the app injects into the alarm's receiver
        val manager = UnresponsiveDinerAlarmReceiver().also { (app as HasAndroidInjector).androidInjector().inject(it) }
            .unresponsiveDinerManager
        // the manager loads the stored contact as it starts, and stores each change as it comes
        settle()
        // the call to the seeded task's diner, as the task details screen records it
        manager.recordDinerContact("d-501", "d-501_d", 41.8879, -87.6489, "Saffron Kitchen", "Priya Shah",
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

        // the timer's minutes pass: the wall clock the manager reads is the machine's, so the expiration moves back instead
        manager.getDinerContact()!!.timerExpiration = System.currentTimeMillis() - 1
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val text = notifications.allNotifications.single().extras.getString(Notification.EXTRA_TEXT)
        assertEquals(app.getString(R.string.banner_unresponsive_diner_timer_ended, "Priya Shah"), text)
        assertTrue(manager.activeTimerExpired())
        assertFalse(manager.shouldShowUnresponsiveDinerBanner())
    }

    @Test
    fun `the screens of a recorded diner contact open from the home graph and show the seeded task's diner`() {
        runBlocking { (app as GHDriver).authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val manager = UnresponsiveDinerAlarmReceiver().also { (app as HasAndroidInjector).androidInjector().inject(it) }
            .unresponsiveDinerManager
        settle()
        manager.recordDinerContact("d-501", "d-501_d", 41.8879, -87.6489, "Saffron Kitchen", "Priya Shah",
            "333 N Green St", true, "", false, null, null)
        settle()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        fun open(action: Int): List<String> {
            // the task details screen's actions, and the timer-ended screen's
            host.navController.navigate(action)
            settle()
            return texts(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        }
        assertTrue(open(R.id.action_unresponsive_diner).containsAll(listOf("Priya Shah", "333 N Green St")))
        assertTrue(open(R.id.action_unresponsive_timer_ended).any { "Priya Shah" in it })
        open(R.id.action_diner_not_available)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is UnresponsiveDinerNotAvailableFragment)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
