package com.garvotia.driver.onboarding

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garvotia.api.onboarding.models.request.CredentialRequest
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.onboarding.screens.emailvalidation.view.EmailAddressEntryFragment
import com.garvotia.driver.neon.global.view.ScrollingActionSheet
import com.garvotia.driver.onboarding.screens.idverification2.view.IdVerification2Fragment
import com.garvotia.driver.onboarding.screens.login.view.LoginFragment
import com.garvotia.driver.onboarding.screens.signup.view.SignUpFragment
import com.garvotia.driver.onboarding.screens.welcome.view.WelcomeFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.runUntil
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeliveryRegionSelectionTest {

    private val app get() = ApplicationProvider.getApplicationContext<GHDriver>()

    /** The seed, with an applicant whose application the portal files (the v2 applicant claim). */
    @get:Rule
    val backend = BackendRule { seed ->
        seed.getAsJsonArray("accounts").add(JsonParser.parseString("""{"password": "Apply-2025", "credential": {"brand": "GARVOTIA",
            "ud_id": "3e7d2c94-5b1a-4f08-9c6e-a1d4b7f2e356", "email": "ava.applicant@example.com", "first_name": "Ava", "last_name": "Lind",
            "created_date": 1735689600000, "email_verification_date": 1735776000000}, "claims": [{"claim_id": "ap-2001",
            "claim": "gh_v2_applicant_driver", "claim_type": "ROLE", "ud_id": "3e7d2c94-5b1a-4f08-9c6e-a1d4b7f2e356"}]}"""))
    }

    @Test
    fun `choosing a delivery region files the application in its funnel and opens the driver status`() {
        val activity = signedUpApplicant()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        host.navController.navigate(R.id.navigation_delivery_region_selection)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settle { !screen.findViewById<View>(R.id.spinner).isShown }
        // the state, then the city, each the first after the picker's placeholder
        listOf(R.id.editState, R.id.editCity).forEach { field ->
            screen.findViewById<View>(field).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = host.childFragmentManager.fragments.filterIsInstance<ScrollingActionSheet>().last()
            val items = picker.requireView().findViewById<RecyclerView>(R.id.items_layout)
            // what the picker's row reports when tapped (the sheet lays out only its first row here)
            (items.adapter as ScrollingActionSheet.ActionSheetAdapter).onItemSelectedListener!!.onItemSelected(1)
            shadowOf(Looper.getMainLooper()).idle()
        }
        screen.findViewById<View>(R.id.continueButton).performClick()
        settle { host.navController.currentDestination?.id == R.id.navigation_driver_status }
        assertEquals("fn-il-chi", runBlocking { activity.onboardingService.getOnboardingStatus() }!!.funnel.id)
    }

    @Test
    fun `the phone step's continue files the v2 application and opens the applicant portal`() {
        val activity = signedUpApplicant()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        host.navController.navigate(R.id.navigation_successful_phone_validation)
        shadowOf(Looper.getMainLooper()).idle()
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.continueButton).performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("fn-chi-car", runBlocking { activity.onboardingService.getOnboardingStatus() }!!.funnel.id)
    }

    @Test
    fun `the phone step shows the number kept from the sign-up link and sends it a code, opening the code screen`() {
        val activity = signedUpApplicant()
        runBlocking { OnboardingDataStore(app).setPhone("3125550148") }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        host.navController.navigate(R.id.navigation_phone_validation)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settle { screen.findViewById<TextView>(R.id.editPhoneNumber).text.isNotEmpty() }
        assertEquals(app.getString(R.string.phone_number), screen.findViewById<TextInputLayout>(R.id.editPhoneNumberContainer).hint.toString())
        screen.findViewById<View>(R.id.sendVerificationCodeBtn).performClick()
        settle { host.navController.currentDestination?.id == R.id.navigation_phone_validation_code }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.verification_code_label), host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<TextInputLayout>(R.id.editPhoneVerificationCodeContainer).hint.toString())
    }

    @Test
    fun `the phone step sends the applicant to login as session expired when the stand-in refuses the session`() {
        // not signed in, and the password kept since sign-up is refused by the stand-in (401)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        activity.preAccountCreationData.password = "Deliver-2023"
        activity.onboardingService.saveOnboardingApplicantData(email = "dana.courier@example.com")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        host.navController.navigate(R.id.navigation_phone_validation)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        screen.findViewById<TextView>(R.id.editPhoneNumber).text = "3125550148"
        screen.findViewById<View>(R.id.sendVerificationCodeBtn).performClick()
        settle { host.navController.currentDestination?.id == R.id.navigation_login }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.fragment_onboarding_login_credential_session_expired_header),
            host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.credentialText).text)
    }

    @Test
    fun `an account with no claim yet signs in on the onboarding login and resumes its onboarding step`() {
        // made at sign-up (no claim), its email kept on the device since the email step
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        runBlocking { activity.onboardingService.createAuthAccount(CredentialRequest("Sam", "Ortiz", null, "sam.ortiz@example.com", "Deliver-2025", clientId = "c")) }
        activity.onboardingService.saveOnboardingApplicantData(email = "sam.ortiz@example.com")
        activity.findViewById<View>(R.id.log_in_button).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        settle { host.childFragmentManager.primaryNavigationFragment is LoginFragment }
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.username.setText("sam.ortiz@example.com")
        login.binding.password.setText("Deliver-2025")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.binding.loginBtn.performClick()
        // the stand-in says the account exists (204), and no security account is recorded yet: the sign-up step, whose
        // fields carry their labels and whose passwords are hidden
        settle { host.navController.currentDestination?.id == R.id.navigation_sign_up }
        shadowOf(Looper.getMainLooper()).idle()
        val signUp = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals(listOf(R.string.sign_up_legal_first_name_label, R.string.sign_up_legal_last_name_label, R.string.chosen_name_label,
            R.string.onboarding_password_label, R.string.onboarding_confirm_password_label).map { app.getString(it) },
            listOf(R.id.editLegalFirstNameContainer, R.id.editLegalLastNameContainer, R.id.editChosenNameContainer, R.id.editPasswordContainer,
                R.id.editPasswordConfirmationContainer).map { signUp.findViewById<TextInputLayout>(it).hint.toString() })
        assertTrue(listOf(R.id.editPassword, R.id.editPasswordConfirmation).all { signUp.findViewById<TextView>(it).transformationMethod is PasswordTransformationMethod })
    }

    @Test
    fun `the ID vendor's error answer returns the applicant from ID verification to the welcome screen`() {
        // signed in as the applicant, the launcher opens onboarding, which opens the applicant portal
        runBlocking { app.authenticator.authenticate("ava.applicant@example.com", "Apply-2025") }
        val onboarding = Launcher.launch(OnboardingActivity::class.java)
        runUntil { shadowOf(onboarding).peekNextStartedActivityForResult() != null }
        val portal = Robolectric.buildActivity(HybridWebActivity::class.java, shadowOf(onboarding).nextStartedActivityForResult.intent).setup().get()
        val page = portal.findViewById<WebView>(R.id.webView)
        runUntil { shadowOf(page).lastLoadedUrl != null }
        // the portal's page asks for ID verification, as its pages raise their events: it navigates to the app's scheme
        val earlyExit = "https://127.0.0.1:8443/url-applicant-portal/early-exit"
        val params = """{"id": "NAVIGATE_TO_IDV", "data": {"applicantId": "ap-2001", "onEarlyExitUrl": "$earlyExit"}}"""
        Launcher.pageEvent(page, "ghs://native-navigate#" + Uri.encode(params))
        runUntil { shadowOf(portal).peekNextStartedActivity() != null }
        val verification = Launcher.next(portal, OnboardingActivity::class.java)
        Launcher.screen(verification, IdVerification2Fragment::class.java)
        // ID verification opens the vendor's inquiry for the one the stand-in started; the vendor answers with an error
        runUntil { shadowOf(verification).peekNextStartedActivityForResult() != null }
        val inquiry = shadowOf(verification).nextStartedActivityForResult.intent
        val vendor = shadowOf(Robolectric.buildActivity(InquiryActivity::class.java, inquiry).create().get())
        shadowOf(verification).receiveResult(inquiry, vendor.resultCode, vendor.resultIntent)
        // the welcome screen, with its log in, under the error's toast; the portal opens its early-exit page over it
        Launcher.screen(verification, WelcomeFragment::class.java)
        assertTrue(verification.findViewById<View>(R.id.log_in_button).isShown)
        assertEquals(app.getString(R.string.persona_onboarding_error_message), ShadowToast.getTextOfLatestToast())
        assertEquals(earlyExit, shadowOf(verification).nextStartedActivityForResult.intent.getStringExtra("full_path"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `sign-up with a new email opens the form, also when the clean-up's delete of the stored applicant ends after the save`() {
        val onboarding = Launcher.launch(OnboardingActivity::class.java)
        val welcome = Launcher.screen(onboarding, WelcomeFragment::class.java).requireView().findViewById<View>(R.id.sign_up_button)
        runUntil { welcome.isShown && welcome.isLaidOut && !welcome.isLayoutRequested }
        Launcher.holdApplicantDelete()
        Launcher.touch(welcome)
        val entry = Launcher.screen(onboarding, EmailAddressEntryFragment::class.java)
        runUntil { entry.isResumed }
        entry.requireView().findViewById<TextView>(R.id.editEmailAddress).text = "new.applicant@example.com"
        val next = entry.requireView().findViewById<View>(R.id.continueButton)
        runUntil { next.isEnabled }
        Launcher.touch(next)
        // the form, once it has read the stored applicant (its button then answers taps), or the welcome screen; a time-out
        // names the screen it stopped on, and its dialogs
        runCatching { runUntil { Launcher.shown(onboarding) is WelcomeFragment ||
            (Launcher.shown(onboarding) as? SignUpFragment)?.view?.findViewById<View>(R.id.createProfileButton)?.hasOnClickListeners() == true }
        }.onFailure { throw AssertionError("timed out on ${Launcher.shown(onboarding)} ${Launcher.shown(onboarding)?.childFragmentManager?.fragments}", it) }
        assertTrue(Launcher.shown(onboarding) is SignUpFragment)
    }

    @Test
    fun `ID photos submitted again without the portal's upload address show the stand-in's approval, whose button returns to the welcome screen`() {
        val activity = signedUpApplicant()
        // a passport and a selfie, as the scanner keeps them
        fun photo(color: Int) = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        activity.preAccountCreationData.selectedDocumentType = "PASSPORT"
        activity.preAccountCreationData.encodedIdentityFrontBytes = photo(Color.BLUE)
        activity.preAccountCreationData.encodedBiometricSelfieBytes = photo(Color.RED)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        host.navController.navigate(R.id.navigation_retake_photos)
        shadowOf(Looper.getMainLooper()).idle()
        val submit = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.actionBtn)
        submit.performClick()
        settle { submit.text == app.getString(R.string.success) }
        submit.performClick()
        settle { host.navController.currentDestination?.id == R.id.navigation_welcome }
    }

    /** A signed-up applicant: signed in, the password kept since sign-up, the names and phone entered. */
    private fun signedUpApplicant(): OnboardingActivity {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        activity.preAccountCreationData.password = "Deliver-2024"
        activity.onboardingService.saveOnboardingApplicantData(email = "dana.courier@example.com", legalFirstName = "Dana",
            legalLastName = "Reyes", phoneNumber = "3125550147")
        return activity
    }

    private fun settle(until: () -> Boolean) {
        var steps = 0
        while (!until() && steps++ < 300) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue("timed out", until())
    }
}
