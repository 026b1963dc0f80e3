/*
 * Gson-mapped request body updating one order's shop-and-pay items, either as a flat list or
 * grouped by menu item id, both nullable.
 */
package com.garvotia.api.shopAndPay.models.request

import com.google.gson.annotations.SerializedName

data class ShopAndPayOrderUpdate(

    @SerializedName("order_merchant_id")
    val orderMerchantId: String,
    @SerializedName("shop_item_updates")
    val shopItemUpdates: List<ShopAndPayItemUpdate>?,
    // Updated multiple shop and pay item
    @SerializedName("menu_item_id_to_updates")
    val menuItemIdToUpdates: Map<String, List<ShopAndPayItemUpdateV2>>?

)
