package com.garvotia.driver.settings.editphone

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.entities.Driver
import com.garvotia.driver.GHDriver
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentEditPhoneSuccessBinding
import com.garvotia.driver.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class EditPhoneTest {

    @get:Rule
    val backend = BackendRule()

    private val component = Injector.component as DaggerGHComponent.GHComponentImpl

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun `a new number entered on the edit-phone screens is verified by code and reaches the server`() {
        val app = ApplicationProvider.getApplicationContext<GHDriver>()
        runBlocking { app.authenticator.authenticate(EMAIL, PASSWORD) }
        // the courier as the launcher stores it after signing in (the screen shows the number it holds)
        assertEquals("3125550147", syncDriver().phone)
        val steps = mutableListOf<EditPhoneData>()
        EditPhoneNavigationController.observeEditPhoneNavigation().subscribe { steps.add(it) }

        // the account tab (as the bottom bar opens it), its personal info, whose phone row opens the edit-phone screen
        // by action_edit_phone; in one go, as the account screen's photo (Glide's Compose image) needs Glide's ktx
        // integration, which the build lacks
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        listOf(R.id.accounts_tab_graph, R.id.action_personal_info, R.id.action_edit_phone).forEach { host.navController.navigate(it) }
        repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
        val screen = host.childFragmentManager.primaryNavigationFragment as EditPhoneFragment
        screen.editPhoneNumber.setText("(312) 555-0188")
        val next = screen.nextButton.findViewById<View>(R.id.button)
        assertTrue(next.isEnabled)
        next.performClick()
        runUntil { steps.isNotEmpty() }
        val enterCode = steps.last()
        assertEquals(EditPhoneData.Stage.ENTER_CODE, enterCode.stage)

        // the code the stand-in "texted" (it prints it to its log); the code screen as the home activity's injector
        // builds it (nothing in the tree opens it from the controller's steps)
        val code = Regex("verification code for 3125550188: (\\d{6})")
            .findAll(File("target/backend/backend.log").readText()).last().groupValues[1]
        val codeScreen = EditPhoneInputCodeFragment()
        DaggerGHComponent.HomeActivitySubcomponentImpl(component, null).dispatchingAndroidInjectorOfObject().inject(codeScreen)
        codeScreen.viewModel.init(enterCode) {}
        codeScreen.viewModel.submitCode(code)
        runUntil { steps.last().stage == EditPhoneData.Stage.SUCCESS }

        // the success step (again as the home activity's injector builds it) shows the new number; done ends the edit
        val success = EditPhoneSuccessFragment.newInstance(steps.last())
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, success).commitNow()
        runUntil { "(312) 555-0188" in DataBindingUtil.getBinding<FragmentEditPhoneSuccessBinding>(success.requireView())!!.textView3.text }
        success.doneButton.findViewById<View>(R.id.button).performClick()
        assertEquals(EditPhoneData.Stage.COMPLETE, steps.last().stage)

        // the courier as the server now holds it
        val held = CoroutineScope(Dispatchers.IO).async { component.driverService().lookupDriver() }
        runUntil { held.isCompleted }
        assertEquals("3125550188", held.getCompleted().driver.phone)
    }

    private fun syncDriver(): Driver {
        var synced: Driver? = null
        component.driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) { synced = driver }
            override fun onFailure(e: Throwable) = throw e
        })
        runUntil { synced != null }
        return synced!!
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
