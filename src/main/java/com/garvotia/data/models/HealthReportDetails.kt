/*
 * Pairs an optional clock-in time with a count of location patches.
 */
package com.garvotia.data.models

data class HealthReportDetails(
    val clockInTime: Long?,
    val locationPatches: Long
)
