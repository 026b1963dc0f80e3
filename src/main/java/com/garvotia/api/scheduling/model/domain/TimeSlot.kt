/*
 * Start and end times of one slot, kept as unparsed strings from snake_case JSON.
 */
package com.garvotia.api.scheduling.model.domain

import com.google.gson.annotations.SerializedName

data class TimeSlot(
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String
)
