package com.garvotia.driver.tasks

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.help.hybrid.HybridActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The manifest's older components that come in with the component's injectors: each is started as
 * the system starts it and gets through its injection and first callback.
 */
@RunWith(RobolectricTestRunner::class)
class ManifestLegacyComponentsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun `the reap streak receiver is injected with the one streak manager and clears the streak when the courier becomes unavailable`() {
        val receiver = ReapStreakBroadcastReceiver()
        val availability = Intent("com.garvotia.driver.tasks.availability_status")
        receiver.onReceive(context, Intent(availability).putExtra("available", true))
        val manager = receiver.reapStreakManager
        manager.updateReapCount(3)

        receiver.onReceive(context, Intent(availability).putExtra("available", false))
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(manager, receiver.reapStreakManager)
        assertEquals(0, manager.currentReapCount)
    }

    @Test
    fun `the help hybrid screen opens on the path it is launched with`() {
        // a device has an id; the account service the view model reads takes it
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val intent = HybridActivity.getLaunchIntent(context, "/help/orders")
        val activity = Robolectric.buildActivity(HybridActivity::class.java, intent).setup().get()

        assertFalse(activity.isFinishing)
        assertEquals("/help/orders", activity.viewModel.state.initialPath)
    }
}
