/*
 * Reasons given when a task cannot be marked as arrived.
 */
package com.garvotia.api.tasks.model.publishDeliveryEvent

enum class CannotMarkArrivedReason {
    UNKNOWN_REASON,
    FORGOT_TO_MARK_ARRIVED,
    INCORRECT_RESTAURANT_LOCATION
}
