package com.garvotia.driver.tasks.alcohol.v2

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.startup.SplashScreenActivity
import com.garvotia.driver.tasks.alcohol.DatePickerActionSheet
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents
import com.garvotia.driver.tasks.alcohol.v2.view.ManualDobEntryFragment
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The v2 alcohol check of the seeded alcohol order (d-503), opened with the extras the task details screen hands it: the
 * ID scan can't read the diner's age, so the courier enters the date of birth by hand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class ManualDobEntryTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<GHDriver>()
    private lateinit var activity: AlcoholDeliveryActivity

    private fun settle(until: () -> Boolean) {
        var steps = 0
        while (!until() && steps++ < 200) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("timed out", until())
    }

    private fun shown(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true

    @Before
    fun dateOfBirthEntry() {
        // Its Compose screens' CookbookTheme recomposes on every frame (see ProblemActivityTest): frames come as settle
        // advances the clock.
        ShadowChoreographer.setPaused(true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        // the next start caches the signed-in courier, whom the intro greets
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        settle { splash.isFinishing }
        val intent = Intent(app, AlcoholDeliveryActivity::class.java)
            .putExtras(AlcoholDeliveryActivity.getArgs("d-503", "Trattoria Lupo", "food delivery"))
        activity = Robolectric.buildActivity(AlcoholDeliveryActivity::class.java, intent).setup().get()
        settle { shown("AlcoholIntroFragment") }
        // the intro's scan button, and the scanner's answer for an ID whose age it could not read
        activity.viewModel.publish(AlcoholIntents.StartBarcodeScan)
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, ScanResult.COULD_NOT_DETERMINE_AGE.ordinal, null)
        settle { shown(ManualDobEntryFragment.SCREEN_NAME) }
        assertEquals("d-503", activity.viewModel.deliveryId)
    }

    private fun enter(date: DateTime) {
        val screen = activity.supportFragmentManager.findFragmentByTag(ManualDobEntryFragment.SCREEN_NAME) as ManualDobEntryFragment
        screen.onDateChanged(null, date.year, date.monthOfYear - 1, date.dayOfMonth)
        screen.requireView().findViewById<View>(R.id.primaryButton).performClick()
    }

    @Test
    fun `a diner who turns 21 today passes the date of birth entry`() {
        enter(DateTime.now().minusYears(21))
        settle { shown("AlcoholSuccessFragment") }
    }

    @Test
    fun `a diner a day short of 21 fails, with the underage reason the activity hands back on return`() {
        enter(DateTime.now().minusYears(21).plusDays(1))
        settle { shown("AlcoholReturnFragment") }
        assertEquals(TaskStatusUpdateReason.DINER_UNDERAGE, AlcoholDeliveryActivity.taskStatusUpdateReason)
    }

    @Test
    fun `the date sheet comes back when the screen is restored from its saved state`() {
        val saved = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, saved)
        activity = Robolectric.buildActivity(AlcoholDeliveryActivity::class.java, activity.intent).setup(saved).get()
        settle { shown(ManualDobEntryFragment.SCREEN_NAME) }
        val screen = activity.supportFragmentManager.findFragmentByTag(ManualDobEntryFragment.SCREEN_NAME)!!
        assertTrue(screen.childFragmentManager.findFragmentByTag(DatePickerActionSheet.TAG) is DatePickerActionSheet)
    }
}
