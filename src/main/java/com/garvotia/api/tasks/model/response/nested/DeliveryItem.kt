/*
 * Gson maps each JSON item onto these properties, renaming keys such as item_description to name
 * and diner_id to dinerUuid.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

data class DeliveryItem(
    @SerializedName("item_description")
    val name: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("sub_items")
    val subItems: List<DeliveryItem>?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("size")
    val size: String,
    @SerializedName("vendor_id")
    val vendorId: String,
    @SerializedName("diner_id")
    val dinerUuid: String?,
    @SerializedName("sizing")
    val itemSize: ItemSize?
)
