/*
 * Holds one shop-and-pay order decoded from JSON, each snake_case key tied to a property by
 * @SerializedName; the companion's fromJson turns a raw string into an instance or null.
 */
package com.garvotia.api.shopAndPay.models.response

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

data class ShopAndPayOrderResponse(

    @SerializedName(value = "order_merchant_id") val orderMerchantId: String,
    @SerializedName(value = "shop_item_groups") val shopItemGroups: List<ShopItemGroup>,
    @SerializedName(value = "completed_time") val completedTime: String?,
    @SerializedName(value = "contact_method") val contactMethod: String,
    @SerializedName(value = "merchant_id") val merchantId: String,
    val state: String

) {

    companion object {

        // Returns null for null, empty or malformed JSON
        fun fromJson(json: String?): ShopAndPayOrderResponse? {
            // Blank but non-empty strings skip this check and still reach Gson.
            if (json.isNullOrEmpty()) {
                return null
            }

            // A new Gson is built on each call.
            val gson = Gson()
            return try {
                gson.fromJson(json, ShopAndPayOrderResponse::class.java)
            } catch (je: JsonSyntaxException) {
                null
            }
        }
    }
}
