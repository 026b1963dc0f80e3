/*
 * Holds a numeric range that Gson reads from snake_case JSON keys, with a bound type for each
 * endpoint.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that value null.
 */
data class Range(
    @SerializedName("lower_endpoint") val lowerBound: Double?,
    @SerializedName("lower_bound_type") val lowerBoundType: BoundType?,
    @SerializedName("upper_endpoint") val upperBound: Double?,
    @SerializedName("upper_bound_type") val upperBoundType: BoundType?
)
