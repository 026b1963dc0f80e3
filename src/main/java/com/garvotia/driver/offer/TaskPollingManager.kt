/*
 * Counts the active-task fetch attempts and successes that callers report. Every five minutes it
 * sends the attempts per minute and the success ratio as telemetry, then zeroes the counters. The
 * class is its own coroutine scope on Dispatchers.IO, so the reporting loop runs until
 * cancelActiveTaskReporting cancels its job. It also exposes the configured polling interval as an
 * Int.
 */
package com.garvotia.driver.offer

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.driver.toggle.config.TripPollingIntervalConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TaskPollingManager(
        private var tripPollingIntervalConfig: TripPollingIntervalConfig,
        private var deliveryTelemetryHelper: DeliveryTelemetryHelper
) : CoroutineScope {
    private var totalActiveTaskFetchAttempts = 0.0
    private var successfulActiveTaskFetchAttempts = 0.0
    private var lastActiveTasksReportTime = 0L
    private val activeTasksFetchesPerMinute: Double
        get() {
            // Long division truncates to whole minutes, so an elapsed time under one minute gives
            // 0 and a rate of 0.0. For example, 300000 ms is 5 minutes, and 40 attempts gives 8.0.
            val elapsedMinutesSinceLastReport = (System.currentTimeMillis() - lastActiveTasksReportTime) / 60000
            return if (elapsedMinutesSinceLastReport > 0) totalActiveTaskFetchAttempts / elapsedMinutesSinceLastReport else 0.0
        }

    private var activeTaskReportingJob: Job? = null

    fun incrementTotalActiveTaskFetches() {
        totalActiveTaskFetchAttempts++
    }

    fun incrementSuccessfulActiveTaskFetches() {
        successfulActiveTaskFetchAttempts++
    }

    /**
     * toInt converts the value again on every read.
     */
    val retryInterval: Int
        get() = tripPollingIntervalConfig.tripPollingInterval.toInt()

    fun initActiveTaskReporting() {
        // Resetting first makes the first report cover only the time since this call.
        resetActiveTaskFetchMetrics()

        activeTaskReportingJob = launch {
            while (true) {
                delay(300000) // wait 5 minutes
                // Skipping empty windows avoids 0.0/0.0, which would send NaN as the success rate.
                if (totalActiveTaskFetchAttempts > 0) {
                    deliveryTelemetryHelper.sendTelemetryEvent("active_task_fetch_attempts_per_minute", activeTasksFetchesPerMinute, "TaskPollingManager")
                    // The ratio runs from 0 to 1; for example, 30 successes out of 40 attempts
                    // gives 0.75.
                    deliveryTelemetryHelper.sendTelemetryEvent("active_task_fetch_success_rate", successfulActiveTaskFetchAttempts / totalActiveTaskFetchAttempts, "TaskPollingManager")
                }
                // The reset runs even when nothing was sent, so each window starts from zero.
                resetActiveTaskFetchMetrics()
            }
        }
    }

    fun cancelActiveTaskReporting() {
        activeTaskReportingJob?.cancel()
    }

    private fun resetActiveTaskFetchMetrics() {
        lastActiveTasksReportTime = System.currentTimeMillis()
        totalActiveTaskFetchAttempts = 0.0
        successfulActiveTaskFetchAttempts = 0.0
    }

    /**
     * The context has no Job, so each launch gets its own root job, and only the stored job can
     * stop it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
