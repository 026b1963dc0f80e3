/*
 * Sealed set of MVI intents: Initialize carries offer and delivery ids plus an optional
 * status-update reason, and StartReturn carries no data.
 */
package com.garvotia.driver.tasks.alcohol.returns.intent

import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.mvi.intent.MviIntent

sealed class StartReturnIntents : MviIntent {
    data class Initialize(
        val offerId: String,
        val deliveryId: String,
        val taskStatusUpdateReason: TaskStatusUpdateReason?
    ) : StartReturnIntents()

    object StartReturn : StartReturnIntents()
}
