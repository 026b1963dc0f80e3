/*
 * Lists the intents the order-is-missing MVI screen can receive; because the class is sealed, a
 * when over them can cover every case without an else branch.
 */
package com.garvotia.driver.tasks.orderIsMissing

import com.garvotia.driver.helpers.OrderIsMissingCancellationIssues
import com.garvotia.mvi.intent.MviIntent

sealed class OrderIsMissingIntents : MviIntent {
    /**
     * The delivery id is required, while the trip id may be null.
     */
    data class Init(val deliveryId: String, val tripId: String?) : OrderIsMissingIntents()
    object ShowAutoCancelReasons : OrderIsMissingIntents()
    object ShowOrderDetails : OrderIsMissingIntents()
    object ChatCare : OrderIsMissingIntents()
    object ContactCare : OrderIsMissingIntents()
    data class SelectCancellationReason(val issue: OrderIsMissingCancellationIssues) : OrderIsMissingIntents()
}
