/*
 * Declares suspend operations for reading and updating a shop-and-pay order, addressed by a
 * delivery id and, for item-level calls, an order merchant id; each call returns the resulting
 * order, or null.
 */
package com.garvotia.services.domain.shopAndPay

import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder

interface IShopAndPayService {

    suspend fun getShoppingOrderByShoppingId(
        deliveryId: String,
        orderMerchantId: String
    ): ShopAndPayOrder?

    suspend fun fetchShopAndPayOrder(
        deliveryId: String,
        orderMerchantId: String
    ): ShopAndPayOrder?

    suspend fun updateSnpItem(
        deliveryId: String,
        orderMerchantId: String,
        snpItem: ShopAndPayItem
    ): ShopAndPayOrder?

    suspend fun updateSnpOrder(
        deliveryId: String,
        snpOrder: ShopAndPayOrder
    ): ShopAndPayOrder?
}
