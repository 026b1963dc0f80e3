/*
 * Keeps pnp order types in a mutable list inside the store, with writes going through updateStore
 * and reads through accessStore; inserting a delivery_id already present replaces that entry.
 */
package com.garvotia.data.memory

import com.garvotia.data.dao.IPnpOrderTypeRepository
import com.garvotia.data.entities.PnpOrderType

/**
 * In-memory store of [PnpOrderType]s, keyed by delivery id.
 */
class InMemoryPnpOrderTypeRepository : InMemoryStore<MutableList<PnpOrderType>>(), IPnpOrderTypeRepository {

    override val initialState: MutableList<PnpOrderType> = mutableListOf()

    /**
     * Overwrites the entry with a matching delivery_id in place, keeping its position; otherwise
     * appends, so this path adds no duplicate id.
     */
    override suspend fun _insert(entity: PnpOrderType) {
        updateStore { orderTypes ->
            val existingIndex =
                orderTypes.indexOfFirst { existingType -> existingType.delivery_id == entity.delivery_id }

            if (existingIndex != -1) {
                orderTypes[existingIndex] = entity
            } else {
                orderTypes.add(entity)
            }

            orderTypes
        }
    }

    override suspend fun fetchAll(): MutableList<PnpOrderType> {
        return accessStore {
            it
        }
    }

    /**
     * Returns the first entry with that delivery_id, or null when none has it.
     */
    override suspend fun fetchById(id: String): PnpOrderType? {
        return accessStore {
            it.find { o -> o.delivery_id == id }
        }
    }

    override suspend fun insert(pnpOrderType: PnpOrderType) {
        _insert(pnpOrderType)
    }

    override suspend fun purge() {
        updateStore {
            it.clear()
            it
        }
    }

    /**
     * Keeps only entries whose delivery_id is in currentDeliveryIds; an empty list removes
     * everything, like purge.
     */
    override suspend fun trimOrdersToCurrent(currentDeliveryIds: List<String>) {
        updateStore {
            val idSet = currentDeliveryIds.toSet()
            it.removeAll { order -> !idSet.contains(order.delivery_id) }
            it
        }
    }
}
