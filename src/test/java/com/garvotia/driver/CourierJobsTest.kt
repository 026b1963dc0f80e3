package com.garvotia.driver

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.garvotia.android.platform.api.response.session
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Driver
import com.garvotia.driver.availability.v2.intent.AvailabilityIntents
import com.garvotia.driver.availability.v2.state.AvailabilityStates
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.maps.detailMapV2.DetailMapIntents
import com.garvotia.driver.maps.detailMapV2.DetailMapStates
import com.garvotia.driver.neon.account.screens.account.model.ToggleItem
import com.garvotia.driver.neon.account.screens.editbankaccount.intent.EditBankInfoIntents
import com.garvotia.driver.neon.account.screens.editbankaccount.model.EditBankInfoStates
import com.garvotia.driver.neon.account.screens.preferredschedule.model.SchedulingState
import com.garvotia.driver.neon.account.screens.pushsettings.intent.PushSettingsIntents
import com.garvotia.driver.neon.account.screens.pushsettings.model.PushSettingsStage
import com.garvotia.driver.neon.account.screens.pushsettings.model.PushSettingsState
import com.garvotia.driver.pay.version4.model.EarningsSummaryState
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.tasks.pickupTaskDetails.intent.PickupTaskDetailsIntent
import com.garvotia.driver.tasks.pickupTaskDetails.model.PickupTaskDetailsState
import com.garvotia.mvi.model.MviState
import com.garvotia.mvi.view.MviView
import com.garvotia.services.domain.driver.IDriverService
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A lifecycle owner for the models, in the app's theme. */
class JobHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

/**
 * The courier's jobs past sign-in, each from the model that its screen is given by the app's component, against the
 * backend stand-in (fresh from its seed for each test); what the stand-in then holds is read back through the app's
 * own services.
 */
@RunWith(RobolectricTestRunner::class)
class CourierJobsTest {

    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<GHDriver>()
    private val component = Injector.component as DaggerGHComponent.GHComponentImpl
    private val home by lazy { DaggerGHComponent.HomeActivitySubcomponentImpl(component, null) }

    class RecordingView<S : MviState>(override val stateType: KClass<S>) : MviView<S> {
        val rendered = mutableListOf<S>()
        override fun render(state: S) { rendered += state }
        val last get() = rendered.last()
    }

    private fun host() = Robolectric.buildActivity(JobHost::class.java).setup().get()

    private fun settle(until: () -> Boolean) {
        var steps = 0
        while (!until() && steps++ < 300) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("timed out", until())
    }

    /** The seeded courier signs in and the app stores the courier, as the login screen does. */
    private fun signIn() {
        runBlocking { app.authenticator.authenticate(EMAIL, PASSWORD) }
        var stored = false
        component.driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(synced: Driver) { stored = true }
            override fun onFailure(e: Throwable) = throw e
        })
        settle { stored }
    }

    private fun syncTasks() {
        component.tasksService().syncActiveTasks()
        settle { runBlocking { component.iDeliveryRepository().fetchDeliveryById("d-501") } != null }
    }

    @Test
    fun `a refused bearer token gets 401 and the app refreshes the session and retries`() {
        signIn()
        val session = app.authenticator.authenticatedSessionState().session()!!
        app.authenticator.injectValidExternalAuthenticatedSession(
            session.copy(sessionHandle = session.sessionHandle.copy(accessToken = "stale-token"))
        )

        val bank = runBlocking { component.iBankAccountService().getBankInfo() }

        assertEquals("Dana Reyes", bank!!.accountHolderName)
        val refreshed = app.authenticator.authenticatedSessionState().session()!!.sessionHandle
        assertNotEquals("stale-token", refreshed.accessToken)
        assertNotEquals(session.sessionHandle.refreshToken, refreshed.refreshToken)
    }

    /** The availability toggle's model on the home screen, with the courier's stored state. */
    private fun availability(): Pair<com.garvotia.driver.availability.v2.model.AvailabilityModel, RecordingView<AvailabilityStates.AvailabilityState>> {
        val model = DaggerGHComponent.AvailabilityV2FragmentSubcomponentImpl(component, home, null).availabilityModel()
        val view = RecordingView(AvailabilityStates.AvailabilityState::class)
        val screen = host()
        model.provideContext(screen)
        model.register(view)
        model.publish(AvailabilityIntents.InitAvailabilityIntent(NavController(screen)))
        return model to view
    }

    @Test
    fun `a clocked-in courier pauses offers and ends the pause early`() {
        signIn()
        val (model, view) = availability()
        // the pause card's button shows once init's read of the pause state has landed, which would otherwise clear the pause
        settle { view.rendered.any { it.clockedInState == AvailabilityStates.ClockedInState.AVAILABLE } && view.last.takeAPauseCard?.buttonEnabled == true }

        model.publish(AvailabilityIntents.StartTakeAPauseIntent)
        settle { view.last.availabilityView.availableText == app.getString(R.string.offers_paused) }
        assertEquals("ACTIVE", runBlocking { component.iPauseService().fetchPauseState("c-1001") }.pause?.pauseState)

        model.publish(AvailabilityIntents.EndTakeAPauseIntent)
        settle { view.last.availabilityView.availableText == null }
        assertEquals("CANCELLED", runBlocking { component.iPauseService().fetchPauseState("c-1001") }.pause?.pauseState)
    }

    private fun activeTasks() = runBlocking { component.iTasksService().fetchActiveTasks() }!!

    @Test
    fun `the courier marks arrival at the pickup`() {
        signIn()
        syncTasks()
        val model = DaggerGHComponent.PickupTaskDetailsFragmentSubcomponentImpl(component, home, null).pickupTaskDetailsModel()
        val view = RecordingView(PickupTaskDetailsState::class)
        model.provideContext(host())
        model.register(view)
        model.publish(PickupTaskDetailsIntent.InitIntent("o-901", "d-501"))
        settle { view.rendered.isNotEmpty() }

        model.publish(PickupTaskDetailsIntent.CTAClickedIntent)

        settle { activeTasks().deliveries["d-501"]?.status == "PICKUP_ARRIVED" }
    }

    @Test
    fun `the pickup's route map shows its marker when the map loads before the delivery is read`() {
        signIn()
        syncTasks()
        val model = DaggerGHComponent.DetailMapFragmentV2SubcomponentImpl(component, home, null).detailMapModel()
        val view = RecordingView(DetailMapStates.DetailMapState::class)
        model.provideContext(host())
        model.register(view)
        // the map loads as the screen opens, before the delivery's read from the database lands
        model.publish(DetailMapIntents.OnMapLoadedIntent)
        model.publish(DetailMapIntents.InitIntent("d-501", Backlog.TaskType.PICKUP))

        settle { view.rendered.any { it.mapData?.peek()?.markerLocation == LatLng(41.8843, -87.6496) && !it.cameraBoundaries.isNullOrEmpty() } }
    }

    @Test
    fun `the earnings dashboard shows this week's pay`() {
        signIn()
        val model = DaggerGHComponent.EarningsSummaryFragmentSubcomponentImpl(component, home, null).earningsSummaryModel()
        val view = RecordingView(EarningsSummaryState::class)
        model.provideContext(host())
        model.register(view)

        settle { view.rendered.any { !it.loading && it.header.amount != null } }
        // this week's report, as the stand-in builds it from the seeded pay
        val week = runBlocking { home.earningsService().retrieveReport(0) }!!
        assertTrue(week.amount > 0)
        assertEquals(week.amount.formatPenniesAsCurrency(), view.last.header.amount)
    }

    @Test
    fun `the preferred schedule shows the courier's hours and saves a new one`() {
        signIn()
        val model = DaggerGHComponent.PreferredSchedulingFragmentSubcomponentImpl(component, null).schedulingModel()
        val view = RecordingView(SchedulingState::class)
        model.provideContext(host())
        model.register(view)
        settle { view.rendered.any { it.businessDays.peek().orEmpty().isNotEmpty() } }
        val slots = view.rendered.last { it.businessDays.peek().orEmpty().isNotEmpty() }.businessDays.peek()!!.flatMap { it.slots }
        assertTrue(slots.any { it.isSelected == true })

        // what the picker hands the model's save: one more open half hour chosen
        val added = slots.first { it.isAvailable == true && it.isSelected != true }
        added.isSessionSelected = true
        runBlocking { component.iSchedulingService().saveSchedule(slots) }

        runBlocking { component.iSchedulingService().syncPreferredScheduling() }
        assertTrue(runBlocking { component.iAvailableSlotRepository().fetchAll() }.first { it.startTime == added.startTime }.isSelected == true)
    }

    @Test
    fun `bank info loads and an edited account number is saved`() {
        signIn()
        val model = DaggerGHComponent.EditBankInfoFragmentSubcomponentImpl(component, home, null).editBankInfoModel()
        val view = RecordingView(EditBankInfoStates.EditBankInfoState::class)
        model.provideContext(host())
        model.register(view)
        settle { view.rendered.any { it.currentStage == EditBankInfoStates.EditBankInfoStage.LOADING_COMPLETE } }
        assertEquals("071000013", view.last.routingNumber)

        model.publish(EditBankInfoIntents.UpdateAccountNumberText("000123454321"))
        model.publish(EditBankInfoIntents.UpdateConfirmAccountNumberText("000123454321"))
        model.publish(EditBankInfoIntents.SubmitChanges)

        settle { view.last.currentStage == EditBankInfoStates.EditBankInfoStage.FINISHED_UPDATING }
        assertEquals("********4321", runBlocking { component.iBankAccountService().getBankInfo() }!!.accountNumber)
    }

    @Test
    fun `a messaging preference turned off is saved`() {
        signIn()
        val model = DaggerGHComponent.PushSettingsFragmentSubcomponentImpl(component, home, null).pushSettingsModel()
        val view = RecordingView(PushSettingsState::class)
        model.provideContext(host())
        model.register(view)
        model.publish(PushSettingsIntents.Initialize)
        settle { view.last.stage == PushSettingsStage.SUCCESS }
        val offers = view.last.settingsItems!!.filterIsInstance<ToggleItem>().first { it.title == "OFFERS" }
        assertTrue(offers.enabled)

        model.publish(PushSettingsIntents.FlipToggle(offers))

        settle { runBlocking { component.iDriverService().getNotificationPreferences() }.preferences!!.first { it.name == "OFFERS" }.isEnabled == false }
    }

    private companion object {
        const val EMAIL = "dana.courier@example.com"
        const val PASSWORD = "Deliver-2024"
    }
}
