/*
 * Gives size limits in one unit: an overall maximum range plus separate width, height and depth
 * ranges, each read from JSON by Gson.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

data class SizeDimension(
    @SerializedName("unit") val unit: DimensionUnit?,
    @SerializedName("max_range") val maxRange: Range?,
    @SerializedName("width_range") val widthRange: Range?,
    @SerializedName("height_range") val heightRange: Range?,
    @SerializedName("depth_range") val depthRange: Range?
)
