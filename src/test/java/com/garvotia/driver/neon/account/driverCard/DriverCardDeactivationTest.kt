package com.garvotia.driver.neon.account.driverCard

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.neon.account.AccountActivity
import com.garvotia.driver.neon.account.driverCard.views.DriverCardSettingsFragmentV2
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class DriverCardDeactivationTest {

    @get:Rule
    val backend = BackendRule()

    private val component = Injector.component as DaggerGHComponent.GHComponentImpl

    @Test
    fun `deactivating the card on its settings screen suspends it on the server`() {
        runBlocking { ApplicationProvider.getApplicationContext<GHDriver>().authenticator.authenticate(EMAIL, PASSWORD) }
        // the seeded card, activated with its last four digits as the activation screen sends them
        runBlocking { component.driverCardService().activateCard("4417", "card-77") }
        runUntil { runBlocking { component.driverCardService().fetchFromDB() }?.cardState == "ACTIVE" }

        // the card settings screen of the account graph, in its activity
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.navigation_driver_card_settings_v2)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as DriverCardSettingsFragmentV2
        runUntil { screen.binding.driverCardStatus.text == "Active" }
        assertTrue(Launcher.texts(screen.view).containsAll(listOf("Get a new card", "Activate card")))

        // the reorder-disabled confirmation's deactivate button
        screen.onNegativeClicked(null, "confirm_reorder_disabled_deactivate_dialog")
        runUntil { screen.binding.driverCardStatus.text == "Inactive" }
        assertEquals("SUSPENDED", runBlocking { component.driverCardService().fetch() }.body()!!.cardState)
    }

    private fun runUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private companion object {
        const val EMAIL = "dana.courier@example.com"
        const val PASSWORD = "Deliver-2024"
    }
}
