package com.garvotia.driver.settings.taxFormInformation

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.entities.Driver
import com.garvotia.data.repos.taxinformation.TaxFormRepository
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates.TaxFormInformationState
import com.garvotia.driver.settings.taxFormInformation.TaxFormInformationStates.TaxFormInformationStateV2
import com.garvotia.driver.settings.taxFormInformationV2.TaxFormInformationFragmentV2
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.services.domain.driver.IDriverService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class TaxFormInformationTest {

    @get:Rule
    val backend = BackendRule()

    private val component = Injector.component as DaggerGHComponent.GHComponentImpl

    @Test
    fun `the tax form screen shows the signed-in courier's email and its e-delivery opt-in is answered by the server`() {
        val app = ApplicationProvider.getApplicationContext<GHDriver>()
        runBlocking { app.authenticator.authenticate(EMAIL, PASSWORD) }
        // the courier as the launcher stores it after signing in
        var synced = false
        component.driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) { synced = true }
            override fun onFailure(e: Throwable) = throw e
        })
        runUntil { synced }

        // the main graph's tax form screen, in the home activity
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        host.navController.navigate(R.id.navigation_tax_form_information)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as TaxFormInformationFragment
        fun state() = screen.taxFormInformationModel.getFromCache<TaxFormInformationState>()
        runUntil { state()?.courierEmail == EMAIL }

        // the e-mail button, then the confirmation dialog's confirm: the screen shows the opt-in once the server took it
        screen.requireView().findViewById<View>(R.id.emailButton).performClick()
        screen.onPositiveClicked(null, "confirm_opt_in_dialog")
        runUntil { state()?.enableEmailButton == false }
        assertFalse(state()!!.errorMessage, state()!!.showError)
        assertTrue(EMAIL in state()!!.cardCopy)
    }

    @Test
    fun `the newer tax form screen shows the courier's default tax year from the server`() {
        runBlocking { ApplicationProvider.getApplicationContext<GHDriver>().authenticator.authenticate(EMAIL, PASSWORD) }
        val screen = TaxFormInformationFragmentV2()
        DaggerGHComponent.TaxFormInformationFragmentV2SubcomponentImpl(component, null, screen).inject(screen)
        val model = screen.taxFormInformationModel
        model.provideContext(ApplicationProvider.getApplicationContext())

        // the tax years are fetched and stored, then read back from the store
        model.publish(TaxFormInformationIntents.ResumeTaxFormInformationIntent)
        runUntil { model.getFromCache<TaxFormInformationStateV2>()?.year == 2024 }
        assertEquals(setOf(2024, 2023), TaxFormRepository.fetchAll(ApplicationProvider.getApplicationContext()).map { it.year }.toSet())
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
