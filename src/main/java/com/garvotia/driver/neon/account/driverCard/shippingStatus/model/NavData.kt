/*
 * Pairs a navigation action with a tracking URL, which defaults to null when not supplied.
 */
package com.garvotia.driver.neon.account.driverCard.shippingStatus.model

data class NavData(
    val navAction: NavAction,
    val trackingUrl: String? = null
)
