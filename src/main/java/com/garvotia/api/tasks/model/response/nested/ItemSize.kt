/*
 * Gson maps an item's JSON weight and dimensions here; either may be null.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

data class ItemSize(@SerializedName("weight") val weight: WeightDimension?,
                    @SerializedName("dimensions") val dimensions: SizeDimension?)
