package com.garvotia.driver.settings.taxFormInformation

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.entities.Driver
import com.garvotia.data.repos.taxinformation.TaxFormRepository
import com.garvotia.driver.GHDriver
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
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
    fun `the tax form screen shows the signed-in courier's email and the e-delivery opt-in is answered by the server`() {
        val app = ApplicationProvider.getApplicationContext<GHDriver>()
        runBlocking { app.authenticator.authenticate(EMAIL, PASSWORD) }
        // the courier as the launcher stores it after signing in
        var synced = false
        component.driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) { synced = true }
            override fun onFailure(e: Throwable) = throw e
        })
        runUntil { synced }

        // the screen's model as the injector builds it, with the context its fragment hands it
        val screen = TaxFormInformationFragment()
        DaggerGHComponent.TaxFormInformationFragmentSubcomponentImpl(component, null, screen).inject(screen)
        val model = screen.taxFormInformationModel
        model.provideContext(app)

        model.publish(TaxFormInformationIntents.ResumeTaxFormInformationIntent)
        runUntil { model.getFromCache<TaxFormInformationState>() != null }
        assertEquals(EMAIL, model.getFromCache<TaxFormInformationState>()!!.courierEmail)

        model.publish(TaxFormInformationIntents.ConfirmEmailFormIntent)
        runUntil { model.getFromCache<TaxFormInformationState>()?.requestInProgress == false }
        val answered = model.getFromCache<TaxFormInformationState>()!!
        assertFalse(answered.errorMessage, answered.showError)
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
