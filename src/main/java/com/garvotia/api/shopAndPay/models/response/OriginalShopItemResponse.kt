/*
 * Maps one shop item decoded from JSON, with Gson renaming snake_case keys; the photo and
 * measurement fields may be null.
 */
package com.garvotia.api.shopAndPay.models.response

import com.google.gson.annotations.SerializedName

data class OriginalShopItemResponse(
    val name: String,
    val cost: Int,
    @SerializedName("total_quantity") val totalQuantity: Int,
    @SerializedName("photo_url") val photoUrl: String?,
    @SerializedName("measurement_type") val measurementType: String?,
    @SerializedName("measurement_unit") val measurementUnit: String?
)
