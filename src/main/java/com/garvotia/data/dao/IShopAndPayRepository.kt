package com.garvotia.data.dao

import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface IShopAndPayRepository {

    // C and R in CRUD

    suspend fun insertShopAndPayOrder(entity: ShopAndPayOrder)

    suspend fun fetchShopAndPayOrderById(id: String): ShopAndPayOrder?

    suspend fun fetchShopAndPayItemById(id: String): ShopAndPayItem?

    // U and D in CRUD

    suspend fun updateShopAndPayOrder(entity: ShopAndPayOrder)

    /* REACTIVE CALLS */

    /**
     * Callback-based variant of the Flow overload below
     */
    fun observeSnpOrderById(
        scope: CoroutineScope,
        orderMerchantId: String,
        callback: (MutableList<ShopAndPayOrder?>?) -> Unit
    )

    /**
     * Keyed by orderMerchantId rather than the id used by fetchShopAndPayOrderById.
     */
    fun observeSnpOrderById(orderMerchantId: String): Flow<*>

    /**
     * Callback-based variant of the Flow overload below
     */
    fun observeSnpItemById(
        scope: CoroutineScope,
        shopItemId: String,
        callback: (MutableList<ShopAndPayItem?>?) -> Unit
    )

    /**
     * The callback form receives a nullable list of nullable items, so null checks are needed at
     * both levels.
     */
    fun observeSnpItemById(shopItemId: String): Flow<*>
}
