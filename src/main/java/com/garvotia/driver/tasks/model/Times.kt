/*
 * Holds one task's timestamps as raw strings mapped from JSON by Gson through the SerializedName
 * keys, with no parsing or checks. Five stages (contents preparation, pickup, dropoff, pickup
 * arrival and dropoff arrival) each carry an initial estimate, a current estimate and an actual
 * time. These are followed by the preferred pickup and dropoff times, the order time and three
 * return timestamps.
 */
package com.garvotia.driver.tasks.model

import com.google.gson.annotations.SerializedName

/**
 * Initial estimates, preferred times and the order time are declared non-null, while current
 * estimates, actual times and return times are nullable, so only the latter group needs null
 * checks by callers.
 */
data class Times(
        @SerializedName("initial_estimated_contents_prep_complete") val initialEstimatedPrepComplete: String,
        @SerializedName("estimated_contents_prep_complete") val estimatedPrepComplete: String?,
        @SerializedName("actual_contents_prep_complete") val actualPrepComplete: String?,
        @SerializedName("initial_estimated_pickup") val initialEstimatedPickup: String,
        @SerializedName("estimated_pickup") val estimatedPickup: String?,
        @SerializedName("actual_pickup") val actualPickup: String?,
        @SerializedName("initial_estimated_dropoff") val initialEstimatedDropoff: String,
        @SerializedName("estimated_dropoff") val estimatedDropoff: String?,
        @SerializedName("actual_dropoff") val actualDropoff: String?,
        @SerializedName("initial_estimated_pickup_arrival") val initialEstimatedPickupArrival: String,
        @SerializedName("estimated_pickup_arrival") val estimatedPickupArrival: String?,
        @SerializedName("actual_pickup_arrival") val actualPickupArrival: String?,
        @SerializedName("initial_estimated_dropoff_arrival") val initialEstimatedDropoffArrival: String,
        @SerializedName("estimated_dropoff_arrival") val estimatedDropoffArrival: String?,
        @SerializedName("actual_dropoff_arrival") val actualDropoffArrival: String?,
        @SerializedName("preferred_pickup_time") val preferredPickupTime: String,
        @SerializedName("preferred_dropoff_time") val preferredDropoffTime: String,
        @SerializedName("order_time") val orderTime: String,
        @SerializedName("return_initiated") val returnInitiatedTime: String?,
        @SerializedName("return_arrived") val returnArrivedTime: String?,
        @SerializedName("return_completed") val returnCompleteTime: String?
)
