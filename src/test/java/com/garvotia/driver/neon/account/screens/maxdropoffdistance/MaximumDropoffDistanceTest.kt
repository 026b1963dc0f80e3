package com.garvotia.driver.neon.account.screens.maxdropoffdistance

import android.os.Looper
import android.widget.RadioButton
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.entities.Driver
import com.garvotia.driver.GHDriver
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.AccountActivity
import com.garvotia.driver.neon.account.screens.maxdropoffdistance.view.MaximumDropoffDistanceFragment
import com.garvotia.driver.startup.BackendRule
import androidx.compose.ui.semantics.SemanticsActions
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.neon.account.screens.deliverypreferences.DeliveryPreferencesFragment
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.nodes
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tab
import com.garvotia.driver.startup.Launcher.touchAt
import com.garvotia.driver.startup.Launcher.touchText
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.services.domain.driver.IDriverService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class MaximumDropoffDistanceTest {

    /** This run's region lets a car go as far as 15 miles, so delivery preferences' slider has four stops: 5, 8, 10 and 15. */
    @get:Rule
    val backend = BackendRule { seed ->
        seed.getAsJsonArray("toggles").map { it.asJsonObject }.first { it.get("toggle_name").asString == "compliance" }
            .getAsJsonObject("metadata").addProperty("max_drop_off_distance_driver_limit", "15")
    }

    private val component = Injector.component as DaggerGHComponent.GHComponentImpl

    @Test
    fun `the distance screen checks the courier's distance and the one chosen and saved reaches the server`() {
        runBlocking { ApplicationProvider.getApplicationContext<GHDriver>().authenticator.authenticate(EMAIL, PASSWORD) }
        // the courier and the toggles (whose metadata lists the distances) as the start stores them
        assertEquals(8.0, courierOnServer().maxDropoffDistance)
        var toggles = false
        component.toggleService().fetchTogglesAsync { toggles = true }
        runUntil { toggles }

        // the account graph's distance screen, in its activity
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.navigation_maximum_dropoff_distance)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as MaximumDropoffDistanceFragment
        runUntil { screen.binding.radioGroup.childCount == 5 } // 5, 8, 10, 15 and no limit
        val options = screen.binding.radioGroup.children.map { it as RadioButton }.toList()
        assertEquals(listOf(false, true, false, false, false), options.map { it.isChecked })
        options[3].performClick()
        screen.binding.saveButton.performClick()

        // the app stores the new distance once the server has taken it
        runUntil { runBlocking { component.iDriverRepository().fetch() }?.maxDropoffDistance == 15.0 }
        assertEquals(15.0, courierOnServer().maxDropoffDistance)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `on delivery preferences a finger on the slider's stop saves that stop's distance`() {
        signIn()
        val home = home()
        tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java).view
        val preferences = app.getString(R.string.account_item_title_delivery_preferences)
        runUntil { preferences in composeTexts(account) }
        touchText(account, preferences)
        val list = screen(home, DeliveryPreferencesFragment::class.java).view
        val miles = { distance: Double -> app.getString(R.string.max_dropoff_distance_formatted_miles, distance) }
        runUntil { miles(8.0) in composeTexts(list) }
        touchText(list, app.getString(R.string.max_dropoff_preference_title))
        // the finger lands a hair short of the last stop (15), much nearer it than the one before; the track runs
        // between the thumb's radius (10dp) from each end
        val slider = nodes(list).first { SemanticsActions.SetProgress in it.config }.boundsInWindow
        val inset = 10 * app.resources.displayMetrics.density
        touchAt(list!!.rootView, slider.left + inset + (slider.width - 2 * inset) * 2.9f / 3, slider.center.y)
        runUntil { miles(15.0) in composeTexts(list) }
        touchText(list, "saveButton")
        runUntil { runBlocking { component.iDriverRepository().fetch() }?.maxDropoffDistance == 15.0 }
        assertEquals(15.0, courierOnServer().maxDropoffDistance)
    }

    /** The courier as the stand-in holds it now, fetched through the app's own driver service. */
    private fun courierOnServer(): Driver {
        var driver: Driver? = null
        component.driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(synced: Driver) { driver = synced }
            override fun onFailure(e: Throwable) = throw e
        })
        runUntil { driver != null }
        return driver!!
    }

    private fun runUntil(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        fail("timed out")
    }

    private companion object {
        const val EMAIL = "dana.courier@example.com"
        const val PASSWORD = "Deliver-2024"
    }
}
