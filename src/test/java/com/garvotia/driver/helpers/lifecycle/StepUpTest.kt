package com.garvotia.driver.helpers.lifecycle

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.garvotia.driver.R
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tab
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.google.gson.JsonParser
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
    fun `a call the server answers 463 opens the step-up screen, and back cancels it`() {
        signIn()
        val home = home()
        tab(home, R.id.earnings_tab_graph)
        val stepUpScreen = "com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.ui.AuthenticationStepUpActivity"
        runUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == stepUpScreen }
        @Suppress("UNCHECKED_CAST")
        val stepUp = Robolectric.buildActivity(Class.forName(stepUpScreen) as Class<Activity>, shadowOf(app).nextStartedActivity).setup().get() as FragmentActivity
        runUntil { stepUp.supportFragmentManager.fragments.any { it.javaClass.simpleName == "AuthenticationStepUpFragment" } }
        // the courier turns back: the step-up is cancelled and the waiting call goes on
        stepUp.onBackPressedDispatcher.onBackPressed()
        runUntil { stepUp.isFinishing }
    }
}
