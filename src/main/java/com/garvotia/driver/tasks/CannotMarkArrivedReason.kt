/*
 * Defines three fixed reason constants, whose ordinals follow declaration order.
 */
package com.garvotia.driver.tasks

enum class CannotMarkArrivedReason {
  FORGOT_TO_MARK_ARRIVED,
  INCORRECT_RESTAURANT_LOCATION,
  UNKNOWN_REASON
}
