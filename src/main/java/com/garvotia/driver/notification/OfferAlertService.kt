/*
 * Plays offer alerts (sound and haptics) while regular offers are active. initialise collects the
 * repository's offer stream and passes each list to handleActiveOffers, which drops auto-accepted
 * and future offers. It then starts a repeating alert loop, plays a single alert, or cancels the
 * loop. The loop alerts every soundInterval seconds until the latest expiration passes, refetching
 * offers after each pass to extend or end it. alertingJob is the shared state tying these
 * together: a new loop launches only when no active one is stored.
 */
package com.garvotia.driver.notification

import androidx.annotation.VisibleForTesting
import com.garvotia.common.util.IoDispatcher
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Offer
import com.garvotia.driver.helpers.AudioPlayer
import com.garvotia.driver.helpers.TimeProvider
import com.garvotia.driver.helpers.VibrationHelper
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository
import com.garvotia.driver.toggle.featureV2.OfferNotificationSettings
import com.garvotia.services.util.ScreenRegistry
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class OfferAlertService(
    private val offerNotificationSettingsToggle: OfferNotificationSettings,
    private val offerNotificationSettingsRepository: IOfferNotificationSettingsRepository,
    private val deliveryRepository: IDeliveryRepository,
    private val timeProvider: TimeProvider,
    private val audioPlayer: AudioPlayer,
    private val vibrationHelper: VibrationHelper,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : CoroutineScope {
    /**
     * Parent job for every coroutine launched here, combined with ioDispatcher below.
     */
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = job + ioDispatcher

    private var alertingJob: Job? = null

    private fun cancelOfferAlertingJob() {
        alertingJob?.cancel()
        alertingJob = null
    }

    @VisibleForTesting
    fun getRegularOffers(activeOffers: List<Offer>) = activeOffers.filter { !it.autoAccepted && !it.isFuture }

    private fun getTimeLeftUntilOffersExpiration(offers: List<Offer>): Duration {
        val offerWithMaxExpirationTime = offers.maxByOrNull { it.expirationTime }
        // The remaining time comes from the latest expiration. Example: expiration 10_000 ms and
        // now 4_000 ms give 6 s. An empty list gives zero, and an already expired offer gives a
        // negative value; both stop the alert loop.
        val timeLeftInMillis = offerWithMaxExpirationTime?.let { it.expirationTime - timeProvider.getCurrentTimeMillis() } ?: 0L
        return timeLeftInMillis.toDuration(DurationUnit.MILLISECONDS)
    }

    @VisibleForTesting
    suspend fun handleActiveOffers(activeOffers: List<Offer>) {
        val regularOffers = getRegularOffers(activeOffers)
        when {
            // With the toggle on, alerts repeat. With it off, any running loop is cancelled and
            // exactly one alert plays per update.
            regularOffers.isNotEmpty() && offerNotificationSettingsToggle.isFeatureOn() -> startOfferAlertingJob(regularOffers)
            regularOffers.isNotEmpty() -> {
                cancelOfferAlertingJob()
                playOfferAlert()
            }
            else -> cancelOfferAlertingJob()
        }
    }

    private fun isAlertHapticsEnabled(): Boolean {
        // Haptics are suppressed only when the setting is on and OfferActivity is currently in the
        // foreground.
        val isHapticsDisabledForForeground = offerNotificationSettingsToggle.disableHapticsOnOfferForeground &&
            isOfferScreenInForeground()
        return !isHapticsDisabledForForeground
    }

    private fun isAlertSoundEnabled(): Boolean {
        val isSoundDisabledForForeground = offerNotificationSettingsToggle.disableSoundOnOfferForeground &&
            isOfferScreenInForeground()
        return !isSoundDisabledForForeground
    }

    private fun isOfferScreenInForeground(): Boolean = ScreenRegistry.isActivityInForeground("OfferActivity")

    private suspend fun playOfferAlert() {
        if (isAlertSoundEnabled()) {
            // first() reads the currently selected sound once rather than keeping the flow
            // subscribed.
            val offerNotificationSound = offerNotificationSettingsRepository.getSelectedOfferNotificationSound().first()
            audioPlayer.playAudio(offerNotificationSound.soundResource)
        }
        if (isAlertHapticsEnabled()) {
            vibrationHelper.playOfferNotificationHaptics()
        }
    }

    private suspend fun playOfferAlertUntilExpiration(totalRemainingTime: Duration, duration: Duration) {
        var remainingTime = totalRemainingTime
        // Each alert plays before the remaining time is reduced. Example: 25 s remaining with a 10
        // s interval alerts at 0, 10 and 20 s, leaving -5 s.
        while (isActive && remainingTime > Duration.ZERO) {
            playOfferAlert()
            delay(duration)
            remainingTime -= duration
        }
    }

    private fun startOfferAlertingJob(initialOffers: List<Offer>) {
        // This var is captured by the coroutine below and reassigned there after each refresh.
        var timeLeftUntilOffersExpiration = getTimeLeftUntilOffersExpiration(initialOffers)
        val duration = offerNotificationSettingsToggle.soundInterval.toDuration(DurationUnit.SECONDS)

        // While a loop is active, further calls do nothing; newly arrived offers are picked up
        // only at the next refresh.
        if (alertingJob == null || alertingJob?.isActive == false) {
            alertingJob = launch {
                while (isActive && timeLeftUntilOffersExpiration > Duration.ZERO) {
                    playOfferAlertUntilExpiration(timeLeftUntilOffersExpiration, duration)
                    // Offers may have changed while alerting, so refresh the remaining time
                    if (isActive) {
                        val offers = getRegularOffers(deliveryRepository.fetchAllOffers())
                        timeLeftUntilOffersExpiration = getTimeLeftUntilOffersExpiration(offers)
                    }
                }
                // Clearing the reference after a natural finish lets the next update launch a
                // fresh loop.
                alertingJob = null
            }
        }
    }

    suspend fun handleActiveOffersNotModified() {
        // Re-evaluates alerts against the offers currently stored in the repository.
        handleActiveOffers(deliveryRepository.fetchAllOffers())
    }

    fun initialise() {
        launch {
            // Each emission re-runs the decision, so an empty list cancels alerting.
            deliveryRepository.observeOffers().collect {
                handleActiveOffers(it)
            }
        }
    }
}
