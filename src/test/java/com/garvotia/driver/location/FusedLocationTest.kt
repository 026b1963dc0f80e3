package com.garvotia.driver.location

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.garvotia.driver.R
import com.garvotia.driver.availability.v2.AvailabilityV2Fragment
import com.garvotia.driver.availability.v2.state.AvailabilityStates.ClockedInState
import com.garvotia.driver.databinding.FragmentAvailabilityBinding
import com.garvotia.driver.databinding.FragmentHomeBinding
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.sos.SoSActivity
import com.garvotia.driver.sos.SoSFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.component
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.next
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.shown
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.Launcher.touch
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.startup.SplashScreenActivity
import com.garvotia.localbookbook.CookbookNotSoSimpleDialog
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The courier's location comes from the fused provider (ShadowLocationServices), which answers from the device's fix. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class FusedLocationTest {

    @get:Rule
    val backend = BackendRule()

    private fun clockedInOnServer() = runBlocking { component.driverService().lookupDriver() }.driver.clockedIn

    /** The device's location fix, as its GPS gives it. */
    private fun fix() = shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 41.8879
        longitude = -87.6489
        time = System.currentTimeMillis()
    })

    /** The seeded courier (clocked in), signed in with location allowed all the time, at home. */
    private fun start() = signIn().let {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        home()
    }

    @Test
    fun `the courier clocks out from the availability screen, and back in once the device has a location fix`() {
        val home = start()
        DataBindingUtil.getBinding<FragmentHomeBinding>(shown(home)!!.requireView())!!.availabilityBanner.root.performClick()
        val screen = screen(home, AvailabilityV2Fragment::class.java)
        val binding = DataBindingUtil.getBinding<FragmentAvailabilityBinding>(screen.requireView())!!
        // a finger's tap on the clock in/out bar
        fun tapToggle() = touch(binding.barTouchArea)
        runUntil { binding.state?.clockedInState == ClockedInState.AVAILABLE }
        tapToggle()
        runUntil { binding.state?.clockedInState == ClockedInState.UNAVAILABLE }
        assertEquals(false, clockedInOnServer())

        // no fix on the device: the fused provider has none to give, and the screen says so once it gives up waiting
        tapToggle()
        val title = app.getString(R.string.location_settings_check_failed_dialog_title)
        runUntil { screen.childFragmentManager.fragments.any { it is DialogFragment && title in texts(it.dialog?.window?.decorView) } }
        assertEquals(false, clockedInOnServer())

        fix()
        tapToggle()
        runUntil { binding.state?.clockedInState == ClockedInState.AVAILABLE }
        assertEquals(true, clockedInOnServer())
    }

    @Test
    fun `without notifications allowed, clocking in asks for them, and home recreated as on a rotation closes that prompt rather than restore it without its action`() {
        fix()
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        runUntil { splash.get().isFinishing }
        val controller = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        splash.pause().stop().destroy()
        val home = home(controller.get())
        DataBindingUtil.getBinding<FragmentHomeBinding>(shown(home)!!.requireView())!!.availabilityBanner.root.performClick()
        val binding = DataBindingUtil.getBinding<FragmentAvailabilityBinding>(screen(home, AvailabilityV2Fragment::class.java).requireView())!!
        runUntil { binding.state?.clockedInState == ClockedInState.AVAILABLE }
        touch(binding.barTouchArea)
        runUntil { binding.state?.clockedInState == ClockedInState.UNAVAILABLE }
        touch(binding.barTouchArea)
        runUntil { home.supportFragmentManager.findFragmentByTag("notifications_prompt") is CookbookNotSoSimpleDialog }

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("notifications_prompt"))
    }

    @Test
    fun `SOS's message an agent sends the courier's location to the server`() {
        fix()
        val home = start()
        // the clocked-in courier's location service, which the app starts and the system runs
        runUntil { shadowOf(app).peekNextStartedService()?.component?.className == LocationService::class.java.name }
        val service = Robolectric.buildService(LocationService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        try {
            val log = File("target/backend/backend.log")
            val sent = Regex("POST /deliverymobilegateway/sos/anxiousmoment -> 200")
            val before = sent.findAll(log.readText()).count()
            runUntil { home.findViewById<View>(R.id.menu_item_sos)?.isShown == true }
            home.findViewById<View>(R.id.menu_item_sos).performClick()
            val sos = next(home, SoSActivity::class.java)
            screen(sos, SoSFragment::class.java).binding.messageButton.performClick()
            runUntil { sos.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(sos).resultCode)
            runUntil { sent.findAll(log.readText()).count() == before + 1 }
        } finally {
            service.destroy()
        }
    }
}
