/*
 * Builds the two token-generation analytics events as string maps through the shared helper's
 * event builder, and only the failure variant adds a reason under the Message dimension.
 */
package com.garvotia.driver.analytics.alvotia

import com.garvotia.driver.analytics.AnalyticsHelper

class AlvotiaAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    fun getAlvotiaTokenGenerationSuccessfulEvent(): Map<String, String> =
        analyticUtils.eventBuilder(EventAction.AlvotiaTokenGenerationSuccessful.id)
            .build()

    /**
     * A null reason is recorded as the literal text NULL, so the Message dimension is always
     * present in the failure event.
     */
    fun getAlvotiaTokenGenerationFailedEvent(reason: String?): Map<String, String> =
        analyticUtils.eventBuilder(EventAction.AlvotiaTokenGenerationFailed.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, reason ?: "NULL")
            .build()

    enum class EventAction(val id: String) {
        AlvotiaTokenGenerationSuccessful("alvotia_token_generation_successful"),
        AlvotiaTokenGenerationFailed("alvotia_token_generation_failed")
    }
}
