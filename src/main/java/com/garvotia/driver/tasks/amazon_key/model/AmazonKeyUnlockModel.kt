/*
 * Runs the unlock screen for one delivery. Init stores the access point and delivery id, then
 * shows the first state. The call-to-action button either starts an unlock or dismisses the
 * screen. An unlock sends the driver's last known location to the service, keeps the returned
 * session id, and starts a timer. Either an unlock push or that timer then fetches the unlock
 * status, which gives a success state, a first error state or a second error state. Each state is
 * copied from the last cached state, and the attempt count and error flag in it decide what the
 * button does next.
 */
package com.garvotia.driver.tasks.amazon_key.model

import com.garvotia.api.amazonKey.models.AmazonKeyAccessPoint
import com.garvotia.api.amazonKey.models.AmazonKeyLocation
import com.garvotia.api.amazonKey.models.AmazonKeyUnlockBody
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper
import com.garvotia.driver.location.LocationHistoryManager
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.amazon_key.intent.AmazonKeyUnlockIntent
import com.garvotia.driver.tasks.amazon_key.intent.AmazonKeyUnlockIntent.CTAClickedIntent
import com.garvotia.driver.tasks.amazon_key.intent.AmazonKeyUnlockIntent.ContinueWithoutAmazonKeyClickedIntent
import com.garvotia.driver.tasks.amazon_key.intent.AmazonKeyUnlockIntent.InfoClickedIntent
import com.garvotia.driver.tasks.amazon_key.intent.AmazonKeyUnlockIntent.InitIntent
import com.garvotia.driver.tasks.amazon_key.intent.AmazonKeyUnlockIntent.UnlockPushReceivedIntent
import com.garvotia.driver.toggle.config.AmazonKeyConfig
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.amazonKey.IAmazonKeyService

import java.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

import kotlin.coroutines.CoroutineContext

class AmazonKeyUnlockModel(
    private val amazonKeyService: IAmazonKeyService,
    private val locationHistoryManager: LocationHistoryManager,
    private val amazonKeyConfig: AmazonKeyConfig,
    private val amazonKeyAnalyticsHelper: AmazonKeyAnalyticsHelper,
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    private val appDataStore: AppDataStore
) : BaseModel<AmazonKeyUnlockIntent, AmazonKeyUnlockState>(), CoroutineScope {

    /**
     * Set only by handleInit. An Init intent must come before any other intent, or reading this
     * throws.
     */
    lateinit var amazonKeyAccessPoint: AmazonKeyAccessPoint
    lateinit var deliveryId: String
    /**
     * Stays null until an unlock request succeeds. fetchUnlockStatus shows an error state instead
     * of querying while it is null.
     */
    private var amazonSessionId: String? = null
    /**
     * Read by performDismiss to pick between the delivery code flow and a plain dismiss.
     */
    var launchDeliveryCodeFlowOnDismiss = false
    private var unlockAfterTimeoutJob: Job? = null
    /**
     * Zero means no unlock has started yet. It is set once, on the first attempt, so durations
     * span retries: first tap at 10000 ms and success at 25000 ms gives 15000.
     */
    private var unlockStartTime: Long = 0

    /**
     * Each access builds a fresh scope on Dispatchers.IO, so launched work runs off the main
     * thread. Only the timeout job is kept, so it is the only job that can be cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineScope(Dispatchers.IO).coroutineContext

    override fun publish(intent: AmazonKeyUnlockIntent) {
        when (intent) {
            is InitIntent -> handleInit(intent)
            InfoClickedIntent -> handleInfo()
            CTAClickedIntent -> handleCTA()
            ContinueWithoutAmazonKeyClickedIntent -> handleContinueWithoutAmazonKey()
            UnlockPushReceivedIntent -> fetchUnlockStatus()
        }
    }

    /**
     * Cancels the pending timeout so no status fetch starts after the screen has no views.
     */
    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        unlockAfterTimeoutJob?.cancel()
    }

    private fun handleInit(intent: InitIntent) {
        amazonKeyAccessPoint = intent.accessPoint
        deliveryId = intent.deliveryId
        launchDeliveryCodeFlowOnDismiss = intent.launchDeliveryCodeFlowOnDismiss

        // A missing photo is only logged. The initial state is still built, with a null photo URL.
        if (intent.accessPoint.imageUrl == null) {
            amazonKeyAnalyticsHelper.logAmazonKeyMissingPhotoUrl(deliveryId)
        }
        dispatchStates(getInitialState())
    }

    private fun handleCTA() {
        if (ctaIsUnlock()) {
            handleUnlock()
        } else {
            handleContinue()
        }
    }

    private suspend fun fetchUnlockAfterTimeout() {
        // The config value is in seconds, so 30 becomes a 30000 ms wait.
        delay(amazonKeyConfig.pushTimeOut * 1000L)
        // No unlock push arrived in time, so query the unlock status directly
        amazonKeyAnalyticsHelper.logAmazonKeyPushTimeout(deliveryId)
        deliveryTelemetryHelper.sendTelemetryEvent(
                "amazon_key_push_timeout",
                1.0,
                "javaClass",
                telemetryAttributeMap
        )
        fetchUnlockStatus()
    }

    private fun fetchUnlockStatus() {
        // Cancels the timer first, so a push that arrives before the timeout does not also trigger
        // a second fetch later.
        unlockAfterTimeoutJob?.cancel()
        launch {
            try {
                // The returned value is not inspected: any call that returns counts as success,
                // and any exception falls to the error state.
                amazonKeyService.getUnlockStatus(amazonSessionId ?: return@launch dispatchStates(getCurrentErrorState()))
                val timeToEntry = System.currentTimeMillis() - unlockStartTime
                // The stored flag says whether an entry has ever succeeded before, so true is
                // logged only for the first successful entry.
                if (!appDataStore.getAmazonKeySuccessfullyCompletedFlow().first()) {
                    amazonKeyAnalyticsHelper.logAmazonKeyEntrySuccess(deliveryId, timeToEntry, true)
                } else {
                    amazonKeyAnalyticsHelper.logAmazonKeyEntrySuccess(deliveryId, timeToEntry, false)
                }
                deliveryTelemetryHelper.sendTelemetryEvent(
                        "amazon_key_entry_success",
                        timeToEntry.toDouble(),
                        "javaClass",
                        telemetryAttributeMap
                )
                // Written after the logging above, so the current success is still reported as the
                // first one.
                appDataStore.setAmazonKeySuccessfullyCompleted()
                dispatchStates(getSuccessState())
            } catch (e: Exception) {
                dispatchStates(getCurrentErrorState())
            }
        }
    }

    private fun handleUnlock() {
        // Dispatched before the network call so the attempt count is already raised.
        // getCurrentErrorState uses that count to pick the first or second failure.
        dispatchStates(getUnlockInProgressState())
        amazonKeyAnalyticsHelper.logAmazonKeyEntryUnlock(deliveryId)
        launch {
            try {
                val recentLocation = locationHistoryManager.getLastLocation()
                val latitude = recentLocation?.latitude
                val longitude = recentLocation?.longitude
                val timestamp = Instant.ofEpochMilli(System.currentTimeMillis()).toString()
                val location = AmazonKeyLocation(latitude, longitude, timestamp)
                // Kept from the first attempt, so a retry does not restart the timing.
                if (unlockStartTime == 0L) {
                    unlockStartTime = System.currentTimeMillis()
                }
                val postUnlockResponse = amazonKeyService.unlock(AmazonKeyUnlockBody(amazonKeyAccessPoint.id, deliveryId, location))
                amazonSessionId = postUnlockResponse.accessSessionId
                // The push timeout starts only after the service accepts the unlock and the
                // session id is stored.
                unlockAfterTimeoutJob = launch {
                    fetchUnlockAfterTimeout()
                }
            } catch (e: Exception) {
                // Stops any timer left from an earlier attempt, so it cannot override the error
                // state with a later status fetch.
                unlockAfterTimeoutJob?.cancel()
                dispatchStates(getCurrentErrorState())
            }
        }
    }

    private fun handleInfo() {
        amazonKeyAnalyticsHelper.logAmazonKeyEntryIntro(deliveryId)
        dispatchStates(getInfoState())
    }

    private fun handleContinue() {
        // The error flag of the last state decides which continue event is logged. Both paths then
        // dismiss the same way.
        if (getLastState().hasError) {
            amazonKeyAnalyticsHelper.logAmazonKeyEntryContinueFromFailure(deliveryId)
        } else {
            amazonKeyAnalyticsHelper.logAmazonKeyEntryContinueFromSuccess(deliveryId)
        }
        performDismiss()
    }

    private fun handleContinueWithoutAmazonKey() {
        amazonKeyAnalyticsHelper.logAmazonKeyEntryContinueWithoutKey(deliveryId)
        performDismiss()
    }

    private fun performDismiss() {
        if (launchDeliveryCodeFlowOnDismiss) {
            dispatchStates(getDeliveryCodeFlowNavState())
        } else {
            dispatchStates(getDismissNavState())
        }
    }

    /**
     * Stores a state in the cache without dispatching it, so the state builders below start from
     * it.
     */
    fun setState(state: AmazonKeyUnlockState) {
        storeStates(state)
    }

    private fun getLastState(): AmazonKeyUnlockState {
        // Falls back to a default state when nothing is cached yet.
        return getFromCache(AmazonKeyUnlockState::class) ?: AmazonKeyUnlockState()
    }

    /**
     * With 0 attempts the button unlocks. After one failed attempt it unlocks again as the retry.
     * After one success (count 1, no error) or after a second attempt, it continues.
     */
    fun ctaIsUnlock(): Boolean {
        val numAttempts = getLastState().unlockAttemptCount
        val hasError = getLastState().hasError
        return (numAttempts == 0) || (numAttempts == 1 && hasError)
    }

    /**
     * Built fresh rather than copied, so nothing from an earlier cached state carries over.
     */
    fun getInitialState(): AmazonKeyUnlockState {
        val imageUrl: String? = amazonKeyAccessPoint.imageUrl
        return AmazonKeyUnlockState(
            AmazonKeyUnlockState.AmazonKeyUnlockUIState(
                photoUrl = imageUrl,
                headerText = context.getString(R.string.amazon_key_unlock_header),
                bodyText = AmazonKeyUnlockState.BodyTextType.INIT,
                ctaText = context.getString(R.string.amazon_key_unlock_unlock)
            )
        )
    }

    fun getUnlockInProgressState(): AmazonKeyUnlockState {
        // Raises the attempt count from 0 to 1, or from 1 to 2, and hides the "continue without
        // key" option while loading.
        return getLastState().copy(
            uiState = getLastState().uiState.copy(
                isLoading = true,
                continueWithoutAmazonKeyEnabled = false),
            unlockAttemptCount = getLastState().unlockAttemptCount + 1,
            canRetry = false
        )
    }

    fun getInfoState(): AmazonKeyUnlockState {
        // The navigation action is packaged as a one-time payload, so the view acts on it once,
        // not on every re-render.
        return getLastState().copy(
            navAction = MviMessage.CREATOR.packageOneTimePayload(AmazonKeyUnlockState.NavAction.INFO)
        )
    }

    fun getDeliveryCodeFlowNavState(): AmazonKeyUnlockState {
        return getLastState().copy(
            navAction = MviMessage.CREATOR.packageOneTimePayload(AmazonKeyUnlockState.NavAction.DELIVERY_CODE_FLOW)
        )
    }

    fun getDismissNavState(): AmazonKeyUnlockState {
        return getLastState().copy(
            navAction = MviMessage.CREATOR.packageOneTimePayload(AmazonKeyUnlockState.NavAction.DISMISS)
        )
    }

    fun getSuccessState(): AmazonKeyUnlockState {
        // Replaces the whole UI state, so the access point photo is dropped for the success header
        // image.
        return getLastState().copy(
            uiState = AmazonKeyUnlockState.AmazonKeyUnlockUIState(
                headerImageId = R.drawable.unlock_success,
                headerText = context.getString(R.string.amazon_key_unlock_success),
                bodyText = AmazonKeyUnlockState.BodyTextType.SUCCESS,
                ctaText = context.getString(R.string.continue_btn),
                isLoading = false,
                continueWithoutAmazonKeyEnabled = false
            ),
            hasError = false,
            isFinished = true,
            canRetry = false
        )
    }

    fun getCurrentErrorState(): AmazonKeyUnlockState {
        // Measured from the first unlock start. If no unlock has started, unlockStartTime is still
        // 0.
        val attemptDuration = System.currentTimeMillis() - unlockStartTime
        // An attempt count of exactly 1 means a first failure. Any other count, such as 2 after a
        // retry, means the second failure, which ends the flow.
        return if (getLastState().unlockAttemptCount == 1) {
            amazonKeyAnalyticsHelper.logAmazonKeyEntryFirstFailure(deliveryId, attemptDuration)
            deliveryTelemetryHelper.sendTelemetryEvent(
                "amazon_key_entry_first_failure",
                attemptDuration.toDouble(),
                "javaClass",
                telemetryAttributeMap
            )
            getFirstErrorState()
        } else {
            amazonKeyAnalyticsHelper.logAmazonKeyEntrySecondFailure(deliveryId, attemptDuration)
            deliveryTelemetryHelper.sendTelemetryEvent(
                "amazon_key_entry_second_failure",
                attemptDuration.toDouble(),
                "javaClass",
                telemetryAttributeMap
            )
            getSecondErrorState()
        }
    }

    fun getFirstErrorState(): AmazonKeyUnlockState {
        // Keeps the current UI but restores the unlock button text and lets the driver skip the
        // key, with canRetry set.
        return getLastState().copy(
            uiState = getLastState().uiState.copy(
                isLoading = false,
                ctaText = context.getString(R.string.amazon_key_unlock_unlock),
                continueWithoutAmazonKeyEnabled = true
            ),
            hasError = true,
            isFinished = false,
            canRetry = true
        )
    }

    fun getSecondErrorState(): AmazonKeyUnlockState {
        // A full replacement UI with a continue button. isFinished is set, so ctaIsUnlock now
        // returns false and the button dismisses.
        return getLastState().copy(
            uiState = AmazonKeyUnlockState.AmazonKeyUnlockUIState(
                headerImageId = R.drawable.amazon_key_unlock_error,
                headerText = context.getString(R.string.amazon_key_unlock_error),
                bodyText = AmazonKeyUnlockState.BodyTextType.ERROR,
                ctaText = context.getString(R.string.continue_btn),
                isLoading = false,
                continueWithoutAmazonKeyEnabled = false
            ),
            hasError = true,
            isFinished = true,
            canRetry = false
        )
    }

    /**
     * Rebuilt on each read from deliveryId, so it needs handleInit to have run first.
     */
    private val telemetryAttributeMap: HashMap<String, List<String>>
        get() = hashMapOf("deliveryId" to listOf(deliveryId))
}
