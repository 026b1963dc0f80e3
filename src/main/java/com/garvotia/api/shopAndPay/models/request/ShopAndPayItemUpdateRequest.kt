/*
 * Request body bundling a list of state updates for one menu item within one order.
 */
package com.garvotia.api.shopAndPay.models.request

import com.google.gson.annotations.SerializedName

data class ShopAndPayItemUpdateRequest(
    @SerializedName("order_merchant_id")
    val orderMerchantId: String,
    @SerializedName("menu_item_id")
    val menuItemId: String,
    @SerializedName("shop_item_state_updates")
    val shopItemStateUpdates: List<ShopAndPayItemUpdate>
)
