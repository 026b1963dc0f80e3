package com.garvotia.driver.tasks.pickupTaskDetails

import android.provider.Settings
import android.view.View
import com.garvotia.driver.R
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class PickupOrderCardTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `the pickup's order card shows its order's tag`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signIn()
        val home = home()
        // home's card of the current pickup (d-501, whose order holds a drink) opens its details
        // once the sheet shows the pickup (its button shows from the start, and does nothing before)
        runUntil { home.findViewById<View>(R.id.moreDetailsButton)?.isShown == true && "Saffron Kitchen" in Launcher.texts(home.window.decorView) }
        home.findViewById<View>(R.id.moreDetailsButton).performClick()
        val details = screen(home, PickupTaskDetailsFragment::class.java)
        val tag = app.getString(R.string.dropoff_details_contains_drink_tag)
        runUntil { tag in composeTexts(details.view) }
        assertTrue(composeTexts(details.view).none { it.startsWith("TagData(") })
    }
}
