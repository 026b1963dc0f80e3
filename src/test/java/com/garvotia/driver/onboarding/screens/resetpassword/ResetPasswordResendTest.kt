package com.garvotia.driver.onboarding.screens.resetpassword

import android.view.View
import com.garvotia.driver.R
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.screens.login.view.LoginFragment
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputCodeFragment
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputEmailFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.EMAIL
import com.garvotia.driver.startup.Launcher.launch
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class ResetPasswordResendTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `the reset-password code screen's Resend sends a new code`() {
        val sent = codes()
        val onboarding = launch(OnboardingActivity::class.java)
        runUntil { onboarding.findViewById<View>(R.id.log_in_button) != null }
        onboarding.findViewById<View>(R.id.log_in_button).performClick()
        val login = screen(onboarding, LoginFragment::class.java)
        login.binding.username.setText(EMAIL)
        login.binding.resetPassBtn.performClick()
        screen(onboarding, ResetPasswordInputEmailFragment::class.java).binding.submitButton.performClick()
        val code = screen(onboarding, ResetPasswordInputCodeFragment::class.java)
        runUntil { codes() == sent + 1 }
        code.binding.resendCodeButton.performClick()
        // the stand-in "mails" each code to its log
        runUntil { codes() == sent + 2 }
    }

    private fun codes() = Regex("one-time passcode for $EMAIL: \\d{6}").findAll(File("target/backend/backend.log").let { if (it.exists()) it.readText() else "" }).count()
}
