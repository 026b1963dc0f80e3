/*
 * Forwards driver work moments (clock in, clock out, delivery complete, ready to drive, app start)
 * as trigger names to contentfulGateway, running each call in a coroutine on the IO dispatcher,
 * and does nothing when the activity is null. It also observes the whole app's process lifecycle,
 * logging launch, background and foreground transitions to analytics and the performance log. The
 * startEventEligible flag links the two halves: handleStart clears it and onPause sets it again,
 * so the start triggers run at most once per foreground stretch.
 */
package com.garvotia.driver.helpers.lifecycle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.driver.analytics.AppLifecycleAnalyticsHelper
import com.garvotia.driver.analytics.lifecycle.AppLifecycleAnalyticsEventFactory.EventAction
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.notification.PushNotificationTelemetryHelper
import com.garvotia.driver.toggle.featureV2.base.SessionBaseToggle
import com.garvotia.toggles.Toggles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LifecycleInterceptGateway(
    private val contentfulGateway: ContentfulGateway,
    private val appLifecycleAnalyticsHelper: AppLifecycleAnalyticsHelper,
    private val pushNotificationTelemetryHelper: PushNotificationTelemetryHelper,
    private val degradedPerformanceUtil: DegradedPerformanceUtil
) : CoroutineScope, DefaultLifecycleObserver {

    /**
     * Gates handleStart; true at construction and after every onPause.
     */
    private var startEventEligible = true

    /**
     * Every launch in this class uses this context, so handleLifecycleEvent runs off the caller's
     * thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    init {
        // Observation starts as soon as the object is built; Lifecycle's addObserver expects the
        // main thread, so construction must happen there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun handleClockIn(activity: FragmentActivity?) {
        activity?.let {
            // The permission result is read before the coroutine starts and decides whether the
            // prompt telemetry below is logged.
            val permissionAlreadyGranted = PermissionsHelper.assertFallbackNotificationsPermission(activity)

            launch {
                contentfulGateway.handleLifecycleEvent(activity, "clock_in")
            }

            if (!permissionAlreadyGranted) {
                pushNotificationTelemetryHelper.logPushNotificationPermissionPrompted()
            }
        }
    }

    fun handleClockOut(activity: FragmentActivity?) {
        activity?.let {
            launch {
                contentfulGateway.handleLifecycleEvent(activity, "clock_out")
            }
        }
    }

    fun handleDelivery(activity: FragmentActivity?) {
        activity?.let {
            launch {
                contentfulGateway.handleLifecycleEvent(activity, "delivery_complete")
            }
        }
    }

    fun handleDriverReady(activity: FragmentActivity?) {
        activity?.let {
            launch {
                contentfulGateway.handleLifecycleEvent(activity, "ready_to_drive")
            }
        }
    }

    fun handleStart(activity: FragmentActivity?) {
        activity?.let {
            // The flag is checked and cleared on the calling thread before launching, so a second
            // call before onPause does nothing.
            if (startEventEligible) {
                startEventEligible = false
                launch {
                    // each trigger is tried in turn until one is handled
                    val deliveriesHandled = contentfulGateway.handleLifecycleEvent(activity, "ready_to_drive")
                    // Triggers run in order until one reports handled; if ready_to_drive returns
                    // false and immediate returns true, daily_launch is never sent.
                    if (deliveriesHandled) {
                        return@launch
                    }

                    val launchHandled = contentfulGateway.handleLifecycleEvent(activity, "immediate")
                    if (launchHandled) {
                        return@launch
                    }

                    // daily launches
                    contentfulGateway.handleLifecycleEvent(activity, "daily_launch")
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        degradedPerformanceUtil.addLog(EventAction.AppLaunch.id)
    }

    override fun onPause(owner: LifecycleOwner) {
        // reset for next start
        startEventEligible = true
        appLifecycleAnalyticsHelper.logAppEnteredBackground()
        degradedPerformanceUtil.addLog(EventAction.AppEnteredBackground.id)
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        appLifecycleAnalyticsHelper.logAppEnteredForeground()
        degradedPerformanceUtil.addLog(EventAction.AppEnteredForeground.id)

        degradedPerformanceUtil.addLog("Checking session based toggles...")
        // On every resume, logs the stored enabled state of each SessionBaseToggle; other toggle
        // types are skipped.
        Toggles.collection.filterIsInstance<SessionBaseToggle>()
            .forEach { toggle ->
                degradedPerformanceUtil.addLog("Session Toggle ${toggle.name} is enabled: ${toggle.isEnabledByStore()}")
            }
    }
}
