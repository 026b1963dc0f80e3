package com.garvotia.data.entities

/**
 * One row of delivery_items: an item of a delivery, its sub items pointing back through
 * parentItemId. tags is the comma-joined tag list; the sizing columns may be absent.
 */
data class DeliveryItem(
    val id: Long,
    val deliveryId: String,
    val parentItemId: Long?,
    val description: String,
    val quantity: Int,
    val totalItems: Int,
    val tags: String?,
    val dinerName: String?,
    val dinerUuid: String?,
    val weightUnit: String? = null,
    val weightLowerBound: Double? = null,
    val weightUpperBound: Double? = null,
    val sizeUnit: String? = null,
    val sizeLowerBound: Double? = null,
    val sizeUpperBound: Double? = null
) {
    /**
     * Outside the constructor: equals and copy leave the sub items out.
     */
    val subItems = mutableListOf<DeliveryItem>()
}
