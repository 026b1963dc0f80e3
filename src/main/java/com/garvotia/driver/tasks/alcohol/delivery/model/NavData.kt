/*
 * Pairs a NavAction with a driver name, which is null unless given.
 */
package com.garvotia.driver.tasks.alcohol.delivery.model

data class NavData(
    val navAction: NavAction,
    val driverName: String? = null
)
