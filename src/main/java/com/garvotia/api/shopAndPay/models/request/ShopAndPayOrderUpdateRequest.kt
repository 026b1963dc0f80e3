/*
 * Body setting a whole order's state, sent as a free-form string.
 */
package com.garvotia.api.shopAndPay.models.request

import com.google.gson.annotations.SerializedName

data class ShopAndPayOrderUpdateRequest(
    @SerializedName("order_merchant_id")
    val orderMerchantId: String,
    val state: String
)
