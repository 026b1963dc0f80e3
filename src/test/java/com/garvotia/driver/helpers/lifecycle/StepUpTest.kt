package com.garvotia.driver.helpers.lifecycle

import android.app.Activity
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.garvotia.driver.R
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.pay.version3.view.PaySummaryFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.frames
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tab
import com.garvotia.driver.startup.Launcher.touch
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class StepUpTest {

    /** This run's server asks for a stepped-up session before it tells the courier's pay. */
    @get:Rule
    val backend = BackendRule { it.add("stepUp", JsonParser.parseString("""{"calls": ["GET /deliverymobilegateway/paymentreport"], "metadata": {}}""")) }

    @Test
    fun `a call the server answers 463 opens the step-up screen, and back cancels it, leaving the earnings tab running`() {
        // what a device would close the app for: an exception that no code catches, on any thread
        val uncaught = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        try {
            signIn()
            val home = home()
            val stepUp = stepUp(home)
            // the courier turns back: the step-up is cancelled and the waiting call goes on
            stepUp.onBackPressedDispatcher.onBackPressed()
            runUntil { stepUp.isFinishing }
            // the refused report tells no pay: the earnings tab stays on its summary, with no total, and nothing was thrown
            repeat(10) { Thread.sleep(50); frames() }
            val summary = screen(home, PaySummaryFragment::class.java)
            assertEquals("", summary.binding.totalEarnings.text.toString())
            assertEquals(emptyList<Throwable>(), synchronized(uncaught) { uncaught.toList() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun `the step-up screen's up arrow, touched, cancels it, and the pay summary under it shows no wordless banner`() {
        signIn()
        val home = home()
        val stepUp = stepUp(home)
        // the arrow on the window's action bar
        val bar = stepUp.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        touch(bar.children.first { it is ImageButton && it.contentDescription == bar.navigationContentDescription })
        runUntil { stepUp.isFinishing }
        // the refused report renders no summary: the cash-out option banner, which only a render gives words, is not shown without them
        frames()
        val banner = screen(home, PaySummaryFragment::class.java).binding.cashoutOptionExpiresBanner
        assertTrue("a banner with no words", !banner.isShown || !banner.messageText.isNullOrEmpty())
    }

    /** Signed in, the earnings tab's call, answered 463, opens the step-up screen. */
    private fun stepUp(home: HomeActivity): FragmentActivity {
        tab(home, R.id.earnings_tab_graph)
        val stepUpScreen = "com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.ui.AuthenticationStepUpActivity"
        runUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == stepUpScreen }
        @Suppress("UNCHECKED_CAST")
        val stepUp = Robolectric.buildActivity(Class.forName(stepUpScreen) as Class<Activity>, shadowOf(app).nextStartedActivity).setup().get() as FragmentActivity
        runUntil { stepUp.supportFragmentManager.fragments.any { it.javaClass.simpleName == "AuthenticationStepUpFragment" } }
        return stepUp
    }
}
