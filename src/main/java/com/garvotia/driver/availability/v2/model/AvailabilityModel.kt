/*
 * Turns availability intents from the view into AvailabilityState values for clocking a driver in
 * and out and for starting and ending an offers pause. publish routes each intent to a handler.
 * Network work runs inside launch coroutines, and results are dispatched on Dispatchers.Main as
 * states built by getAvailableState, getUnavailableState and their variants. The fields clockedIn,
 * clockingIn, courierId and the four pause fields are written by the driver and pause flow
 * observers and by the request handlers, and are read every time a state is built.
 * initAvailability has to run first: until it does, the colors stay 0, no observer runs and
 * courierId stays null, so getPauseState has no id to fetch with.
 */
package com.garvotia.driver.availability.v2.model

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.google.android.gms.common.api.ApiException
import com.garvotia.api.availability.model.ClockInResponse
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.pause.models.Pause
import com.garvotia.api.pause.models.PauseType
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IOffersPauseRepository
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.OffersPause
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper
import com.garvotia.driver.analytics.BatteryStatsManager
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper
import com.garvotia.driver.analytics.TakeAPauseAnalyticsHelper
import com.garvotia.driver.availability.v2.AvailabilityV2Fragment
import com.garvotia.driver.availability.v2.ClockInValidator
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge
import com.garvotia.driver.availability.v2.intent.AvailabilityIntents
import com.garvotia.driver.availability.v2.state.AvailabilityStates
import com.garvotia.driver.availability.v2.state.AvailabilityStates.AutoAcceptState
import com.garvotia.driver.availability.v2.state.AvailabilityStates.AvailabilityResponse
import com.garvotia.driver.availability.v2.state.AvailabilityStates.AvailabilityState
import com.garvotia.driver.availability.v2.state.AvailabilityStates.AvailabilityView
import com.garvotia.driver.availability.v2.state.AvailabilityStates.ClockedInState
import com.garvotia.driver.availability.v2.state.AvailabilityStates.PauseError
import com.garvotia.driver.availability.v2.state.AvailabilityStates.TakeAPauseCard
import com.garvotia.driver.availability.v2.state.AvailabilityStates.TakeAPauseDialog
import com.garvotia.driver.helpers.TermsOfUseActivity
import com.garvotia.driver.helpers.TimeHelper
import com.garvotia.driver.alvotia.AlvotiaEventHelper
import com.garvotia.driver.alvotia.AlvotiaEventHelper.Companion.EnableTrackingLocationRequest
import com.garvotia.driver.location.LocationHistoryManager
import com.garvotia.driver.location.utils.LocationServiceAssistant
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService
import com.garvotia.driver.tasks.RequestCodes
import com.garvotia.driver.toggle.RapidSOSToggle
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.feature.ClockInWithLocationFeatureToggle
import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarning
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.availability.IAvailabilityService
import com.garvotia.services.domain.pause.IPauseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * Every collaborator is injected through the constructor. The model keeps only the cached fields
 * below, which the driver and pause flows refresh, and it turns them into states on demand.
 */
class AvailabilityModel(
    internal val driverRepo: IDriverRepository,
    private val clockInValidator: ClockInValidator,
    private val availabilityService: IAvailabilityService,
    internal val tracker: AvailabilityAnalyticsHelper,
    internal val legacyAvailabilityUpdateBridge: LegacyAvailabilityUpdateBridge,
    private val pauseService: IPauseService,
    private val offerPauseRepo: IOffersPauseRepository,
    private val takeAPauseAnalyticsHelper: TakeAPauseAnalyticsHelper,
    private val appDataStore: AppDataStore,
    private val clockInWithLocationFeatureToggle: ClockInWithLocationFeatureToggle,
    private val locationHistoryManager: LocationHistoryManager,
    private val sosToggle: RapidSOSToggle,
    private val sosAnalyticsHelper: RapidSoSAnalyticsHelper,
    private val ghNotificationPoster: GHNotificationPoster,
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    private val locationServiceAssistant: LocationServiceAssistant,
    private val alvotiaEventHelper: AlvotiaEventHelper,
    private val complianceController: ComplianceController,
    private val batteryStatsManager: BatteryStatsManager,
    private val enablePowerSaveModeWarningToggle: EnablePowerSaveModeWarning
): BaseModel<AvailabilityIntents, AvailabilityStates>() {

    /**
     * Stored by initAvailability and null until that intent arrives.
     */
    private var navController: NavController? = null
    /**
     * Handle of the pause-update collection started by registerPausedObserver, kept so that
     * clockOut(true) can stop it.
     */
    private var pauseObserverJob: Job? = null

    /**
     * Last clockedIn value seen from the driver flow. onEntityChanged compares the incoming value
     * against it before overwriting it, so the first differing value triggers a pause-state
     * refetch.
     */
    internal var clockedIn = false
    /**
     * Set at the start of clockIn and cleared by onSuccessfulClockIn or dispatchClockInError.
     * onViewPaused reads it to report an in-flight request as cancelled.
     */
    private var clockingIn = false
    /**
     * Taken from the first non-null driver emission and kept after that. While it is null,
     * onEntityChanged treats the next driver as the first one and dispatches its clock status.
     */
    private var courierId: String? = null

    /**
     * The pause fields are written by the pause flow observer, getPauseState, onStartTakeAPause,
     * onEndTakeAPauseEarly and an overriding clockOut. Whichever writes last decides what the next
     * state shows.
     */
    var pauseActive: Boolean = false
    var pauseEligible: Boolean = false
    private var pauseNotEligibleReason: String? = null
    var endPauseTime: String? = null
    /**
     * Falls back to false when the driver or its flag is null. It drives only the on/off wording
     * of the auto-accept banner.
     */
    var autoAcceptOffersPreference = false

    /**
     * Epoch millis, from the driver entity or from a clock-in response. While it lies in the
     * future, the unavailable state carries the friction flag and message.
     */
    var nextProp22ClockInTimestamp: Long? = null

    /**
     * Read from the toggle once in initAvailability and reused by every state built after that.
     */
    private var showSoSBanner = false

    /**
     * These hold resolved color ints from ContextCompat.getColor, even though the view fields they
     * feed are named ColorId. Both stay 0 until initColors runs.
     */
    private var colorPrimary: Int = 0
    private var colorSecondary: Int = 0

    /**
     * Copies each OffersPause emission into the pause fields. A null emission clears all four, so
     * it reads as not paused and not eligible. It only writes fields and dispatches no state, so
     * the change shows up at the next state build.
     */
    internal var offersPauseEntityObserver: NonEntityObserver<OffersPause?> = object:
        NonEntityObserver<OffersPause?> {
        override fun onChanged(offersPause: OffersPause?) {
            if(offersPause != null) {
                pauseEligible = offersPause.isEligible
                // Only the exact string ACTIVE counts as paused; any other value reads as not
                // paused.
                pauseActive = offersPause.pauseState == "ACTIVE"
                endPauseTime = offersPause.expiryTime
                pauseNotEligibleReason = offersPause.notEligibleReason
            } else {
                pauseEligible = false
                pauseActive = false
                endPauseTime = null
                pauseNotEligibleReason = null
            }
        }
    }

    /**
     * Routes each intent synchronously, and handlers that need network or Main-thread work start
     * their own coroutine. EndTakeAPauseIntent only cancels the pause, while
     * EndTakeAPauseEarlyIntent clocks out with the pause overridden. A granted location permission
     * runs the same path as a tap on the toggle.
     */
    override fun publish(intent: AvailabilityIntents) {
        when(intent) {
            is AvailabilityIntents.InitAvailabilityIntent -> initAvailability(intent.navController)
            is AvailabilityIntents.TapToggleStatusBarIntent -> handleToggleStatusBarTap()
            is AvailabilityIntents.SwipeToggleStatusBarIntent -> handleToggleStatusBarSwipe(intent.toRight)
            is AvailabilityIntents.LaunchSystemSettingsIntent -> launchSystemSettings()
            is AvailabilityIntents.StartTakeAPauseIntent -> onStartTakeAPause()
            is AvailabilityIntents.EndTakeAPauseIntent -> onEndTakeAPauseEarly()
            is AvailabilityIntents.EndTakeAPauseEarlyIntent -> onEndTakeAPauseAndToggleToUnavailable()
            is AvailabilityIntents.LocationPermissionGrantedIntent -> handleToggleStatusBarTap()
        }
    }

    override fun onViewPaused(viewClass: KClass<*>) {
        super.onViewPaused(viewClass)
        // A clock-in still in flight when the view pauses is reported as cancelled
        if (clockingIn && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ghNotificationPoster.postClockInRequestCancelledNotification()
            deliveryTelemetryHelper.sendTelemetryEvent(
                "clock_in_request_cancelled",
                1.0,
                AvailabilityV2Fragment.TAG
            )
            // The unavailable state carries CLOCK_IN_NETWORK_ERROR, so the view gets the same
            // response as for a network failure. clockingIn stays true here until the request
            // itself finishes.
            dispatchStates(
                getUnavailableState().copy(
                    networkResponse = MviMessage.packageOneTimePayload(AvailabilityResponse.CLOCK_IN_NETWORK_ERROR)
                )
            )
        }
    }

    /**
     * Dispatches on the calling thread, unlike the private suspend dispatchers below, which switch
     * to Main first.
     */
    fun dispatchSuccessfulClockInState() {
        dispatchStates(getClockInState())
    }

    /**
     * Collects the driver flow in the scope handed over by usingLifecycleScope, so collection ends
     * with that scope. Every emission, including null, goes through onEntityChanged.
     */
    private fun registerDriverObserver() {
        usingLifecycleScope { scope ->
            driverRepo.observeFlow().onEach { onEntityChanged(it) }
                .launchIn(scope)
        }

    }

    /**
     * Same pattern as the driver observer, except that the Job is kept so an overriding clock-out
     * can cancel it.
     */
    private fun registerPausedObserver() {
        usingLifecycleScope { scope ->
            pauseObserverJob = offerPauseRepo.observePauseUpdates().onEach { offersPauseEntityObserver.onChanged(it) }
                .launchIn(scope)
        }
    }

    private fun launchDriverCardClockInFriction() {
    }

    /**
     * The choice comes from the argument, not from the clockedIn field, because callers pass the
     * value they have just read from the driver.
     */
    private suspend fun dispatchClockInStatus(clockedIn: Boolean) {
        val state = if(clockedIn) {
            getAvailableState()
        } else {
            getUnavailableState()
        }
        withContext(Dispatchers.Main) {
            dispatchStates(state)
        }
    }

    /**
     * Keeps the driver unavailable and attaches the validation error, plus the ApiException when
     * there is one, as payloads. It does not switch threads, so it dispatches on whatever thread
     * the validator callback uses.
     */
    private fun dispatchClockInInterrupt(error: ClockInValidator.ValidationError, exception: ApiException?) {
        dispatchStates(
            getUnavailableState().copy(
                clockInValidationError = MviMessage.packageOneTimePayload(error),
                clockInValidationException = exception?.let { MviMessage.packageOneTimePayload(it) }
            )
        )
    }

    /**
     * Undoes the clock-in side effects before showing the error: it stops the location service if
     * no longer needed, clears clockingIn, and reports the failure to the legacy bridge and to
     * analytics with currentlyAvailable false. restrictionType is non-null only on the conflict
     * path in clockIn.
     */
    private suspend fun dispatchClockInError(
        isNetworkError: Boolean,
        restrictionType: String? = null
    ) {
        locationServiceAssistant.stopLocationServiceIfNoLongerNeeded()
        clockingIn = false
        legacyAvailabilityUpdateBridge.onAvailabilityUpdateFail()
        tracker.logAvailabilityUpdateFailure(currentlyAvailable = false)
        withContext(Dispatchers.Main) {
            dispatchClockInErrorStates(isNetworkError, restrictionType)
        }
    }

    /**
     * currentlyAvailable is true because a failed clock-out leaves the driver clocked in. Unlike
     * the clock-in error, it touches neither the location service nor any field.
     */
    private suspend fun dispatchClockOutError(isNetworkError: Boolean) {
        legacyAvailabilityUpdateBridge.onAvailabilityUpdateFail()
        tracker.logAvailabilityUpdateFailure(currentlyAvailable = true)
        withContext(Dispatchers.Main) {
            dispatchClockOutErrorStates(isNetworkError)
        }
    }

    private fun dispatchSuccessfulClockOutState() {
        dispatchStates(getClockOutState())
    }

    /**
     * Shows the spinner state while a clock-in runs; built by getInProgressToAvailableState.
     */
    private suspend fun dispatchInProgressToAvailableState() {
        withContext(Dispatchers.Main) {
            dispatchStates(getInProgressToAvailableState())
        }
    }

    private suspend fun dispatchInProgressToUnavailableState() {
        withContext(Dispatchers.Main) {
            dispatchStates(getInProgressToUnavailableState())
        }
    }

    /**
     * The pause card below is built from the pause fields as they stand at call time.
     */
    fun dispatchEndPauseConfirmationDialog() {
        dispatchStates(
            getAvailableState()
                .copy(takeAPauseDialog = MviMessage.packageOneTimePayload(TakeAPauseDialog.PAUSE_ENDED))
        )
    }

    private suspend fun dispatchEndPauseFailureState() {
        withContext(Dispatchers.Main) {
            dispatchStates(getTakeAPauseErrorState(PauseError.CANCEL_ERROR))
        }
    }

    /**
     * clockOut uses this to stop a plain clock-out while a pause is active. It replaces the
     * in-progress state already shown with the available state and the END_PAUSE_EARLY dialog.
     */
    private suspend fun dispatchEndPauseEarlyConfirmation() {
        withContext(Dispatchers.Main) {
            dispatchStates(
                getAvailableState()
                    .copy(takeAPauseDialog = MviMessage.packageOneTimePayload(TakeAPauseDialog.END_PAUSE_EARLY))
            )
        }
    }

    private suspend fun dispatchDriverCardClockInFrictionError() {
        withContext(Dispatchers.Main) {
            dispatchStates(getUnavailableState())
            launchDriverCardClockInFriction()
        }
    }

    /**
     * The order of steps matters. Colors are resolved before the first state is built, so the
     * placeholder gets real colors. Both observers start after the placeholder is dispatched, so
     * their results replace it.
     */
    private fun initAvailability(navController: NavController) {
        this.navController = navController
        initColors()
        dispatchStates(getSpinAndDimEnabledState())
        registerPausedObserver()
        registerDriverObserver()
        showSoSBanner = sosToggle.featureIsOn()
        if (showSoSBanner) {
            sosAnalyticsHelper.logUtilityBannerSeen()
        }
    }

    /**
     * Uses the activity to resolve the colors, so the model needs an activity when the init intent
     * arrives.
     */
    private fun initColors() {
        colorPrimary = ContextCompat.getColor(activity, R.color.cookbook_text_primary)
        colorSecondary = ContextCompat.getColor(activity, R.color.cookbook_text_secondary)
    }

    /**
     * Marks the request as in flight and starts the location service before the network call.
     * Every failure path ends in dispatchClockInError, which stops the service and clears
     * clockingIn; on success, onSuccessfulClockIn clears clockingIn.
     */
    private fun clockIn() {
        clockingIn = true

        locationServiceAssistant.attemptStart()

        launch {
            try {
                // A location is sent only when the feature toggle is on and a last location
                // exists. In every other case the plain restricted clock-in is used.
                val lastLocation = if (clockInWithLocationFeatureToggle.featureIsOn()) {
                    locationHistoryManager.getLastLocation()
                } else {
                    null
                }
                // If the location variant returns null, the elvis operator falls back to the plain
                // restricted call, so response is never null here.
                val response: Response<ClockInResponse> = if (lastLocation != null) {
                    availabilityService.clockInWithRestrictionsAndLocation(
                        lastLocation.latitude,
                        lastLocation.longitude
                    ) ?: availabilityService.clockInWithRestrictions()
                } else {
                    availabilityService.clockInWithRestrictions()
                }

                if (response.isSuccessful) {
                     onSuccessfulClockIn(response)
                } else {
                    locationServiceAssistant.stopLocationServiceIfNoLongerNeeded()
                    when (response.code()) {
                        // A conflict may mean the clock-in is blocked by restrictions
                        HttpURLConnection.HTTP_CONFLICT -> {
                            // A second request fetches the restrictions, and only the first
                            // entry's type reaches the error state; with two restrictions, the
                            // second is ignored. The stored flag records that this failure came
                            // from restrictions, and onPostClockIn resets it.
                            val restrictionResponse = availabilityService.fetchClockInRestrictions()
                            val clockInRestrictions = restrictionResponse?.clockInRestrictions
                            if (!clockInRestrictions.isNullOrEmpty()) {
                                appDataStore.setClockInFailedBecauseOfRestrictions(true)
                                val clockInRestrictionsModel = clockInRestrictions[0]
                                val restrictionType = clockInRestrictionsModel.restrictionType
                                dispatchClockInError(isNetworkError = false, restrictionType)
                            } else {
                                // On a conflict with no restrictions listed, the error response is
                                // handed on. Retrofit gives a null body() for non-2xx responses,
                                // so onSuccessfulClockIn ends in dispatchClockInError(false).
                                onSuccessfulClockIn(response)
                            }
                        }
                        else -> dispatchClockInError(isNetworkError = false)
                    }
                }
            } catch (io: IOException) {
                dispatchClockInError(true)
            } catch (exception: Exception) {
                dispatchClockInError(false)
            }
        }
    }

    /**
     * Shows the in-progress state first, then either asks to end an active pause or calls the
     * clock-out endpoint. Within this class, overrideActivePause is true only from
     * onEndTakeAPauseAndToggleToUnavailable, which skips the pause check.
     */
    internal suspend fun clockOut(overrideActivePause: Boolean = false) {
        dispatchInProgressToUnavailableState()
        if (pauseActive && !overrideActivePause) {
            takeAPauseAnalyticsHelper.logTogglePauseOffOnBreak()
            dispatchEndPauseEarlyConfirmation()
            return
        }
        try {
            legacyAvailabilityUpdateBridge.onAvailabilityUpdateInitiated()
            // Mirrors the clock-in location choice, but the endpoints return a Boolean and there
            // is no fallback call; false is reported as a non-network failure.
            val clockedOut = if (clockInWithLocationFeatureToggle.featureIsOn()) {
                val lastLocation = locationHistoryManager.getLastLocation()
                if (lastLocation != null) {
                    availabilityService.clockOutWithLocation(
                        lastLocation.latitude,
                        lastLocation.longitude
                    )
                } else {
                    availabilityService.clockOut()
                }
            } else {
                availabilityService.clockOut()
            }
            if (clockedOut) {
                if (overrideActivePause) {
                    // The observer job is cancelled first so that a late pause emission cannot
                    // refill the fields cleared below. The expiration job is also cancelled,
                    // because the pause ends along with availability.
                    pauseObserverJob?.cancel()
                    pauseObserverJob = null
                    PauseExpirationJobService.cancel(context)
                    pauseActive = false
                    pauseEligible = false
                    endPauseTime = null
                    pauseNotEligibleReason = null
                }
                onPostClockOut()
            } else {
                dispatchClockOutError(false)
            }
        } catch (io: IOException) {
            dispatchClockOutError(true)
        } catch (exception: Exception) {
            dispatchClockOutError(false)
        }
    }

    private fun onStartTakeAPause() {
        // Reads the last cached AvailabilityState. A null cache also fails the AVAILABLE check and
        // leads to NOT_ELIGIBLE.
        val currentState = getFromCache(AvailabilityState::class) as AvailabilityState?
        if (currentState?.clockedInState != ClockedInState.AVAILABLE) {
            dispatchStates(getTakeAPauseErrorState(PauseError.NOT_ELIGIBLE))
            return
        }
        launch {
            try {
                // The courier id is read fresh from the repository, not from the courierId field.
                val courierId = driverRepo.fetch()?.courierId
                if (courierId == null) {
                    withContext(Dispatchers.Main) {
                        onStartTakeAPauseGenericError()
                    }
                    return@launch
                }
                val pause = pauseService.createPause(courierId, PauseType.COURIER_IMMEDIATE)
                if (pause == null) {
                    withContext(Dispatchers.Main) {
                        onStartTakeAPauseGenericErrorAgain()
                    }
                    return@launch
                }
                // The fields are updated from the created pause right away, without waiting for
                // the pause flow, and eligibility is cleared while the pause runs.
                pauseActive = pause.pauseState == "ACTIVE"
                pauseEligible = false
                endPauseTime = pause.expiryTime
                // The expiration job gets the pause length, not an absolute time. For example,
                // effective and expiry timestamps fifteen minutes apart give a duration of 900000
                // ms.
                val duration = calculatePauseExpirationTime(pause)
                appDataStore.setOffersPausedExpiredDialogSeen(false)
                PauseExpirationJobService.scheduleJob(context, courierId, duration)
                withContext(Dispatchers.Main) {
                    dispatchAvailableState()
                }
            } catch (ex: IPauseService.Companion.NotEligibleException) {
                pauseActive = false
                pauseEligible = false
                endPauseTime = null
                pauseNotEligibleReason = null
                withContext(Dispatchers.Main) {
                    onStartTakeAPauseNotEligible()
                }
            } catch(ex: NetworkCallException) {
                withContext(Dispatchers.Main) {
                    onStartTakeAPauseNoConnection()
                }
            } catch(ex: IOException) {
                withContext(Dispatchers.Main) {
                    dispatchGenericPauseError()
                }
            } catch(ex: Exception) {
                withContext(Dispatchers.Main) {
                    dispatchGenericPauseErrorFromPause()
                }
            }
        }
    }

    /**
     * Makes no cancelPause call; clockOut(true) clears the pause locally and cancels its job only
     * after the clock-out succeeds.
     */
    private fun onEndTakeAPauseAndToggleToUnavailable() {
        launch {
            clockOut(true)
        }
    }

    /**
     * Cancels the pause on the server. A null result or any exception shows CANCEL_ERROR on the
     * pause card. On success, pauseNotEligibleReason is left as it was.
     */
    private fun onEndTakeAPauseEarly() {
        launch {
            try {
                val pause = pauseService.cancelPause()
                if (pause != null) {
                    PauseExpirationJobService.cancel(context)
                    pauseActive = false
                    pauseEligible = false
                    endPauseTime = null
                    withContext(Dispatchers.Main) {
                        endTakeAPauseEarlyDialog()
                    }
                } else {
                    dispatchEndPauseFailureState()
                }
            } catch (exception: Exception) {
                dispatchEndPauseFailureState()
            }
        }
    }

    /**
     * Runs for every driver emission. For example, if the first driver arrives with clockedIn true
     * while the field is still false, both coroutines launch: one dispatches the status at once,
     * and getPauseState dispatches it again after the pause fetch.
     */
    fun onEntityChanged(driver: Driver?) {
        // Overwritten even when the driver is null, which clears the friction timestamp.
        nextProp22ClockInTimestamp = driver?.nextClockInTimestamp

        driver?.let {
            if (courierId == null) {
                courierId = it.courierId
                launch {
                    dispatchClockInStatus(it.clockedIn)
                }
            }
            if (clockedIn != it.clockedIn) {
                launch {
                    getPauseState(it.clockedIn)
                }
            }
            this.clockedIn = it.clockedIn
        }
        autoAcceptOffersPreference = driver?.autoAcceptOffersEnabled ?: false
    }

    /**
     * Clears the restriction flag set by a conflict, records the driver as available locally and
     * enables location tracking, all before the Main-thread step.
     */
    private suspend fun onPostClockIn(response: ClockInResponse) {
        appDataStore.setClockInFailedBecauseOfRestrictions(false)
        driverRepo.updateAvailabilityState(true, false)
        val requestBuilder = EnableTrackingLocationRequest.Builder().isClockedIn(true)
        alvotiaEventHelper.updateTrackingLocationEnabled(requestBuilder.build())
        withContext(Dispatchers.Main) {
            postClockIn(response)
        }
    }

    /**
     * Unlike onPostClockIn, this also hands the driver repository to the tracking request builder.
     * The location service is stopped on Main, together with the analytics, legacy bridge and
     * success-state calls.
     */
    private suspend fun onPostClockOut() {
        driverRepo.updateAvailabilityState(false, false)
        val requestBuilder = EnableTrackingLocationRequest.Builder().isClockedIn(false)
        requestBuilder.driverRepository(driverRepo)
        alvotiaEventHelper.updateTrackingLocationEnabled(requestBuilder.build())
        withContext(Dispatchers.Main) {
            locationServiceAssistant.stopLocationServiceIfNoLongerNeeded()
            tracker.logAvailabilityUpdate(false)
            legacyAvailabilityUpdateBridge.onPostClockOut()
            dispatchSuccessfulClockOutState()
        }
    }

    /**
     * clockingIn is cleared before the body is read. A nextClockInTime routes to
     * handleClockInProp22Response, which leaves the driver unavailable; no time continues to
     * onPostClockIn; a null body is a non-network error.
     */
    private suspend fun onSuccessfulClockIn(response: Response<ClockInResponse>) {
        clockingIn = false
        val introductoryClockInResponse = response.body()
        introductoryClockInResponse?.let { clockInResponse ->
            val nextClockInTimestamp = clockInResponse.nextClockInTime
            if (nextClockInTimestamp != null) {
                handleClockInProp22Response(nextClockInTimestamp)
            } else {
                onPostClockIn(clockInResponse)
            }
        } ?: dispatchClockInError(false)
    }

    /**
     * The in-progress state is shown before the validator runs. The first lambda receives
     * validation failures; the second notifies the legacy bridge and starts clockIn.
     */
    suspend fun performClockInValidation() {
        dispatchInProgressToAvailableState()
        clockInValidator.assertConditions(context, {
            error, exception -> onClockInValidationError(error, exception)
        }, {
            legacyAvailabilityUpdateBridge.onAvailabilityUpdateInitiated()
            clockIn()
        })
    }

    /**
     * ACCEPT_TOU opens the terms screen and dispatches no state, so the in-progress state stays on
     * screen until another state is dispatched.
     */
    private fun onClockInValidationError(validationError: ClockInValidator.ValidationError, apiException: ApiException?) {
        when(validationError) {
            ClockInValidator.ValidationError.ACCEPT_TOU -> launchTermsOfUse()
            else -> dispatchClockInInterrupt(validationError, apiException)
        }
    }

    /**
     * The result comes back to the activity under RequestCodes.REQUEST_TERMS_OF_USE.
     */
    private fun launchTermsOfUse() {
        val termsAndConditionsIntent = TermsOfUseActivity.getLaunchIntent(activity)
        activity.startActivityForResult(termsAndConditionsIntent, RequestCodes.REQUEST_TERMS_OF_USE)
    }

    /**
     * The pause fields are cleared first, so a driver going offline, or a failed fetch, shows no
     * pause. A fetch happens only when clocked in and courierId is known; a failure is logged and
     * the status is still dispatched with the cleared fields.
     */
    private suspend fun getPauseState(clockedIn: Boolean) {
        pauseActive = false
        pauseEligible = false
        endPauseTime = null
        pauseNotEligibleReason = null
        courierId?.let { id ->
            if (clockedIn) {
                try {
                    val driverPauseResponse = pauseService.fetchPauseState(id)
                    pauseEligible = driverPauseResponse.eligible
                    pauseActive = driverPauseResponse.pause?.pauseState == "ACTIVE"
                    endPauseTime = driverPauseResponse.pause?.expiryTime
                    pauseNotEligibleReason = driverPauseResponse.notEligibleReason
                } catch (ex: Exception) {
                    Log.w("AvailabilityModel", ex.message, ex)
                }
            }
        }
        dispatchClockInStatus(clockedIn)
    }

    /**
     * Returns the pause length in millis as expiry minus effective time. An empty effective time,
     * a null parse result or any exception falls back to the 10-minute default. Both times are
     * parsed in the same default time zone, so treating Z as a literal does not change their
     * difference.
     */
    private fun calculatePauseExpirationTime(pause: Pause): Long {
        val expirationDate = DEFAULT_PAUSE_TIME_MILLIS
        val inSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        return if (pause.effectiveTime.isNotEmpty()) {
            try {
                val effectiveTimeDate = inSdf.parse(pause.effectiveTime)
                effectiveTimeDate?.time?.let { start ->
                    val expiryDate = inSdf.parse(pause.expiryTime)
                    expiryDate?.time?.let { end ->
                        end - start
                    } ?: expirationDate
                } ?: expirationDate
            } catch (ex: Exception) {
                expirationDate
            }
        } else {
            expirationDate
        }
    }

    /**
     * Hops to Main inside a coroutine, so the tap handler runs after publish has returned.
     */
    private fun handleToggleStatusBarTap() {
        launch {
            withContext(Dispatchers.Main) {
                toggleStatusBarTap()
            }
        }
    }

    private fun handleToggleStatusBarSwipe(toRight: Boolean) {
        launch {
            withContext(Dispatchers.Main) {
                toggleStatusBarSwipe(toRight)
            }
        }
    }

    /**
     * The request code is a literal here, whereas the terms screen uses a RequestCodes constant.
     */
    private fun launchSystemSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivityForResult(intent, 101)
    }

    /**
     * While a pause is active, the paused status, subtitle and icon are
     * shown. The power-save warning needs both the toggle and a low battery or power-save mode.
     */
    fun getAvailableState(): AvailabilityState = AvailabilityState(
        clockedInState = ClockedInState.AVAILABLE,
        availabilityView = AvailabilityView(
            title = context.resources.getString(R.string.slh_avail_title_avail),
            availableText = if(pauseActive) context.getString(R.string.offers_paused) else null,
            subtitle = context.resources.getString(
                if (pauseActive) R.string.slh_avail_subtitle_offers_paused else R.string.slh_avail_subtitle_avail
            ),
            sliderPointDrawable = if (pauseActive) R.drawable.ic_status_paused else R.drawable.ic_status_available,
            availableColorId = colorPrimary,
            unavailableColorId = colorSecondary,
            spinAndDimVisibility = false
        ),
        showSos = showSoSBanner,
        autoAcceptState = getAutoAcceptOnState(),
        takeAPauseCard = getTakeAPauseCardState(),
        showPowerSaveModeWarning = enablePowerSaveModeWarningToggle.isFeatureOn() &&
            batteryStatsManager.isBatteryLowOrPowerSaveMode()
    )

    /**
     * Built on the unavailable state, the one being left, with the slider point hidden and a
     * spinner shown.
     */
    fun getInProgressToAvailableState(): AvailabilityState {
        val basestate = getUnavailableState()
        return basestate.copy(
            clockedInState = ClockedInState.IN_PROGRESS_TO_AVAILABLE,
            availabilityView = basestate.availabilityView.copy(
                sliderPointVisibility = false,
                sliderSpinnerVisibility = true,
                spinAndDimVisibility = false
            )
        )
    }

    /**
     * Mirrors the state above, but starts from the available state, so it still carries the pause
     * card and the auto-accept banner while the clock-out runs.
     */
    fun getInProgressToUnavailableState(): AvailabilityState {
        val basestate = getAvailableState()
        return basestate.copy(
            clockedInState = ClockedInState.IN_PROGRESS_TO_UNAVAILABLE,
            availabilityView = basestate.availabilityView.copy(
                sliderPointVisibility = false,
                sliderSpinnerVisibility = true,
                spinAndDimVisibility = false
            )
        )
    }

    /**
     * autoAcceptState is null and takeAPauseCard is not passed, so those sections carry no data
     * while offline. showProp22ClockInFriction is checked twice, each time against the current
     * clock.
     */
    fun getUnavailableState(): AvailabilityState = AvailabilityState(
        clockedInState = ClockedInState.UNAVAILABLE,
        availabilityView = AvailabilityView(
            title = context.resources.getString(R.string.slh_avail_title_unavail),
            subtitle = context.resources.getString(R.string.slh_avail_subtitle_unavail),
            sliderPointDrawable = R.drawable.ic_status_unavailable,
            availableColorId = colorSecondary,
            unavailableColorId = colorPrimary,
            spinAndDimVisibility = false
        ),
        showProp22Friction = showProp22ClockInFriction(),
        showSos = showSoSBanner,
        autoAcceptState = null,
        prop22FrictionMessage = if (showProp22ClockInFriction()) getProp22FrictionMessage() else null
    )

    /**
     * Placeholder dispatched by initAvailability until the first driver emission replaces it.
     */
    fun getSpinAndDimEnabledState(): AvailabilityState = AvailabilityState(
        clockedInState = ClockedInState.UNAVAILABLE,
        availabilityView = AvailabilityView(
            true,
            R.drawable.ic_status_unavailable,
            colorPrimary,
            colorSecondary
        )
    )

    fun getClockInState(): AvailabilityState = getAvailableState().copy(
        networkResponse = MviMessage.packageOneTimePayload(AvailabilityResponse.CLOCK_IN_SUCCESS)
    )

    /**
     * Adds CLOCK_OUT_SUCCESS to the unavailable state and recomputes the friction fields against
     * the current clock.
     */
    fun getClockOutState(): AvailabilityState = getUnavailableState().copy(
        networkResponse = MviMessage.packageOneTimePayload(AvailabilityResponse.CLOCK_OUT_SUCCESS),
        showProp22Friction = showProp22ClockInFriction(),
        prop22FrictionMessage = if (showProp22ClockInFriction()) getProp22FrictionMessage() else null
    )

    /**
     * Visibility comes from the compliance controller, and the on/off wording from the driver's
     * preference. The title embeds the on/off word, and titleSubString carries the same word on
     * its own.
     */
    private fun getAutoAcceptOnState(): AutoAcceptState {
        val isFrictionOn = complianceController.isAutoAcceptingOffers()
        val autoAcceptString = context.resources.getString(
            if (autoAcceptOffersPreference)
                R.string.auto_accept_on
            else
                R.string.auto_accept_off
        )
        val subtitleStringId =
            if (autoAcceptOffersPreference)
                R.string.auto_accept_availability_screen_banner_body_aa_on
            else
                R.string.auto_accept_availability_screen_banner_body_aa_off
        return AutoAcceptState(
            visible = isFrictionOn,
            title = context.resources.getString(
                R.string.auto_accept_availability_screen_banner_title,
                autoAcceptString
            ),
            titleSubString = autoAcceptString,
            body = context.resources.getString(subtitleStringId)
        )
    }

    /**
     * Formats the stored millis as a time and a short date inside the warning body. Both callers
     * ask for it only when showProp22ClockInFriction is true, which needs a timestamp, so they
     * never reach the fallback.
     */
    private fun getProp22FrictionMessage(): String = nextProp22ClockInTimestamp?.let {
        context.resources.getString(
            R.string.prop_22_clock_in_friction_warning_body,
            TimeConverter.mapTimestampToTime(it),
            TimeConverter.mapTimestampToShortDateSlash(it)
        )
    } ?: ""

    /**
     * Checks three cases in order. An active pause shows the end-early button and the end time.
     * Otherwise, an eligible driver gets an enabled pause button. Otherwise the button is
     * disabled, and only the ACTIVE_TRIP reason gets its own body text. The card is visible and
     * carries pauseError in all three cases.
     */
    private fun getTakeAPauseCardState(pauseError: PauseError? = null): TakeAPauseCard {
        return if(pauseActive) {
            TakeAPauseCard(
                isVisible = true,
                activeMessage = getPauseEndTime(),
                paused = true,
                buttonText = context.resources.getString(R.string.take_a_pause_button_end_pause_early),
                buttonEnabled = true,
                error = pauseError?.let { MviMessage.packageOneTimePayload(it) }
            )
        } else {
            if(pauseEligible) {
                TakeAPauseCard(
                    isVisible = true,
                    paused = false,
                    inactiveMessage = context.resources.getString(R.string.take_a_pause_inactive_card_pause_available_body),
                    buttonText = context.resources.getString(R.string.take_a_pause_button_pause_offers),
                    buttonEnabled = true,
                    error = pauseError?.let { MviMessage.packageOneTimePayload(it) }
                )
            } else {
                TakeAPauseCard(
                    isVisible = true,
                    paused = false,
                    inactiveMessage = context.resources.getString(
                        if ("ACTIVE_TRIP" == pauseNotEligibleReason) R.string.take_a_pause_inactive_card_pause_active_order_body
                        else R.string.take_a_pause_inactive_card_pause_unavailable_body
                    ),
                    buttonText = context.resources.getString(R.string.take_a_pause_button_pause_offers),
                    buttonEnabled = false,
                    error = pauseError?.let { MviMessage.packageOneTimePayload(it) }
                )
            }
        }
    }

    /**
     * With a null error this is simply the rebuilt available state. onStartTakeAPause uses it for
     * NOT_ELIGIBLE and the end-pause failure uses it for CANCEL_ERROR.
     */
    fun getTakeAPauseErrorState(pauseError: PauseError? = null): AvailabilityState {
        return getAvailableState().copy(
            takeAPauseCard = getTakeAPauseCardState(pauseError)
        )
    }

    /**
     * Parses the expiry time with Joda, converts it to local time and formats it into the
     * active-card body. A null or empty endPauseTime gives the generic body. A malformed value
     * makes DateTime.parse throw, and nothing here catches it.
     */
    private fun getPauseEndTime(): String? {
        return usingAppContext { context ->
            val defaultString = context.resources.getString(R.string.take_a_pause_generic_body)
            if(endPauseTime?.isNotEmpty() == true) {
                context.resources.getString(
                    R.string.take_a_pause_active_card_body,
                    endPauseTime
                        ?.let(DateTime::parse)
                        ?.let(TimeHelper::convertToLocalTime)
                        ?.let(TimeHelper::formatDateTime)
                )
            } else {
                defaultString
            }
        }
    }

    /**
     * An empty string becomes DateTime(0L), which is always in the past, so no friction shows. The
     * millis are stored in both the field and the repository before the unavailable state is
     * dispatched.
     */
    private suspend fun handleClockInProp22Response(nextClockInTimestamp: String) {
        val nextClockInMillis = nextClockInTimestamp.isNotEmpty()
            .let { if (it) DateTime(nextClockInTimestamp) else DateTime(0L) }
            .millis
        nextProp22ClockInTimestamp = nextClockInMillis
        driverRepo.updateNextClockInTimestamp(nextClockInMillis)
        withContext(Dispatchers.Main) {
            dispatchStates(getUnavailableState())
        }
    }

    /**
     * True only while the timestamp is strictly after now. A null timestamp gives null == true,
     * which is false.
     */
    private fun showProp22ClockInFriction(): Boolean =
        nextProp22ClockInTimestamp?.let { it > DateTime.now().millis } == true

    companion object {
        /**
         * 10 minutes, that is 600000 ms, used when the pause times cannot be turned into a
         * duration.
         */
        private val DEFAULT_PAUSE_TIME_MILLIS = TimeUnit.MINUTES.toMillis(10)
    }

}
