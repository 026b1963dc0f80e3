package com.garvotia.driver.driver.card

import android.provider.Settings
import androidx.databinding.DataBindingUtil
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentHomeBinding
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The card reminder that home's availability banner opens for a courier with no driver card while the reminder is on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class DriverCardActivationReminderTest {

    // the reminder is on with no expiry date, and the courier, not clocked in, has no card yet
    @get:Rule
    val backend = BackendRule {
        it.getAsJsonObject("driver").addProperty("clockedIn", false)
        it.getAsJsonArray("toggles").add(JsonParser.parseString("""{"toggle_name": "ott_driver_card_nag", "key": "c-1001", "tag": "c-1001", "metadata": {}}"""))
        it.getAsJsonObject("driverCards").remove("physical_card")
    }

    @Test
    fun `home's availability banner opens the card reminder, which reads its header and body`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.touch(DataBindingUtil.getBinding<FragmentHomeBinding>(Launcher.screen(home, HomeFragment::class.java).requireView())!!.availabilityBanner.root)
        val reminder = Launcher.screen(home, DriverCardActivationReminderFragment::class.java).binding
        assertEquals(
            listOf(R.string.driver_card_reminder_header, R.string.driver_card_reminder_body).map(home::getString),
            listOf(reminder.header, reminder.body).map { it.text.toString() }
        )
    }
}
