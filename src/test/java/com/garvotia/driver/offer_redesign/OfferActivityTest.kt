package com.garvotia.driver.offer_redesign

import android.provider.Settings
import com.garvotia.driver.R
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.component
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.next
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tapText
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class OfferActivityTest {

    @get:Rule
    val backend = BackendRule()

    private fun activeTasks() = runBlocking { component.iTasksService().fetchActiveTasks() }!!

    @Test
    fun `home opens the pending offers, whose screen counts down and accepts the shown one`() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signIn()
        val home = home()
        runUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == OfferActivity::class.java.name }
        val offers = next(home, OfferActivity::class.java)
        val root = offers.window.decorView
        runUntil { "Cedar Grill" in composeTexts(root).joinToString() }
        // the accept button counts down the first offer's 15 minutes
        assertTrue(composeTexts(root).any { Regex("1[45]:\\d\\d").matches(it) })

        tapText(root, app.getString(R.string.accept_offer))
        runUntil { activeTasks().offers.none { it.id == "o-904" } }
        assertTrue(activeTasks().backlog!!.any { it.deliveryId == "d-504" })
    }
}
