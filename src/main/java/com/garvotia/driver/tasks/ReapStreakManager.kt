/*
 * Keeps a count of reaps for a clocked-in driver, stores it through AppDataStore, and acts once
 * the count passes set limits. At a count of two it shows the streak screen or a notification. At
 * three or more it first tries to clock the driver out. Increments run in a coroutine under a lock
 * on the manager: the in-memory count is updated, saved in the background, then checked against
 * the limits. A collector started at construction copies the stored count back into
 * currentReapCount unless the compliance toggle disables the feature. lastReapActivitySeen lets
 * the screen be launched again until the caller marks it seen.
 */
package com.garvotia.driver.tasks

import android.app.ActivityManager
import android.content.Context
import com.garvotia.common.extensions.omitIfRobolectric
import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.services.domain.availability.IAvailabilityService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReapStreakManager(private val appDataStore: AppDataStore,
                        private val tracker: ReapStreakAnalyticsHelper,
                        private val ghNotificationPoster: GHNotificationPoster,
                        private val driverProperties: DriverProperties,
                        private val complianceController: ComplianceController,
                        private val availabilityService: IAvailabilityService,
                        private val legacyAvailabilityUpdateBridge: LegacyAvailabilityUpdateBridge) : CoroutineScope {

    var currentReapCount = 0
        private set

    private val TAG = "ReapStreakManager"

    var overrideContext: CoroutineContext? = null
    /**
     * Every launch in this class runs on overrideContext when it is set, otherwise on
     * Dispatchers.IO, so tests can swap in their own dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = overrideContext ?: Dispatchers.IO

    /**
     * Counts above this show the streak. For example, incrementing from 1 by 1 gives 2, and 2 > 1
     * triggers handleReapStreak.
     */
    private val REAP_STREAK_LIMIT = 1
    /**
     * Counts at or above this clock the driver out first. For example, going from 2 to 3 makes
     * isClockoutLimitBroken true.
     */
    private val REAP_STREAK_CLOCKOUT_LIMIT = 3

    /**
     * Starts true, so launchReapStreakActivityIfUnseen does nothing until showReapStreak has run
     * at least once.
     */
    private var lastReapActivitySeen = true
    private var automaticClockoutSuccessful = false

    private var collectorJob: Job = Job()

    private var reapStreakDisabled = false

    init {
        // Keeps currentReapCount in sync with the stored count, except under Robolectric
        omitIfRobolectric {
            // When the toggle is already on at construction, an empty Job is stored and nothing
            // updates currentReapCount except updateReapCount.
            collectorJob = if (complianceController.isReapStreakDisabled()) {
                Job()
            } else {
                launch {
                    appDataStore.reapStreakCountFlow.collect { count ->
                        currentReapCount = count
                    }
                }
            }
        }
    }

    @JvmOverloads
    fun clockOut(successListener: (() -> Unit)? = null,
                 errorListener: (() -> Unit)?,
                 clockIn: Boolean) {
        // The bridge is told before the request and any old clock-status error notification is
        // cleared.
        legacyAvailabilityUpdateBridge.onAvailabilityUpdateInitiated()
            ghNotificationPoster.removeClockStatusErrorNotification()

            launch {
                try {
                    // A false result and any thrown Exception both end in errorListener on the
                    // main thread. Only success calls onPostClockOut before successListener.
                    val clockedOut: Boolean = availabilityService.clockOut()

                    if (clockedOut) {
                        withContext(Dispatchers.Main) {
                            legacyAvailabilityUpdateBridge.onPostClockOut()
                            successListener?.invoke()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            errorListener?.invoke()
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        errorListener?.invoke()
                    }
                }
            }

    }

    private fun handleReapStreak(context: Context) {
        if (reapStreakDisabled) return
        // Reset here so a success flag left over from an earlier streak is not passed to the
        // notification.
        automaticClockoutSuccessful = false
        if (isClockoutLimitBroken()) {
            handleClockOutFromLimit(context)
        } else {
            showReapStreak(context)
        }
    }

    private fun initReapStreak(context: Context) {
        if (currentReapCount > REAP_STREAK_LIMIT) {
            handleReapStreak(context)
        }
    }

    private fun launchReapStreakActivity(context: Context) {
        if(complianceController.isReapStreakDisabled()) return
        context.startActivity(ReapStreakActivity.getLaunchIntent(context))
    }

    private fun showReapStreak(context: Context) {
        /*
         * Launch the activity right away if the app is in the foreground, else post a notification
         */
        lastReapActivitySeen = false
        tracker.logReapStreakShown(currentReapCount)
        // getMyMemoryState fills this object with this process's importance. Only
        // IMPORTANCE_FOREGROUND launches the screen; any other state posts a notification instead.
        val manager = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(manager)
        if (manager.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            launchReapStreakActivity(context)
        } else {
            ghNotificationPoster.postReapStreakNotification(automaticClockoutSuccessful)
        }
    }

    fun automaticClockoutSuccessful(): Boolean {
        return automaticClockoutSuccessful
    }

    fun clearCurrentReapStreak() {
        updateReapCount(0)
    }

    fun isClockoutLimitBroken() = currentReapCount >= REAP_STREAK_CLOCKOUT_LIMIT

    /**
     * Launches the reap streak activity if the last one shown hasn't been seen yet.
     */
    fun launchReapStreakActivityIfUnseen(context: Context) {
        if (!lastReapActivitySeen) {
            launchReapStreakActivity(context)
        }
    }

    fun incrementReapStreakCountBy(context: Context, value: Int) {
        // Increments are ignored while clocked out or while the compliance toggle is on.
        if(driverProperties.isClockedIn && !complianceController.isReapStreakDisabled()) {
	  launch {
		  // The lock keeps the read-add-write on currentReapCount from losing concurrent
		  // increments. The threshold check runs inside the same lock.
		  synchronized(this@ReapStreakManager) {
			  updateReapCount(currentReapCount + value)
			  initReapStreak(context)
		  }
	  }
        }
    }

    fun updateReapCount(newCount: Int): Int {
        // The in-memory value changes at once, but saving is launched separately. The running
        // collector may later set currentReapCount to whatever the store emits.
        currentReapCount = newCount

        launch {
            appDataStore.setReapStreakCount(newCount)
        }

        return currentReapCount
    }

    // Clocks out and then shows the reap streak
    fun handleClockOutFromLimit(context: Context) {
        tracker.logReapStreakNotificationAutoClockOut()
        // Both callbacks run on the main thread and both end in showReapStreak. Passing false as
        // isClockedIn makes the success path record a successful automatic clock-out.
        clockOut({ handleClockOutFromLimitSuccess(context, false) },
                { onClockOutFromLimitError(context) }, false)
    }

    fun handleClockOutFromLimitSuccess(context: Context, isClockedIn: Boolean) {
        automaticClockoutSuccessful = !isClockedIn
        showReapStreak(context)
    }

    fun onClockOutFromLimitError(context: Context) {
        automaticClockoutSuccessful = false
        showReapStreak(context)
    }

    // Restarts the reap streak count collector for tests
    fun resetCollectorJobForTest() {
        // Restarts the collector regardless of the compliance toggle, replacing the Job set in
        // init.
        collectorJob.cancel()
        collectorJob = launch {
            appDataStore.reapStreakCountFlow.collect { count ->
                currentReapCount = count
            }
        }
    }

     /**
      * Setting true stops launchReapStreakActivityIfUnseen from relaunching the screen until the
      * next showReapStreak.
      */
     fun setReapActivitySeen(seen: Boolean) {
        lastReapActivitySeen = seen
    }
}
