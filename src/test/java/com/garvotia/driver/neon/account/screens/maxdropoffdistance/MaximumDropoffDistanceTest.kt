package com.garvotia.driver.neon.account.screens.maxdropoffdistance

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.entities.Driver
import com.garvotia.driver.GHDriver
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.neon.account.screens.maxdropoffdistance.intent.MaximumDropoffDistanceIntents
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
    fun `the distance the courier chooses is saved to the courier's preferences`() {
        runBlocking { ApplicationProvider.getApplicationContext<GHDriver>().authenticator.authenticate(EMAIL, PASSWORD) }
        assertEquals(8.0, courierOnServer().maxDropoffDistance)

        // the screen as the home screen's injector builds it
        val screen = MaximumDropoffDistanceFragment()
        DaggerGHComponent.MaximumDropoffDistanceFragmentSubcomponentImpl(component, null, screen).inject(screen)
        screen.viewModel.publish(MaximumDropoffDistanceIntents.CacheSelectedDistance(15.0))
        screen.viewModel.publish(MaximumDropoffDistanceIntents.UpdateMaxDistance)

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
