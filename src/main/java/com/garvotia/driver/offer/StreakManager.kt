/*
 * Tracks how many trip offers in a row a driver has rejected or had reassigned, and decides when
 * to show a dialog that suggests clocking out. The current count and the last count shown live in
 * memory and are mirrored to AppDataStore. Collectors started at construction copy the stored
 * values back into the fields. Accept, reap and clock-out reset both counts. Callers check
 * shouldShowRejectStreak before showRejectStreakDialog, which records the shown count so the same
 * streak is not shown twice.
 */
package com.garvotia.driver.offer

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.common.extensions.omitIfRobolectric
import com.garvotia.common.extensions.showNowSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.feature.BaseFeatureToggle
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle
import com.garvotia.services.domain.availability.IAvailabilityService
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class StreakManager(
    private val appDataStore: AppDataStore,
    private val driverRepository: IDriverRepository,
    private val driverProperties: DriverProperties,
    private val tripOfferExperimentFeatureToggle: TripOfferExperimentFeatureToggle,
    private val ghNotificationPoster: GHNotificationPoster,
    private val tripOffersAnalyticsHelper: TripOffersAnalyticsHelper,
    private val availabilityService: IAvailabilityService,
    private val legacyAvailabilityUpdateBridge: LegacyAvailabilityUpdateBridge
) : CoroutineScope {

    /**
     * This is read on every use of coroutineContext, so setting it moves only later launches; the
     * collector job started during construction has already launched on Dispatchers.IO.
     */
    var overrideContext: CoroutineContext? = null
    override val coroutineContext: CoroutineContext
        get() = overrideContext ?: Dispatchers.IO

    /**
     * The inner coroutineScope returns only when both collectors end, so this job stays active
     * while the flows collect. It is also the parent of the driver observer, so cancelling it
     * stops all three.
     */
    private var collectorJob: Job = launch { setupCollectors() }

    init {
        // Under Robolectric no observer runs at construction; resetCollectorsForTest still
        // attaches one.
        omitIfRobolectric {
            setupObserver(collectorJob)
        }
    }

    /**
     * Stored values overwrite the fields, so each value written by incrementRejectCount or
     * clearRejectCount comes back through these flows.
     */
    private suspend fun setupCollectors() = coroutineScope {
        launch {
            appDataStore.rejectStreakCountFlow.collect {
                currentRejectStreak = it
            }
        }
        launch {
            appDataStore.rejectStreakDisplayedFlow.collect {
                lastDisplayedRejectStreak = it
            }
        }
    }

    // Clears the streak whenever the driver ends up clocked out
    private fun setupObserver(parentJob: Job) {
        // Adding parentJob ties the observer's lifetime to collectorJob. It runs on Dispatchers.IO
        // and ignores overrideContext.
        CoroutineScope(Dispatchers.IO + parentJob).apply {
            driverRepository.observeFlow().map { driver ->
                driver?.let {
                    // Null driver emissions are skipped, so the streak is cleared only when a
                    // driver record reports clocked out.
                    handleAvailabilityState(it.clockedIn, it.isClockInToggleInProgress)
                }
            }.launchIn(this)
        }
    }

    private val REJECT_STREAK_THRESHOLD = 3

    private val rejectCountMutex = Mutex()

    var currentRejectStreak: Int = 0
        private set

    var lastDisplayedRejectStreak: Int = 0
        private set

    /**
     * The old job is cancelled first, so the previous collectors and observer stop before new ones
     * start.
     */
    fun resetCollectorsForTest() {
        collectorJob.cancel()
        collectorJob = launch { setupCollectors() }
        setupObserver(collectorJob)
    }

    /**
     * Employees, and drivers without the reject-streak toggle, never build a streak.
     */
    fun notifyReject() {
        tripOfferExperimentFeatureToggle.apply(BaseFeatureToggle.FeatureBlock {
            if (allowRejectStreak()) {
                incrementRejectCount()
            }
        })
    }

    fun notifyReassign() {
        tripOfferExperimentFeatureToggle.apply(BaseFeatureToggle.FeatureBlock {
            if (allowRejectStreak()) {
                incrementRejectCount()
            }
        })
    }

    fun notifyAccept() {
        clearRejectCount()
    }

    fun notifyReap() {
        clearRejectCount()
    }

    /**
     * For example, a streak of 3 with 0 shown gives true. After the dialog records 3 as shown, it
     * gives false until the streak reaches 4.
     */
    fun shouldShowRejectStreak(): Boolean {
        return tripOfferExperimentFeatureToggle.rejectStreakEnabled() &&
                currentRejectStreak >= REJECT_STREAK_THRESHOLD &&
                currentRejectStreak > lastDisplayedRejectStreak
    }

    /**
     * Nothing happens unless the weak reference still holds a running AppCompatActivity.
     */
    fun showRejectStreakDialog(activityRef: WeakReference<Activity?>) {
        val activity = activityRef.get()
        if (activity is AppCompatActivity && activity.isRunning()) {
            val rejectStreakDialog = CookbookSimpleDialog.Builder(activity)
                .setTitle(
                    activity.getString(
                        R.string.offer_experiment_reject_streak_title,
                        currentRejectStreak
                    )
                )
                .setMessage(R.string.offer_experiment_reject_streak_body)
                .setPositiveButton(R.string.offer_experiment_reject_streak_dismiss)
                .setNegativeButton(R.string.offer_experiment_reject_streak_clock_out)
                .setCancelable(true)
                .create()

            val fragmentManager = activity.supportFragmentManager
            // If the fragment state is already saved, the dialog is skipped, but the streak is
            // still marked as shown and logged below.
            if (!fragmentManager.isStateSaved) {
                rejectStreakDialog.showNowSafe(fragmentManager, "reject_streak_dialog")

                rejectStreakDialog.getNegativeButton()?.setOnClickListener {
                    rejectStreakDialog.dismiss()
                    legacyAvailabilityUpdateBridge.onAvailabilityUpdateInitiated()
                    // clockOut runs on this scope's context, and only the UI follow-ups switch to
                    // Main. A false result and an exception both post the same failure
                    // notification.
                    launch {
                        try {
                            if (availabilityService.clockOut()) {
                                withContext(Dispatchers.Main) {
                                    legacyAvailabilityUpdateBridge.onPostClockOut()
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    ghNotificationPoster.postLogoutFailureNotification()
                                }
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                ghNotificationPoster.postLogoutFailureNotification()
                            }
                        }
                    }
                    // This is logged as soon as the clock-out is launched, before it succeeds or
                    // fails.
                    tripOffersAnalyticsHelper.logRejectStreakClockOut()
                }
            }

            markRejectStreakDisplayed()
            tripOffersAnalyticsHelper.logOfferExperimentRejectStreak()
        }
    }

    /**
     * The fields reset at once, but the stored values reset asynchronously.
     */
    fun clearRejectCount() {
        currentRejectStreak = 0
        lastDisplayedRejectStreak = 0
        launch {
            appDataStore.setRejectStreakCount(0)
            appDataStore.setRejectStreakDisplayed(0)
        }
    }

    fun handleAvailabilityState(isClockedIn: Boolean, isToggleInProgress: Boolean) {
        // The streak is cleared only when the driver is clocked out and no clock-in toggle is in
        // progress.
        if (!isToggleInProgress && !isClockedIn) {
            tripOfferExperimentFeatureToggle.apply(BaseFeatureToggle.FeatureBlock {
                if (tripOfferExperimentFeatureToggle.rejectStreakEnabled()) {
                    clearRejectCount()
                }
            })
        }
    }

    @Synchronized
    fun incrementRejectCount() {
        currentRejectStreak++
        launch {
            rejectCountMutex.withLock {
                appDataStore.setRejectStreakCount(currentRejectStreak)
            }
        }
    }

    /**
     * This stores the count as it is now, so a later reject makes shouldShowRejectStreak true
     * again.
     */
    fun markRejectStreakDisplayed() {
        lastDisplayedRejectStreak = currentRejectStreak
        launch {
            appDataStore.setRejectStreakDisplayed(lastDisplayedRejectStreak)
        }
    }

    fun allowRejectStreak() =
        !driverProperties.isEmployee && tripOfferExperimentFeatureToggle.rejectStreakEnabled()
}
