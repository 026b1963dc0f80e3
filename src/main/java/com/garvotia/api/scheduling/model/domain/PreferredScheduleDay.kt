/*
 * One business day and its time slots, mapped by Gson from snake_case JSON keys.
 */
package com.garvotia.api.scheduling.model.domain

import com.google.gson.annotations.SerializedName

data class PreferredScheduleDay(
    @SerializedName("business_day")
    val businessDay: String,
    @SerializedName("time_slots")
    val timeSlots: List<TimeSlot>
)
