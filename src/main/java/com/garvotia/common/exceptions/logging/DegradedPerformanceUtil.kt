/*
 * Sends each breadcrumb and each DegradedPerformanceException to three loggers, one after another:
 * Crashlytics, then delivery telemetry, then Logcat.
 */
package com.garvotia.common.exceptions.logging

import com.garvotia.common.exceptions.DegradedPerformanceException

class DegradedPerformanceUtil(
    crashlyticsLogger: CrashlyticsLogger,
    deliveryTelemetryLogger: DeliveryTelemetryLogger,
    logcatLogger: LogcatLogger
) {
    private val loggers = arrayOf(
        crashlyticsLogger,
        deliveryTelemetryLogger,
        logcatLogger
    )

    fun addLog(log: String) {
        loggers.forEach { logger ->
            try {
                logger.addLog(log)
            } catch (ignore: Exception) {
            }
        }
    }

    fun recordException(exception: DegradedPerformanceException) {
        loggers.forEach { logger ->
            try {
                logger.recordException(exception)
            } catch (ignore: Exception) {
            }
        }
    }

    companion object {
        const val Tag = "DegradedPerformance"
    }
}
