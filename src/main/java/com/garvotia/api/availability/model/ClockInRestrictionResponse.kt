/*
 * Wraps the clock_in_restrictions array returned by fetchClockInRestrictions.
 */
package com.garvotia.api.availability.model

import com.google.gson.annotations.SerializedName

data class ClockInRestrictionResponse(
    @SerializedName("clock_in_restrictions")
    val clockInRestrictions: List<ClockInRestriction>
)
