/*
 * Enumerates the two navigation outcomes: showing an error or showing tracking.
 */
package com.garvotia.driver.neon.account.driverCard.shippingStatus.model

enum class NavAction {
    SHOW_ERROR,
    SHOW_TRACKING
}
