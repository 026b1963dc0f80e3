/*
 * Gson-mapped request body giving one item's quantity, state and optional updated time.
 */
package com.garvotia.api.shopAndPay.models.request

import com.google.gson.annotations.SerializedName

data class ShopAndPayItemUpdateV2(

    val quantity: Int,
    val state: String,

    @SerializedName("updated_time")
    val updatedTime: String?
)
