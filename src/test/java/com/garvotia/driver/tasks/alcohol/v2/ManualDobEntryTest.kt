package com.garvotia.driver.tasks.alcohol.v2

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.driver.GHDriver
import com.garvotia.driver.barcodescanner.screens.model.ScanDetails
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates
import com.garvotia.driver.tasks.alcohol.v2.view.ManualDobEntryFragment
import com.garvotia.mvi.view.MviView
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The v2 alcohol check of the seeded alcohol order (d-503), on the model its activity's injector hands the activity and
 * its date of birth screen (the activity's own layout waits on the driver's data-binding mapper): the ID scan can't read
 * the diner's age, so the courier enters the date of birth by hand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class ManualDobEntryTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<GHDriver>()

    class Stages : MviView<AlcoholStates.AlcoholState> {
        override val stateType = AlcoholStates.AlcoholState::class
        val stages = mutableListOf<AlcoholStates.Stage?>()
        override fun render(state: AlcoholStates.AlcoholState) { stages += state.stage?.deliver() }
    }

    /** The activity's model, started as the activity's onCreate starts it, after a scan that could not read the age. */
    private fun dateOfBirthEntry(): Pair<ManualDobEntryFragment, Stages> {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val intent = Intent(app, AlcoholDeliveryActivity::class.java)
            .putExtras(AlcoholDeliveryActivity.getArgs("d-503", "Trattoria Lupo", "food delivery"))
        val activity = Robolectric.buildActivity(AlcoholDeliveryActivity::class.java, intent).get()
        app.androidInjector().inject(activity)
        val model = activity.viewModel
        model.provideContext(activity)
        val view = Stages()
        model.register(view)
        model.publish(AlcoholIntents.Initialize("d-503", "Trattoria Lupo", "food delivery"))
        var steps = 0
        while (AlcoholStates.Stage.START !in view.stages && steps++ < 200) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        model.publish(AlcoholIntents.ProcessBarcodeScanResult(ScanDetails(ScanResult.COULD_NOT_DETERMINE_AGE)))
        assertEquals(AlcoholStates.Stage.SHOW_DOB_SELECTOR, view.stages.last())

        // the screen the activity shows for that stage works on the activity's model, which knows the delivery
        val screen = ManualDobEntryFragment.newInstance()
        activity.androidInjector().inject(screen)
        assertSame(model, screen.viewModel)
        assertEquals("d-503", screen.viewModel.deliveryId)
        return screen to view
    }

    @Test
    fun `a diner who turns 21 today passes the date of birth entry`() {
        val (screen, view) = dateOfBirthEntry()
        screen.viewModel.publish(AlcoholIntents.ProcessDateOfBirthSelection(DateTime.now().minusYears(21), null))
        assertEquals(AlcoholStates.Stage.AGE_SUCCESS, view.stages.last())
    }

    @Test
    fun `a diner a day short of 21 fails, with the underage reason the activity hands back on return`() {
        val (screen, view) = dateOfBirthEntry()
        screen.viewModel.publish(AlcoholIntents.ProcessDateOfBirthSelection(DateTime.now().minusYears(21).plusDays(1), null))
        assertEquals(AlcoholStates.Stage.AGE_FAILURE, view.stages.last())
        assertEquals(TaskStatusUpdateReason.DINER_UNDERAGE, AlcoholDeliveryActivity.taskStatusUpdateReason)
    }
}
