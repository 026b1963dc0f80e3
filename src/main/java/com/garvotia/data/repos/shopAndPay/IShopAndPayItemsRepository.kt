/*
 * Declares the repository contract for shop-and-pay items, adding a lookup of the items that
 * belong to one order merchant id.
 */
package com.garvotia.data.repos.shopAndPay

import android.content.Context
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.repos.base.IBaseRepository

interface IShopAndPayItemsRepository : IBaseRepository<ShopAndPayItem, String> {
    fun getItemsForMerchantId(context: Context, orderMerchantId: String): List<ShopAndPayItem>
}
