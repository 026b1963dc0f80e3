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

    @get:Rule
    val backend = BackendRule()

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
