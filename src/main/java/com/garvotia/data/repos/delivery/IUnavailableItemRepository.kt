/*
 * Declares the UnavailableItem repository contract with Long keys, adding a delete and a fetch
 * scoped by delivery id. The delete returns an Int.
 */
package com.garvotia.data.repos.delivery

import android.content.Context

import com.garvotia.data.entities.UnavailableItem
import com.garvotia.data.repos.base.IBaseRepository

interface IUnavailableItemRepository : IBaseRepository<UnavailableItem, Long> {
    fun deleteUnavailableItemsByDeliveryId(context: Context, deliveryId: String): Int

    fun fetchUnavailableItemsByDeliveryId(context: Context, deliveryId: String): List<UnavailableItem>
}
