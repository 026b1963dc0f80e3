/*
 * Reports the outcome of a token request on two channels at once. Each method sends an analytics
 * event built by the factory through the shared AnalyticsHelper, then records a delivery telemetry
 * value under the key "alvotia_token_request".
 */
package com.garvotia.driver.analytics

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.driver.analytics.alvotia.AlvotiaAnalyticsEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
open class AlvotiaAnalyticsHelper(
    private val utils: AnalyticsHelper,
    val factory: AlvotiaAnalyticsEventFactory,
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper
) {
    @ExcludeFromJacocoGeneratedReport
    fun logAlvotiaTokenGenerationSuccessful() {
        utils.sendEvent(factory.getAlvotiaTokenGenerationSuccessfulEvent())
        // The success path records 1.0 under this key, and the failure path below records 0.0
        // under the same key.
        deliveryTelemetryHelper.sendTelemetryEvent("alvotia_token_request", 1.0, null)
    }

    @ExcludeFromJacocoGeneratedReport
    fun logAlvotiaTokenGenerationFailed(reason: String?) {
        // The reason may be null and is handed to the factory unchanged.
        utils.sendEvent(factory.getAlvotiaTokenGenerationFailedEvent(reason))
        deliveryTelemetryHelper.sendTelemetryEvent("alvotia_token_request", 0.0, null)
    }
}
