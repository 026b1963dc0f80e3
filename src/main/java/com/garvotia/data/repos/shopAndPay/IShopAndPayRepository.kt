/*
 * Declares the repository contract for shop-and-pay orders. It exposes the item repository and
 * adds whole-order updates, transient-state writes and two observers that report the order with a
 * given merchant id. In ShopAndPayRepository, one observer watches that order's own URI and the
 * other watches a shared state-change URI.
 */
package com.garvotia.data.repos.shopAndPay

import android.content.Context
import android.database.ContentObserver
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.IBaseRepository

interface IShopAndPayRepository : IBaseRepository<ShopAndPayOrder, String> {
    val shopAndPayItemsRepository: IShopAndPayItemsRepository
    fun updateTransientState(context: Context, shoppingId: String, transientState: String?)
    fun update(context: Context, entity: ShopAndPayOrder): Int
    fun observeSnpOrderById(
        context: Context,
        orderMerchantId: String,
        callback: EntitiesObserver<ShopAndPayOrder>
    ): ContentObserver
    fun observeSnpOrderByIdStateChanges(
        context: Context,
        orderMerchantId: String,
        callback: EntitiesObserver<ShopAndPayOrder>
    ): ContentObserver
}
