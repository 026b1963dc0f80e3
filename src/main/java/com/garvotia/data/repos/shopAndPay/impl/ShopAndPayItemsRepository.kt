/*
 * Reads the items of one shop-and-pay order: rows whose order_merchant_id equals the given id,
 * ordered by ascending sequence. The id is passed as a bound selection argument, not written into
 * the SQL.
 */
package com.garvotia.data.repos.shopAndPay.impl

import android.content.Context
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.shopAndPay.IShopAndPayItemsRepository

object ShopAndPayItemsRepository :
    BaseRepository<ShopAndPayItem, String>(ProviderContract.ShopAndPayItem, ShopAndPayItem),
    IShopAndPayItemsRepository {
    override fun getItemsForMerchantId(context: Context, orderMerchantId: String): List<ShopAndPayItem> {
        return fetchWithArguments(context,
            selection = "order_merchant_id = ?",
            selectionArgs = arrayOf(orderMerchantId),
            sortOrder = "sequence ASC")
    }
}
