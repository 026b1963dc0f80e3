/*
 * Pairs a nested delivery item with a description and mutable selection state, and turns them into
 * an UnavailableItem record.
 */
package com.garvotia.driver.tasks

import com.garvotia.data.entities.UnavailableItem
import com.garvotia.driver.data.model.NestingDeliveryItem

data class UnavailableItemWrapper(
    val item: NestingDeliveryItem,
    val description: String,
    var itemId: Long = -1,
    var checked: Boolean = false,
    var selectedType: UnavailabilityType = UnavailabilityType.Unselected
) {
    /**
     * Passes -1L and false as fixed values, so itemId and checked are never copied into the
     * record.
     */
    fun buildUnavailableItemForInsert(): UnavailableItem {
        return UnavailableItem(
            -1L,
            item.deliveryItem.description,
            description,
            selectedType.value,
            item.deliveryItem.deliveryId,
            false
        )
    }
}
