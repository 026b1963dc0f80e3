/*
 * Manages shop-and-pay orders together with their items, which live in a separate item repository
 * keyed by order merchant id. fetchById attaches the stored items to the order. insert writes the
 * order and then each item. update reconciles the stored items against the order's list by id and
 * then writes the order's own fields. The two observer factories refetch one order on a background
 * thread and deliver it on the main thread; each returned observer stays registered until it is
 * unregistered with the content resolver.
 */
package com.garvotia.data.repos.shopAndPay.impl

import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.BaseColumns
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.shopAndPay.IShopAndPayRepository
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

object ShopAndPayRepository :
    BaseRepository<ShopAndPayOrder, String>(ProviderContract.ShopAndPayOrder, ShopAndPayOrder),
    IShopAndPayRepository {

    override val shopAndPayItemsRepository = ShopAndPayItemsRepository

    override fun observeSnpOrderById(
        context: Context,
        orderMerchantId: String,
        callback: EntitiesObserver<ShopAndPayOrder>
    ): ContentObserver {
        val contentObserver = object : ContentObserver(null) {
            private val handler = Handler(Looper.getMainLooper())
            // Each onChange bumps this counter, and a fetch's result is posted to the callback
            // only if no newer change arrived while it ran. For example, if changes 1 and 2
            // overlap, fetch 1 finishes, sees generation 2 and is dropped.
            private val generation = AtomicInteger()
            override fun onChange(selfChange: Boolean) {
                val gen = generation.incrementAndGet()
                // The fetch runs off the calling thread, and when fetchById returns null no
                // callback is posted.
                thread {
                    fetchById(context, orderMerchantId)?.let {
                        handler.post { if (gen == generation.get()) callback.onEntitiesChanged(listOf(it)) }
                    }
                }
            }
        }
        // This is the same URI that insert notifies, so inserting this order triggers a refetch.
        val orderUri = ProviderContract.ShopAndPayOrder.CONTENT_URI.buildUpon().appendPath(orderMerchantId).build()
        context.contentResolver.registerContentObserver(
            orderUri,
            true,
            contentObserver
        )
        // The first fetch is triggered at once, so the callback receives the current order without
        // waiting for a change.
        contentObserver.onChange(true)
        return contentObserver
    }

    override fun observeSnpOrderByIdStateChanges(
        context: Context,
        orderMerchantId: String,
        callback: EntitiesObserver<ShopAndPayOrder>
    ): ContentObserver {
        val contentObserver = object : ContentObserver(null) {
            private val handler = Handler(Looper.getMainLooper())
            private val generation = AtomicInteger()
            override fun onChange(selfChange: Boolean) {
                val gen = generation.incrementAndGet()
                thread {
                    fetchById(context, orderMerchantId)?.let {
                        handler.post { if (gen == generation.get()) callback.onEntitiesChanged(listOf(it)) }
                    }
                }
            }
        }
        // The shared state-change URI is notified by updateTransientState for any order, and every
        // observer registered here then refetches its own order.
        context.contentResolver.registerContentObserver(
            ProviderContract.ShopAndPayOrder.SHOP_AND_PAY_STATE_CHANGE_URI,
            true,
            contentObserver
        )
        contentObserver.onChange(true)
        return contentObserver
    }

    /**
     * The result adds the rows the item delete reports, plus one per item insert and one per item
     * update; the order's own field write is not counted. For example, stored items A and B with
     * incoming items B and C give one delete (A), one insert (C) and one update (B), for a total
     * of 3.
     */
    override fun update(context: Context, entity: ShopAndPayOrder): Int {
        var operations = 0
        val itemsForMerchant = shopAndPayItemsRepository.getItemsForMerchantId(context, entity.id)

        // copy over existing and simple updates + deletes
        val itemsToInsert = entity.items.let { entityItems ->
            val presentItemIds = itemsForMerchant.map { it.id }
            // Items are matched by id alone, so an incoming item whose id is already stored is
            // updated, never inserted again.
            entityItems.filterNot { it.id in presentItemIds }
        }
        val itemsToUpdate = entity.items.let { entityItems ->
            val presentItemIds = itemsForMerchant.map { it.id }
            entityItems.filter { it.id in presentItemIds }
        }
        val itemsToDelete = itemsForMerchant.filterNot { presentItem ->
            entity.items.find { it.id == presentItem.id } != null
        }

        // Serialize entity delete
        val idPlaceholders = itemsToDelete.map { "?" }
        val idSqlString = idPlaceholders.joinToString(", ")
        // There is one placeholder per id to delete, so two ids give _id IN (?, ?) with the ids
        // bound as arguments.
        val whereArgument = "${BaseColumns._ID} IN ($idSqlString)"
        operations += shopAndPayItemsRepository.deleteWithArgs(
            context,
            whereArgument,
            itemsToDelete.map { it.id }.toTypedArray()
        )

        // Serialize entity inserts
        itemsToInsert.forEach {
            shopAndPayItemsRepository.insert(context, it)
            operations += 1
        }

        // Serialize entity updates
        itemsToUpdate.forEach { item ->
            val values = ContentValues()
            // Only these columns are rewritten; the item's other stored columns keep their values.
            values.put("sequence", item.sequence)
            values.put("total_quantity", item.totalQuantity)
            values.put("found_quantity", item.foundQuantity)
            values.put("removed_quantity", item.removedQuantity)
            values.put("displayed_header", item.displayedHeader)
            values.put("updated_time", item.updatedTime)
            values.put("created_time", item.createdTime)
            values.put("item_state", item.itemState)

            shopAndPayItemsRepository.update(context, item.id, values)
            operations += 1
        }

        // Update top level fields
        val values = ContentValues()
        values.put("completed_time", entity.completedTime)
        values.put("state", entity.state)
        // This calls the base repository's three-argument update by id, not this override.
        update(context, entity.id, values)

        return operations
    }

    override fun updateTransientState(context: Context, shoppingId: String, transientState: String?) {
        val values = ContentValues()
        values.put("transient_order_state", transientState)
        update(context, shoppingId, values)
        // Only the shared state-change URI is notified, not the order's own URI.
        context.contentResolver.notifyChange(ProviderContract.ShopAndPayOrder.SHOP_AND_PAY_STATE_CHANGE_URI, null)
    }

    override fun fetchById(context: Context, id: String): ShopAndPayOrder? {
        // Returns null without querying items when the order is missing. Otherwise the stored
        // items are appended to whatever items the base fetch already set.
        return super.fetchById(context, id)?.let {
            val items = shopAndPayItemsRepository.getItemsForMerchantId(context, id)
            if (items.any()) it.copy(items = it.items + items) else it
        }
    }

    override fun insert(context: Context, entity: ShopAndPayOrder): Uri? {
        // The order row is written first, then each item; the returned value is the base insert's
        // result alone.
        val rows = super.insert(context, entity)
        entity.items.forEach { shopAndPayItemsRepository.insert(context, it) }
        val orderUri = ProviderContract.ShopAndPayOrder.CONTENT_URI.buildUpon().appendPath(entity.id).build()
        // The notification comes after the items are written, so an observer refetching this order
        // also sees its items.
        context.contentResolver?.notifyChange(orderUri, null)
        return rows
    }
}
