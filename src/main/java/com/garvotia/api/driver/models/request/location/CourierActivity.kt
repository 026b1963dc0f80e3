/*
 * Pairs a nullable activity type with an integer confidence, using snake_case JSON keys for Gson.
 */
package com.garvotia.api.driver.models.request.location

import com.google.gson.annotations.SerializedName

data class CourierActivity (
        @SerializedName("activity_type") val activityType:String?,
        @SerializedName("activity_confidence") val activityConfidence:Int
)
