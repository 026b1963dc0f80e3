/*
 * Declares suspending storage operations for PnpOrderType records: purging, trimming against a
 * list of delivery ids, inserting and fetching.
 */
package com.garvotia.data.dao

import com.garvotia.data.entities.PnpOrderType

interface IPnpOrderTypeRepository {
    suspend fun purge()

    suspend fun trimOrdersToCurrent(currentDeliveryIds: List<String>)

    suspend fun _insert(entity: PnpOrderType)

    /**
     * The default body only forwards to _insert.
     */
    suspend fun insert(entity: PnpOrderType) = _insert(entity)

    suspend fun fetchAll(): List<PnpOrderType>?

    suspend fun fetchById(id: String): PnpOrderType?
}
