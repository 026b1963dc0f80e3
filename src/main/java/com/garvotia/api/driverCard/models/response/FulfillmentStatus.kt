/*
 * Fulfillment statuses from the API, parsed leniently from text.
 */
package com.garvotia.api.driverCard.models.response

/**
 * Enum for fulfillment statuses from API response
 */
enum class FulfillmentStatus {
  DECISION_GREEN,
  DECISION_YELLOW,
  PROVISIONED;

  companion object {
    /**
     * Exact, case-sensitive match; any other name, e.g. "provisioned", yields DECISION_GREEN
     * instead of throwing.
     */
    fun safeValueOf(name: String): FulfillmentStatus {
      return try {
        valueOf(name)
      } catch (e: IllegalArgumentException) {
        DECISION_GREEN
      }
    }
  }
}
