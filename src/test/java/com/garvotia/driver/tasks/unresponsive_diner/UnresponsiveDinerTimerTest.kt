package com.garvotia.driver.tasks.unresponsive_diner

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.R
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class UnresponsiveDinerTimerTest {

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
}
