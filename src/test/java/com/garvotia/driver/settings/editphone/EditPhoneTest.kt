package com.garvotia.driver.settings.editphone

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.entities.Driver
import com.garvotia.driver.GHDriver
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.services.util.LegacyAccountWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class EditPhoneTest {

    @get:Rule
    val backend = BackendRule()

    private val component = Injector.component as DaggerGHComponent.GHComponentImpl

    @Test
    fun `a new number entered on the edit-phone screens is verified by code and reaches the server`() {
        val app = ApplicationProvider.getApplicationContext<GHDriver>()
        val session = runBlocking { app.authenticator.authenticate(EMAIL, PASSWORD) }.body!!
        // DriverRequestController sends the udid of the AccountManager account, which only the legacy sign-in
        // (startup.AuthenticationViewModel, out of the build) stores: stored here as it stores it
        LegacyAccountWrapper.setAccount(app, EMAIL, PASSWORD, "", "", "", "", session.credential.udid.toString(),
            true, false, true, false)
        val steps = mutableListOf<EditPhoneData>()
        EditPhoneNavigationController.observeEditPhoneNavigation().subscribe { steps.add(it) }

        // the screens as the home activity's injector map (personal info's action_edit_phone) injects them
        val home = DaggerGHComponent.HomeActivitySubcomponentImpl(component, null)
        val screen = EditPhoneFragment()
        home.dispatchingAndroidInjectorOfObject().inject(screen)
        screen.viewModel.init(EditPhoneData.starting, object : EditPhoneViewModel.ViewActions {
            override fun startSpinner() {}
            override fun stopSpinner() {}
        })
        screen.viewModel.updatePhoneNumber("(312) 555-0188")
        runUntil { steps.isNotEmpty() }
        val enterCode = steps.last()
        assertEquals(EditPhoneData.Stage.ENTER_CODE, enterCode.stage)

        // the code the stand-in "texted" (it prints it to its log)
        val code = Regex("verification code for 3125550188: (\\d{6})")
            .findAll(File("target/backend/backend.log").readText()).last().groupValues[1]
        val codeScreen = EditPhoneInputCodeFragment()
        home.dispatchingAndroidInjectorOfObject().inject(codeScreen)
        codeScreen.viewModel.init(enterCode) {}
        codeScreen.viewModel.submitCode(code)
        runUntil { steps.last().stage == EditPhoneData.Stage.SUCCESS }

        var synced: Driver? = null
        component.driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) { synced = driver }
            override fun onFailure(e: Throwable) = throw e
        })
        runUntil { synced != null }
        assertEquals("3125550188", synced!!.phone)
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
