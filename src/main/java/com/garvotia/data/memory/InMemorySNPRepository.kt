/*
 * Keeps shop-and-pay orders in a map keyed by each order's id, held by the InMemoryStore base, and
 * answers item and order lookups from it. Reads go through accessStore or observeStore, while
 * writes hand updateStore a new map to replace the old one. The callback variants wrap the flow
 * versions and collect them in the caller's scope.
 */
package com.garvotia.data.memory

import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class InMemorySNPRepository : InMemoryStore<Map<String, ShopAndPayOrder>>(), IShopAndPayRepository {

    override val initialState: Map<String, ShopAndPayOrder> = emptyMap()

    /**
     * On every store emission, scans all orders and emits the first matching item from each one,
     * so one snapshot can emit several items if orders share an item id.
     */
    override fun observeSnpItemById(shopItemId: String) = flow {
        observeStore().onEach { map ->
            map.keys.forEach { key ->
                map[key]?.items?.firstOrNull { it.id == shopItemId }?.let { item ->
                    emit(item)
                }
            }
        }.collect()
    }

    /**
     * A snapshot without this key emits nothing; it does not emit null.
     */
    override fun observeSnpOrderById(orderMerchantId: String) = flow {
        observeStore().onEach { map ->
            map[orderMerchantId]?.let { emit(it) }
        }.collect()
    }

    override fun observeSnpItemById(scope: CoroutineScope, shopItemId: String, callback: (MutableList<ShopAndPayItem?>?) -> Unit) {
        // Each emitted item reaches the callback inside a one-element list.
        observeSnpItemById(shopItemId).map { callback(mutableListOf(it)) }.launchIn(scope)
    }

    override fun observeSnpOrderById(scope: CoroutineScope, orderMerchantId: String, callback: (MutableList<ShopAndPayOrder?>?) -> Unit) {
        observeSnpOrderById(orderMerchantId).map { callback(mutableListOf(it)) }.launchIn(scope)
    }

    override suspend fun fetchShopAndPayItemById(id: String): ShopAndPayItem? {
        var out: ShopAndPayItem? = null
        accessStore { map ->
            map.keys.forEach { key ->
                map[key]?.items?.forEach {
                    // The scan continues after a match, so the last matching item across all
                    // orders is returned.
                    if (it.id == id) out = it
                }
            }
        }
        return out
    }

    override suspend fun fetchShopAndPayOrderById(id: String): ShopAndPayOrder? {
        return accessStore { map ->
            map[id]
        }
    }

    override suspend fun insertShopAndPayOrder(entity: ShopAndPayOrder) {
        updateStore { map -> insertOrUpdate(map, entity) }
    }

    override suspend fun updateShopAndPayOrder(entity: ShopAndPayOrder) {
        updateStore { map -> insertOrUpdate(map, entity) }
    }

    private fun insertOrUpdate(map: Map<String, ShopAndPayOrder>, item: ShopAndPayOrder): Map<String, ShopAndPayOrder> {
        // Copies the map rather than changing the current snapshot. Because put replaces any order
        // with the same id, insert and update act alike.
        return map.toMutableMap().apply {
            put(item.id, item)
        }.toMap()
    }

    suspend fun purge() {
        // Replaces the whole store with an empty map, dropping every order.
        updateStore { ConcurrentHashMap<String, ShopAndPayOrder>() }
    }
}
