/*
 * Adapts DeliveryTelemetryHelper to IExceptionLogger: log text becomes a breadcrumb, and
 * throwables are logged as handled exceptions.
 */
package com.garvotia.common.exceptions.logging

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper

class DeliveryTelemetryLogger(val deliveryTelemetryHelper: DeliveryTelemetryHelper) : IExceptionLogger {

    override fun addLog(logText: String) = deliveryTelemetryHelper.logBreadcrumb(logText)

    override fun recordException(throwable: Throwable) = deliveryTelemetryHelper.logHandledException(throwable)
}
