/*
 * One day's market hours from snake_case JSON: open spans, a display string and an all-day flag.
 */
package com.garvotia.api.driver.models.response

import com.google.gson.annotations.SerializedName

data class MarketHoursByDay(
    @SerializedName("hours_of_operations") val hoursOfOperation: List<HoursOfOperation>,
    @SerializedName("display_time") val displayTime: String,
    @SerializedName("open24_hours") val open24Hours: Boolean
)
