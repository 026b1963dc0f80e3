/*
 * Wraps an IShopAndPayRepository so that each call is timed and the duration is sent as a New
 * Relic event before the result is returned. Each method reads the wall clock, delegates, reads
 * the clock again, and sends the difference. The event name marks a read, write or update, and a
 * second value names the table touched. Item calls go through the repository's
 * shopAndPayItemsRepository. No state is held beyond the two injected collaborators.
 */
package com.garvotia.services.domain.shopAndPay

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.garvotia.common.newRelic.NewRelicEventHelper
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.repos.shopAndPay.IShopAndPayRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class ShopAndPayRepositoryLogger(
    private val snpRepo: IShopAndPayRepository,
    private val newRelicEventHelper: NewRelicEventHelper
) : CoroutineScope, IShopAndPayRepositoryLogger {
    /**
     * Any coroutine launched in this scope runs on Dispatchers.IO, and this context carries no
     * Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override suspend fun insert(context: Context, shopAndPayOrder: ShopAndPayOrder): Uri? {
        // Wall-clock time includes any suspension inside the delegate, so it measures elapsed time
        // rather than pure database work.
        val timeBefore = System.currentTimeMillis()
        // If the delegate throws, no event is sent and the exception propagates to the caller.
        val result = snpRepo.insert(context, shopAndPayOrder)
        val timeAfter = System.currentTimeMillis()
        // With readings of 1000 and 1012, the event carries 12.0.
        newRelicEventHelper.sendNewRelicEvent("db_write_time", (timeAfter - timeBefore).toDouble(), "shop_and_pay_orders")
        return result
    }

    override suspend fun update(context: Context, shopAndPayOrder: ShopAndPayOrder): Int {
        val timeBefore = System.currentTimeMillis()
        val result = snpRepo.update(context, shopAndPayOrder)
        val timeAfter = System.currentTimeMillis()
        newRelicEventHelper.sendNewRelicEvent("db_update_time",(timeAfter - timeBefore).toDouble(), "shop_and_pay_orders")
        return result
    }

    override suspend fun updateItem(context: Context, id: String, values: ContentValues) {
        val timeBefore = System.currentTimeMillis()
        // Whatever the item update returns is discarded, and the method returns Unit.
        snpRepo.shopAndPayItemsRepository.update(context, id, values)
        val timeAfter = System.currentTimeMillis()
        newRelicEventHelper.sendNewRelicEvent("db_update_time",(timeAfter - timeBefore).toDouble(), "shop_and_pay_items")
    }

    override suspend fun updateTransientState(context: Context, id: String, shopAndPayTransientState: String?) {
        val timeBefore = System.currentTimeMillis()
        snpRepo.updateTransientState(context, id, shopAndPayTransientState)
        val timeAfter = System.currentTimeMillis()
        // This is logged against the orders table, the same as a full update.
        newRelicEventHelper.sendNewRelicEvent("db_update_time",(timeAfter - timeBefore).toDouble(), "shop_and_pay_orders")
    }

    override suspend fun fetchById(context: Context, shopAndPayOrderId: String): ShopAndPayOrder? {
        val timeBefore = System.currentTimeMillis()
        val result = snpRepo.fetchById(context, shopAndPayOrderId)
        val timeAfter = System.currentTimeMillis()
        // The event is sent even when no order is found and null is returned.
        newRelicEventHelper.sendNewRelicEvent("db_read_time", (timeAfter - timeBefore).toDouble(), "shop_and_pay_orders")
        return result
    }

    override suspend fun fetchItemById(context: Context, itemId: String): ShopAndPayItem {
        val timeBefore = System.currentTimeMillis()
        val result = snpRepo.shopAndPayItemsRepository.fetchById(context, itemId)
        val timeAfter = System.currentTimeMillis()
        newRelicEventHelper.sendNewRelicEvent("db_read_time",(timeAfter - timeBefore).toDouble(), "shop_and_pay_items")
        // A null from the item repository throws NullPointerException here, after the timing event
        // has already been sent.
        return result!!
    }
}
