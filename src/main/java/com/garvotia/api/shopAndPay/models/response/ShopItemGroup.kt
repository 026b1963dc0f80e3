/*
 * Groups shop items under a title, with the items read from the shop_items array.
 */
package com.garvotia.api.shopAndPay.models.response

import com.google.gson.annotations.SerializedName

data class ShopItemGroup(

    val title: String,
    @SerializedName("shop_items") val shopItems: List<ShopAndPayItemResponse>
)
