package com.garvotia.driver.onboarding.screens.resetpassword

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.garvotia.cookbook.utils.isLoading
import com.garvotia.driver.R
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.screens.login.view.LoginFragment
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputCodeFragment
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputEmailFragment
import com.garvotia.driver.onboarding.screens.resetpassword.view.ResetPasswordInputNewPasswordFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.EMAIL
import com.garvotia.driver.startup.Launcher.launch
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.Launcher.touch
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
    fun `the reset-password code screen's Resend sends a new code, and the code leads to the new password, each field labelled and the passwords hidden`() {
        val sent = codes().size
        val onboarding = launch(OnboardingActivity::class.java)
        runUntil { onboarding.findViewById<View>(R.id.log_in_button) != null }
        onboarding.findViewById<View>(R.id.log_in_button).performClick()
        val login = screen(onboarding, LoginFragment::class.java)
        login.binding.username.setText(EMAIL)
        login.binding.resetPassBtn.performClick()
        val email = screen(onboarding, ResetPasswordInputEmailFragment::class.java).binding
        assertEquals(onboarding.getString(R.string.onboarding_email_label), email.usernameLayout.hint.toString())
        email.submitButton.performClick()
        val code = screen(onboarding, ResetPasswordInputCodeFragment::class.java)
        assertEquals(onboarding.getString(R.string.verification_code_label), code.binding.inputCodeLayout.hint.toString())
        runUntil { codes().size == sent + 1 }
        code.binding.resendCodeButton.performClick()
        // the stand-in "mails" each code to its log
        runUntil { codes().size == sent + 2 }
        code.binding.inputCode.setText(codes().last())
        runUntil { code.binding.submitButton.isEnabled }
        code.binding.submitButton.performClick()
        val password = screen(onboarding, ResetPasswordInputNewPasswordFragment::class.java).binding
        assertEquals(listOf(R.string.onboarding_new_password_label, R.string.onboarding_confirm_password_label).map { onboarding.getString(it) },
            listOf(password.newPasswordLayout.hint.toString(), password.repeatPasswordLayout.hint.toString()))
        assertTrue(listOf(password.newPassword, password.repeatPassword).all { it.transformationMethod is PasswordTransformationMethod })
    }

    @Test
    fun `a reset asked for an email that no account has says it failed and the submit button stops spinning`() {
        val onboarding = launch(OnboardingActivity::class.java)
        runUntil { onboarding.findViewById<View>(R.id.log_in_button) != null }
        touch(onboarding.findViewById(R.id.log_in_button))
        val login = screen(onboarding, LoginFragment::class.java)
        login.binding.username.setText("dana.curier@example.com")
        touch(login.binding.resetPassBtn)
        val email = screen(onboarding, ResetPasswordInputEmailFragment::class.java).binding
        touch(email.submitButton)
        runUntil { texts(onboarding.window.decorView).contains(onboarding.getString(R.string.forgot_password_general_failure)) }
        assertFalse("the submit button still spins", email.submitButton.isLoading())
    }

    private fun codes() = Regex("one-time passcode for $EMAIL: (\\d{6})").findAll(File("target/backend/backend.log").let { if (it.exists()) it.readText() else "" }).map { it.groupValues[1] }.toList()
}
