/*
 * Watches the offer stream and hands each emission to the tracked offer store, which reports a
 * streak size and whether the offer counts as a reap; a reap streak of exactly the warning size
 * logs and shows a warning, and anything at or above the trigger size also tries to clock the
 * driver out first. Showing starts ReapStreakActivity when another app screen is in front;
 * otherwise it flags the store and posts a notification, and launchReapStreakActivityIfUnseen
 * later honours that flag. Tracking and launching stop early whenever isDisabled is true. Tracking
 * runs only after register is called.
 */
package com.garvotia.driver.tasks.reapStreak

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Offer
import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.services.domain.availability.IAvailabilityService
import com.garvotia.services.util.ScreenRegistry
import com.garvotia.testing_common.ExposeForTestSpy
import com.garvotia.toggles.Toggles
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class ReapStreakManager(
    context: Context,
    private val deliveryRepo: IDeliveryRepository,
    private val streakStore: TrackedOfferStore,
    private val driverRepo: IDriverRepository,
    private val complianceController: ComplianceController,
    private val tracker: ReapStreakAnalyticsHelper,
    private val ghNotificationPoster: GHNotificationPoster,
    private val availabilityService: IAvailabilityService,
    private val legacyAvailabilityUpdateBridge: LegacyAvailabilityUpdateBridge
) {
    /**
     * If the context has been collected, showReapStreak quietly starts no activity.
     */
    private val ctx = WeakReference(context)

    fun register(owner: LifecycleOwner) {
        // Collection runs in the owner's lifecycleScope, so it stops when that owner is destroyed.
        deliveryRepo.observeOffers()
            .drop(0)
            .onEach { offers ->
                trackOffers(offers)
            }.launchIn(owner.lifecycleScope)
    }

    suspend fun launchReapStreakActivityIfUnseen() {
        if (isDisabled()) return

        val currentStreak = getCurrentStreak()
        // A streak of 0 or 1 never launches the screen; only 2 or more reaches the display check.
        if (currentStreak < WARNING_THRESHOLD) {
            return
        }

        // The flag is set only by the notification branch of showReapStreak, so the screen appears
        // here just after such a notification.
        if (streakStore.isDisplayNeeded()) {
            showReapStreak()
        }
    }

    suspend fun getCurrentStreak(): Int = streakStore.observeReapStreak().first()

    suspend fun offerActedUpon(id: String) {
        streakStore.actOnOffer(id)
    }

    fun clearNotificaiton(){
        ghNotificationPoster.clearReapStreakNotification()
    }

    @ExposeForTestSpy
    private suspend fun showReapStreak(forceClockedOut: Boolean = false) {
        // If ReapStreakActivity itself is already in front, or no app screen is, control goes to
        // the notification branch instead.
        if (ScreenRegistry.appHasActivityInForeground() && !ScreenRegistry.isActivityInForeground(ReapStreakActivity::class)) {
            ctx.get()?.apply {
                ReapStreakActivity.start(this)
            }
        } else {
            streakStore.setNeedsDisplay(true)
            ghNotificationPoster.postReapStreakNotification(forceClockedOut)
        }
    }

    @ExposeForTestSpy
    private suspend fun trackOffers(offers: List<Offer>) {
        if (isDisabled()) return // if reapstreak is disabled, dont track anything

        // With reaps only, streak sizes 1, 2, 3, 4 give nothing, a warning, then a trigger twice;
        // a callback with isReap false does nothing.
        streakStore.trackOffers(offers) { streakSize, isReap ->
            if (isReap) {
                when {
                    streakSize == WARNING_THRESHOLD -> handleWarning(streakSize)
                    streakSize >= TRIGGER_THRESHOLD -> handleTrigger()
                }
            }
        }
    }

    @ExposeForTestSpy
    private suspend fun isDisabled(): Boolean {
        val driver = driverRepo.fetch()
        // A missing driver record counts as auto-accept being off.
        val isBlockingMode = driver?.autoAcceptOffersEnabled ?: false

        return complianceController.isReapStreakDisabled() ||
                isBlockingMode ||
                Toggles.ReapStreakBackendToggle.isFeatureOn()
    }

    @ExposeForTestSpy
    private suspend fun handleWarning(streakCount: Int) {
        tracker.logReapStreakShown(streakCount)

        showReapStreak()
    }

    @ExposeForTestSpy
    private suspend fun handleTrigger() {
        tracker.logReapStreakNotificationAutoClockOut()
        // The clock-out result is handed on as forceClockedOut, so the notification reflects
        // whether the clock-out worked.
        val clockedOut = clockOut()

        showReapStreak(clockedOut)
    }

    suspend fun clockOut(): Boolean {
        // The bridge is told about the attempt, and any old clock-status error is cleared, before
        // the call and whatever its outcome.
        legacyAvailabilityUpdateBridge.onAvailabilityUpdateInitiated()
        ghNotificationPoster.removeClockStatusErrorNotification()

        return try {
            val result = availabilityService.clockOut()

            if (result) {
                // The bridge's post-clock-out step runs on the main thread, and only after a
                // successful clock-out.
                withContext(Dispatchers.Main) {
                    legacyAvailabilityUpdateBridge.onPostClockOut()
                }
            }
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        const val TRIGGER_THRESHOLD = 3
        const val WARNING_THRESHOLD = 2
    }
}
