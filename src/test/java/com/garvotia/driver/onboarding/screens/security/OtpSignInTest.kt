package com.garvotia.driver.onboarding.screens.security

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.garvotia.driver.R
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.onboarding.screens.login.view.LoginFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.launch
import com.garvotia.driver.startup.Launcher.nodes
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.tapText
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import org.junit.Assert.assertEquals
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
class OtpSignInTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `an account the stand-in does not trust signs in through the code screen, a wrong code first showing its error`() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val onboarding = launch(OnboardingActivity::class.java)
        runUntil { onboarding.findViewById<View>(R.id.log_in_button) != null }
        onboarding.findViewById<View>(R.id.log_in_button).performClick()
        val login = screen(onboarding, LoginFragment::class.java)
        login.binding.username.setText(EMAIL)
        login.binding.password.setText(PASSWORD)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.binding.loginBtn.performClick()

        // refused as insufficient trust, the login screen opens the code screen, which has the code sent
        runUntil { login.childFragmentManager.findFragmentByTag("otp")?.view != null }
        val otp = login.childFragmentManager.findFragmentByTag("otp")!!.requireView()
        tapText(otp, app.getString(R.string.otp_send_button))
        runUntil { app.getString(R.string.otp_verify_button) in composeTexts(otp) }
        // the code the stand-in "sent" (it prints it to its log)
        val code = Regex("one-time passcode for $EMAIL: (\\d{6})").findAll(File("target/backend/backend.log").readText()).last().groupValues[1]
        fun verify(entered: String) {
            nodes(otp).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(entered))
            tapText(otp, app.getString(R.string.otp_verify_button))
        }
        verify(if (code == "000000") "111111" else "000000")
        runUntil { app.getString(R.string.otp_verify_header_error) in composeTexts(otp) }

        verify(code)
        runUntil { onboarding.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component?.className)
    }

    private companion object {
        const val EMAIL = "sam.courier@example.com"
        const val PASSWORD = "Deliver-2024"
    }
}
