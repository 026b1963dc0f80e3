/*
 * Declares the suspend read and write operations on shop and pay orders and their items. insert
 * returns a Uri or null, update returns a count, and fetchItemById promises a non-null item.
 */
package com.garvotia.services.domain.shopAndPay

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder

interface IShopAndPayRepositoryLogger {

    suspend fun insert(context: Context, shopAndPayOrder: ShopAndPayOrder): Uri?

    suspend fun update(context: Context, shopAndPayOrder: ShopAndPayOrder): Int

    suspend fun updateItem(context: Context, id: String, values: ContentValues)

    suspend fun updateTransientState(context: Context, id: String, shopAndPayTransientState: String?)

    suspend fun fetchById(context: Context, shopAndPayOrderId: String): ShopAndPayOrder?

    suspend fun fetchItemById(context: Context, itemId: String): ShopAndPayItem
}
