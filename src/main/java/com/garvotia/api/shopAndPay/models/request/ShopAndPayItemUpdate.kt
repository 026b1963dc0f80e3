/*
 * Gson body for one item's state change, with nullable fields for optional findings such as found
 * GTIN, weight or substitute.
 */
package com.garvotia.api.shopAndPay.models.request

import com.google.gson.annotations.SerializedName

/**
 * Unannotated quantity and state keep their own JSON names; null fields may be dropped, depending
 * on Gson's null settings.
 */
data class ShopAndPayItemUpdate(
    val quantity: Int,
    val state: String,
    @SerializedName("updated_time")
    val updatedTime: String?,
    @SerializedName("found_gtin")
    val foundGtin: String?,
    @SerializedName("gtin_source")
    val gtinSource: String?,
    @SerializedName("found_weight")
    val foundWeight: Double?,
    @SerializedName("substitution_menu_item_id")
    val substitutionMenuItemId: String?
)
