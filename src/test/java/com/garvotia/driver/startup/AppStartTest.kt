package com.garvotia.driver.startup

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.di.Injector
import com.garvotia.driver.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the app starts and the splash screen sends a courier who is not signed in to onboarding`() {
        assertTrue(ApplicationProvider.getApplicationContext<Context>() is GHDriver)
        assertTrue(Injector.isInitialized)

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // the toggle fetch and the session check run off the main thread; the splash waits 2 s before routing
        var steps = 0
        while (!splash.isFinishing && steps++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        assertTrue(splash.isFinishing)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
