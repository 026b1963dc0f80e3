package com.garvotia.driver.startup

import android.Manifest
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentHomeTaskListBinding
import com.garvotia.driver.databinding.FragmentOnboardingLoginBinding
import com.garvotia.driver.driver.address.UpdateAddressReminderFragment
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.home.taskList.HomeTaskListFragment
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.screens.login.view.LoginFragment
import com.garvotia.driver.onboarding.screens.welcome.view.WelcomeFragment
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SignInTest {

    /** The seed, with an applicant not yet a courier (the v2 applicant claim). */
    @get:Rule
    val backend = BackendRule { seed ->
        seed.getAsJsonArray("accounts").add(JsonParser.parseString("""{"password": "Apply-2025", "credential": {"brand": "GARVOTIA",
            "ud_id": "8c2f5a17-4d3e-4b9a-b6e1-0f7d9c3a2e58", "email": "$APPLICANT", "first_name": "Lee", "last_name": "Moreno",
            "created_date": 1735689600000, "email_verification_date": 1735776000000}, "claims": [{"claim_id": "ap-2002",
            "claim": "gh_v2_applicant_driver", "claim_type": "ROLE", "ud_id": "8c2f5a17-4d3e-4b9a-b6e1-0f7d9c3a2e58"}]}"""))
    }

    @Test
    fun `from the launcher a wrong password shows the login error, the seeded courier signs in, the next start signs in by itself, and home lists the seeded deliveries`() {
        val app = ApplicationProvider.getApplicationContext<GHDriver>()
        // the courier already allowed notifications, so the login screen goes home without asking
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        runUntil { splash.isFinishing }
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        runUntil { onboarding.findViewById<View>(R.id.log_in_button) != null }
        onboarding.findViewById<View>(R.id.log_in_button).performClick()
        val navHost = onboarding.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        runUntil { navHost.childFragmentManager.primaryNavigationFragment is LoginFragment }
        val login = navHost.childFragmentManager.primaryNavigationFragment as LoginFragment

        fun signIn(password: String) {
            login.binding.username.setText(EMAIL)
            login.binding.password.setText(password)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            login.binding.loginBtn.performClick()
        }

        signIn("wrong-password")
        runUntil { login.childFragmentManager.findFragmentByTag("login_fail_dialog") != null }
        val error = login.childFragmentManager.findFragmentByTag("login_fail_dialog") as CookbookSimpleDialog
        assertEquals(app.getString(R.string.auth_invalid_error), error.messageTextView.text.toString())
        // its button, touched, closes it
        Launcher.touch(error.positiveButton)
        runUntil { !error.isAdded }

        signIn(PASSWORD)
        runUntil { onboarding.isFinishing }
        val homeIntent = shadowOf(onboarding).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)

        val secondSplash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        runUntil { secondSplash.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(secondSplash).nextStartedActivity.component?.className)

        // home, as sign-in opens it: the courier confirms the address reminder, then its list view shows the seeded pickups
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        runUntil { shown() is UpdateAddressReminderFragment }
        shown()!!.requireView().findViewById<View>(R.id.yesButton).performClick()
        runUntil { shown() is HomeFragment }
        // the sheet over the map shows the first pickup in the window, and each tab has its icon
        fun inWindow(view: View?, text: String): Boolean =
            if (view is ViewGroup) view.children.any { inWindow(it, text) } else view is TextView && view.text.toString() == text && view.getGlobalVisibleRect(Rect())
        runUntil { inWindow(shown()!!.view, "Saffron Kitchen") }
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu
        assertTrue((0 until tabs.size()).all { tabs.getItem(it).icon != null })
        shown()!!.requireView().findViewById<View>(R.id.listViewIcon).performClick()
        fun texts(view: View?): List<String> =
            if (view is ViewGroup) view.children.flatMap { texts(it) }.toList() else listOfNotNull((view as? TextView)?.text?.toString())
        val pickups = listOf("Saffron Kitchen", "Fulton Market Grocer", "Trattoria Lupo")
        runUntil { shown() is HomeTaskListFragment && texts(shown()!!.view).containsAll(pickups) }
        // a finger on the first pickup's row opens its details
        val rows = DataBindingUtil.getBinding<FragmentHomeTaskListBinding>(shown()!!.requireView())!!.recyclerView
        Launcher.touch(rows.children.first { "Saffron Kitchen" in texts(it) }.findViewById(R.id.taskCard))
        runUntil { shown() is PickupTaskDetailsFragment }
    }

    /** Runs first of the four (JUnit's order), before the sign-in that opens home and so ends the Alvotia SDK's thread. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `the login form labels its fields, hides the password, names Log in before both are filled and stays in the window while it signs in`() {
        val app = ApplicationProvider.getApplicationContext<GHDriver>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // drawn, the splash stays while its keep-on-screen condition holds: onboarding opens from the intent it starts
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).create().start().postCreate(null).resume().get()
        runUntil { splash.isFinishing }
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        runUntil { onboarding.findViewById<View>(R.id.log_in_button) != null }
        Launcher.touch(onboarding.findViewById(R.id.log_in_button))
        val login = Launcher.screen(onboarding, LoginFragment::class.java).binding
        assertEquals(listOf(R.string.onboarding_email_label, R.string.onboarding_password_label).map { app.getString(it) },
            listOf(login.usernameLayout.hint.toString(), login.passwordLayout.hint.toString()))
        assertEquals(app.getString(R.string.fragment_onboarding_login_button), login.loginBtn.text.toString())
        // with no error to tell, the activity's error banner shows nothing, not even its bare icon
        assertFalse(onboarding.findViewById<View>(R.id.errorUtilityBanner).isShown)
        login.username.setText(EMAIL)
        login.password.setText(PASSWORD)
        assertTrue(login.password.transformationMethod is PasswordTransformationMethod)
        runUntil { login.loginBtn.isEnabled }
        Launcher.touch(login.loginBtn)
        // signed in, the login screen stays dimmed and spinning under home: its form still stands in the window
        runUntil { onboarding.isFinishing }
        val window = onboarding.window.decorView
        Launcher.frames()
        File("target/screens").mkdirs()
        File("target/screens/login_signing_in.png").outputStream().use {
            Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { drawn -> window.draw(Canvas(drawn)) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        assertTrue(login.spinner.isShown && login.dimmer.isShown)
        assertTrue(listOf(login.usernameLayout, login.passwordLayout, login.loginBtn).all { view ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            view.height > 0 && at[1] >= 0 && at[1] + view.height <= window.height
        })
    }

    @Test
    fun `back from the onboarding's login returns to the welcome screen, as the exit dialog's Yes does once an email is typed, and back from there closes onboarding`() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        runUntil { splash.isFinishing }
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        runUntil { onboarding.findViewById<View>(R.id.log_in_button) != null }
        onboarding.findViewById<View>(R.id.log_in_button).performClick()
        val navHost = onboarding.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        runUntil { navHost.childFragmentManager.primaryNavigationFragment is LoginFragment }
        // the device's back key
        onboarding.onBackPressed()
        // the welcome screen, laid out where a finger finds its button
        fun welcome() = navHost.childFragmentManager.primaryNavigationFragment is WelcomeFragment &&
            onboarding.findViewById<View>(R.id.log_in_button)?.run { isShown && isLaidOut && !isLayoutRequested } == true
        runUntil { welcome() }
        assertFalse(onboarding.isFinishing)

        // with an email typed, back asks first; Yes returns to the welcome screen below the login
        Launcher.touch(onboarding.findViewById(R.id.log_in_button))
        runUntil { navHost.childFragmentManager.primaryNavigationFragment is LoginFragment }
        val login = navHost.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.username.setText(EMAIL)
        onboarding.onBackPressed()
        fun yes() = ((login.childFragmentManager.findFragmentByTag("OnboardingExitDialog") as? DialogFragment)?.dialog as? AlertDialog)
            ?.getButton(DialogInterface.BUTTON_POSITIVE)
        runUntil { yes()?.run { isShown && isLaidOut && !isLayoutRequested } == true }
        Launcher.touch(yes()!!)
        runUntil { welcome() }
        // the welcome screen is the first one: back closes onboarding
        onboarding.onBackPressed()
        assertTrue(onboarding.isFinishing)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `an applicant signing in over another applicant's sign-up is the one stored, also when the clean-up's delete ends after the save`() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        runUntil { splash.isFinishing }
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // a sign-up started with another email and left, as the email step stores it
        onboarding.onboardingService.saveOnboardingApplicantData(email = "new.applicant@example.com")
        runUntil { runBlocking { onboarding.onboardingService.fetchOnboardingApplicantData() } != null }
        val landed = Launcher.holdApplicantDelete()
        fun logIn(): FragmentOnboardingLoginBinding {
            runUntil { onboarding.findViewById<View>(R.id.log_in_button)?.run { isShown && isLaidOut && !isLayoutRequested } == true }
            Launcher.touch(onboarding.findViewById(R.id.log_in_button))
            return Launcher.screen(onboarding, LoginFragment::class.java).binding
        }
        val login = logIn()
        runUntil { login.username.text.toString() == "new.applicant@example.com" }
        login.username.setText(APPLICANT)
        login.password.setText("Apply-2025")
        runUntil { login.loginBtn.isEnabled }
        Launcher.touch(login.loginBtn)
        // the applicant portal opens over the welcome screen; the store's delete and save have landed
        runUntil { shadowOf(onboarding).peekNextStartedActivityForResult() != null && landed() }
        assertEquals(APPLICANT, runBlocking { onboarding.onboardingService.fetchOnboardingApplicantData() }?.email)
        // the next Log in shows its email
        val next = logIn()
        runUntil { next.username.text.toString() == APPLICANT }
    }

    /** Lets the app's threads talk to the stand-in and its main looper run, until the condition holds (or fails). */
    private fun runUntil(condition: () -> Boolean) {
        var steps = 0
        while (!condition() && steps++ < 600) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue("timed out", condition())
    }

    private companion object {
        const val EMAIL = "dana.courier@example.com"
        const val PASSWORD = "Deliver-2024"
        const val APPLICANT = "lee.applicant@example.com"
    }
}
