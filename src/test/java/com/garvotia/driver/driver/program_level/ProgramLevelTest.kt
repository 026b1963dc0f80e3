package com.garvotia.driver.driver.program_level

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp")
class ProgramLevelTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `the program level loads the courier's score from the server and shows their level and its rate details`() {
        val app = ApplicationProvider.getApplicationContext<GHDriver>()
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // the main graph's loading screen fetches the score and leads on by the courier's tier
        host.navController.navigate(R.id.navigation_program_level_loading)
        repeat(100) {
            if (host.childFragmentManager.primaryNavigationFragment is ProgramLevelFragment) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val level = host.childFragmentManager.primaryNavigationFragment as ProgramLevelFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(level.requireView()).any { "Pro" in it })

        // the acceptance rate row opens its details: what each tier of the score asks (a finger on the row)
        Launcher.touch(level.mAcceptRateView)
        shadowOf(Looper.getMainLooper()).idle()
        val details = host.childFragmentManager.primaryNavigationFragment as RateDetailsFragment
        assertTrue(texts(details.requireView()).any { "Premier" in it && "90" in it })
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
