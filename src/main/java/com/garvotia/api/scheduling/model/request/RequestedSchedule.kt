/*
 * Gson request body pairing a region id with preferred schedule days, sent under snake_case JSON
 * keys.
 */
package com.garvotia.api.scheduling.model.request

import com.google.gson.annotations.SerializedName
import com.garvotia.api.scheduling.model.domain.PreferredScheduleDay

data class RequestedSchedule(
  @SerializedName("region_id")
  val regionId: String,
  @SerializedName("time_slots")
  val timeSlots: List<PreferredScheduleDay>
)
