/*
 * Holds the timestamps of a task response, read through Gson, which maps each snake_case JSON key
 * to its property by the SerializedName annotation. Every time stays a raw string with no parsing
 * or format check here, so any ordering or arithmetic on these values is left to the code that
 * reads them.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

/**
 * Five stages (contents prep complete, pickup, dropoff, pickup arrival, dropoff arrival) each
 * carry an initial estimate, a current estimate and an actual time. Initial estimates, preferred
 * times and order time are non-null types, while current estimates, actuals and the three return
 * times are nullable.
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
