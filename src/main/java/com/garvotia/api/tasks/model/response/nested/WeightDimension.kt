/*
 * Pairs a nullable unit with a nullable weight range, which Gson leaves null when its key is
 * absent.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

@Suppress("MemberVisibilityCanBePrivate")
data class WeightDimension(
    @SerializedName("unit") val unit: DimensionUnit?,
    @SerializedName("weight_range") val weightRange: Range?
)
