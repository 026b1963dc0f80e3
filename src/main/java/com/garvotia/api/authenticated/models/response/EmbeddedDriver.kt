/*
 * Holds the driver list that DriverDetailsResponse takes its first driver from.
 */
package com.garvotia.api.authenticated.models.response

data class EmbeddedDriver(
    val drivers: List<Driver>
)
