package com.garvotia.driver.startup

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.android.platform.foundation.networking.HttpException
import com.garvotia.common.models.domain.driver.response.login.hasDriverClaim
import com.garvotia.driver.GHDriver
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.onboarding.OnboardingActivity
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `the seeded courier signs in, a wrong password is refused, and the next start signs in by itself`() {
        val app = ApplicationProvider.getApplicationContext<GHDriver>()

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        runUntil { splash.isFinishing }
        assertEquals(OnboardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)

        // the login screen's call: a wrong password is refused with a code below 500, which it shows as bad credentials
        try {
            runBlocking { app.authenticator.authenticate(EMAIL, "wrong-password") }
            fail("a wrong password signed in")
        } catch (e: HttpException) {
            assertEquals(401, e.code)
        }
        val session = runBlocking { app.authenticator.authenticate(EMAIL, PASSWORD) }.body!!
        assertTrue(session.hasDriverClaim())

        val secondSplash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        runUntil { secondSplash.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(secondSplash).nextStartedActivity.component?.className)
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
    }
}
