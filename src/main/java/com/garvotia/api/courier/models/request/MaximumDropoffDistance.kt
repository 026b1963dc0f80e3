/*
 * Request body with an optional maximum dropoff distance sent as max_dropoff_distance;
 * JvmOverloads adds a no-argument Java constructor.
 */
package com.garvotia.api.courier.models.request

import com.google.gson.annotations.SerializedName

data class MaximumDropoffDistance @JvmOverloads constructor(
        @SerializedName("max_dropoff_distance")
        val maxDropoffDistance: Double? = null)
