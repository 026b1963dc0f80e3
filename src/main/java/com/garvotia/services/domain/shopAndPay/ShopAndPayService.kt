/*
 * Loads, updates and completes shop-and-pay orders over a Retrofit API, turns each response into
 * local entities, stores them through the repository and warms the Glide image cache for item
 * photos. Every network method wraps an enqueued call in suspendCoroutine, so the callback either
 * resumes with the mapped order or throws from the suspend call. On success the response body goes
 * through getEntityFromResponse; image preloading and the database write are then launched on the
 * IO dispatcher without being awaited, and the entity is returned. The companion holds the
 * stateless mapping code and builds the item-update payload.
 */
package com.garvotia.services.domain.shopAndPay

import android.content.Context

import com.bumptech.glide.Glide
import com.garvotia.api.shopAndPay.ShopAndPayApi
import com.garvotia.api.shopAndPay.models.request.ShopAndPayItemUpdate
import com.garvotia.api.shopAndPay.models.request.ShopAndPayItemUpdateRequest
import com.garvotia.api.shopAndPay.models.request.ShopAndPayOrderUpdateRequest
import com.garvotia.api.shopAndPay.models.response.OriginalShopItemResponse
import com.garvotia.api.shopAndPay.models.response.ShopAndPayItemResponse
import com.garvotia.api.shopAndPay.models.response.ShopAndPayOrderResponse
import com.garvotia.api.shopAndPay.models.response.ShopAndPaySubstitutionItemResponse
import com.garvotia.common.util.IoDispatcher
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.OriginalShopItem
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.entities.ShopAndPaySubstitutionItem
import com.garvotia.services.domain.BaseWorkerService

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class is its own CoroutineScope, and that scope carries only ioDispatcher and no Job, so
 * each launch here runs apart from the caller's coroutine and may still be running after the
 * suspend method has returned.
 */
class ShopAndPayService(
    private val appContext: Context,
    private val shopAndPayApi: ShopAndPayApi,
    private val shopAndPayRepository: IShopAndPayRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
): BaseWorkerService(appContext), IShopAndPayService, CoroutineScope {

    /**
     * Every launch in this class takes its context from here, so image preloading and repository
     * writes run on the injected IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = ioDispatcher

    /**
     * Skips launching when the list is empty. Otherwise one coroutine walks every item and then
     * that item's substitution items, preloading each non-empty photo URL. For example, an item
     * with a photo and three substitutions, two of which have photos, leads to three preloads.
     */
    private fun preloadShoppingItemImages(items: List<ShopAndPayItem>) {
        if(items.isNotEmpty()) {
            launch {
                items.forEach {
                    if(!it.photoUrl.isNullOrEmpty()) {
                        cacheImage(it.photoUrl)
                    }

                    if(it.substitutionItems.any()) {
                        it.substitutionItems.forEach { item ->
                            if(!item.photoUrl.isNullOrEmpty()) {
                                cacheImage(item.photoUrl)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Glide's preload() fetches the image into its caches with no view target, so a later display
     * of the same URL can be served from cache; callers pass only non-empty URLs.
     */
    private fun cacheImage(photoUrl: String?) {
        Glide.with(appContext)
            .load(photoUrl)
            .preload()
    }

    /**
     * This is fire-and-forget: the caller resumes its continuation before the insert finishes, so
     * a repository read made right after a fetch may not find the order yet.
     */
    private fun persistEntity(entity: ShopAndPayOrder) {
        launch {
            shopAndPayRepository.insertShopAndPayOrder(entity)
        }
    }

    /**
     * Uses the repository's update rather than insert after item or order changes; what happens
     * when the row is not stored yet depends on the repository.
     */
    private fun persistUpdate(shopAndPayOrder: ShopAndPayOrder) {
        launch {
            shopAndPayRepository.updateShopAndPayOrder(shopAndPayOrder)
        }
    }

    /**
     * Only orderMerchantId is sent to the server. deliveryId is just stamped onto the resulting
     * entity. On success the result is never null; every failure path throws.
     */
    override suspend fun fetchShopAndPayOrder(deliveryId: String, orderMerchantId: String): ShopAndPayOrder? {
        return suspendCoroutine { continuation ->
            shopAndPayApi.getShoppingOrderById(orderMerchantId).enqueue(object : Callback<ShopAndPayOrderResponse> {
                override fun onFailure(call: Call<ShopAndPayOrderResponse>, t: Throwable) {
                    // Transport errors, and the exceptions this callback passes in itself, reach
                    // the caller as an exception thrown from the suspend call.
                    continuation.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<ShopAndPayOrderResponse>,
                    response: Response<ShopAndPayOrderResponse>
                ) {
                    // A non-2xx status and a 2xx reply with no body both go through onFailure, so
                    // the caller sees UnsuccessfulResponseException in either case.
                    if (response.isSuccessful) {
                        val body = response.body()

                        if (body != null) {
                            val entity = getEntityFromResponse(deliveryId, body)
                            // Preloading and persistence are started before resuming but are not
                            // awaited, so they finish some time after the order has been returned.
                            preloadShoppingItemImages(entity.items)
                            persistEntity(entity)
                            continuation.resume(entity)
                        } else {
                            // Calling onFailure directly reuses the single error path; each branch
                            // resumes the continuation exactly once.
                            onFailure(call, UnsuccessfulResponseException())
                        }
                    } else {
                        onFailure(call, UnsuccessfulResponseException())
                    }
                }
            })
        }
    }

    /**
     * Checks the repository first, keyed by orderMerchantId, and only on a miss calls
     * fetchShopAndPayOrder. That fetch stores the order, so a later call can be served locally; a
     * stored order is returned as it is, with no refresh from the server.
     */
    override suspend fun getShoppingOrderByShoppingId(
        deliveryId: String,
        orderMerchantId: String
    ): ShopAndPayOrder? {
        return shopAndPayRepository.fetchShopAndPayOrderById(orderMerchantId) ?: fetchShopAndPayOrder(deliveryId, orderMerchantId)
    }

    /**
     * Joins the order id and the item's menuItemId with the one or two update entries that
     * toShopItemUpdate derives from the item's quantities and state.
     */
    private fun getItemUpdateRequest(orderMerchantId: String, snpItem: ShopAndPayItem): ShopAndPayItemUpdateRequest {
        val shoppingItemUpdateItems = snpItem.toShopItemUpdate()

        return ShopAndPayItemUpdateRequest(orderMerchantId, snpItem.menuItemId, shoppingItemUpdateItems)
    }

    /**
     * Posts the change for one item; the server replies with the whole order, which replaces the
     * stored copy only if its state is accepted.
     */
    override suspend fun updateSnpItem(deliveryId: String, orderMerchantId: String, snpItem: ShopAndPayItem): ShopAndPayOrder? {
        return suspendCoroutine { continuation ->
            shopAndPayApi.postSnpItemUpdate(getItemUpdateRequest(orderMerchantId, snpItem)).enqueue(object :
                Callback<ShopAndPayOrderResponse> {
                override fun onFailure(call: Call<ShopAndPayOrderResponse>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<ShopAndPayOrderResponse>,
                    response: Response<ShopAndPayOrderResponse>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()

                        if (body != null) {
                            // Only IN_PROGRESS and COMPLETED count as success. CANCELLED raises
                            // OrderCancelledException, so callers can tell a cancelled order apart
                            // from other failures; any other state, null included, raises
                            // UnsuccessfulResponseException.
                            when(body.state) {
                                "CANCELLED" -> onFailure(call, OrderCancelledException())
                                "IN_PROGRESS", "COMPLETED" -> {
                                    val entity = getEntityFromResponse(deliveryId, body)
                                    preloadShoppingItemImages(entity.items)
                                    // The refreshed order is written with an update, not an
                                    // insert.
                                    persistUpdate(entity)
                                    continuation.resume(entity)
                                }
                                else -> onFailure(call, UnsuccessfulResponseException())
                            }
                        } else {
                            onFailure(call, UnsuccessfulResponseException())
                        }
                    } else {
                        onFailure(call, UnsuccessfulResponseException())
                    }
                }

            })
        }
    }

    /**
     * Asks the server to move snpOrder.id to COMPLETED; only the id of snpOrder is sent, and
     * deliveryId is used just to build the returned entity.
     */
    override suspend fun updateSnpOrder(deliveryId: String, snpOrder: ShopAndPayOrder): ShopAndPayOrder? {
        return suspendCoroutine { continuation ->
            val request = ShopAndPayOrderUpdateRequest(snpOrder.id, "COMPLETED")
            shopAndPayApi.postSnpOrderUpdate(request).enqueue(object :
                Callback<ShopAndPayOrderResponse> {
                override fun onFailure(call: Call<ShopAndPayOrderResponse>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<ShopAndPayOrderResponse>,
                    response: Response<ShopAndPayOrderResponse>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()

                        if (body != null) {
                            // The same state check as in updateSnpItem. A reply still in
                            // IN_PROGRESS is accepted, so the returned order need not be
                            // completed.
                            when(body.state) {
                                "CANCELLED" -> onFailure(call, OrderCancelledException())
                                "IN_PROGRESS", "COMPLETED" -> {
                                    val entity = getEntityFromResponse(deliveryId, body)
                                    preloadShoppingItemImages(entity.items)
                                    persistUpdate(entity)
                                    continuation.resume(entity)
                                }
                                else -> onFailure(call, UnsuccessfulResponseException())
                            }
                        } else {
                            onFailure(call, UnsuccessfulResponseException())
                        }
                    } else {
                        onFailure(call, UnsuccessfulResponseException())
                    }
                }

            })
        }
    }

    /**
     * The companion functions hold no state and need no service instance, so the mapping and
     * payload logic can be used on its own.
     */
    companion object {
        /**
         * Flattens the item groups into one list, group by group in response order. Each item
         * takes its group's title as displayedHeader and its positionInOrder as sequence. For
         * example, groups A (two items) and B (one item) give three items, A1, A2 and B1, the two
         * A items both headed A.
         */
        fun getEntityFromResponse(deliveryId: String, shopAndPayOrderResponse: ShopAndPayOrderResponse): ShopAndPayOrder {
            val shopAndPayItems: MutableList<ShopAndPayItem> = mutableListOf()
            shopAndPayOrderResponse.shopItemGroups.forEach { shopItemGroup ->
                shopItemGroup.shopItems.forEach { item ->
                    shopAndPayItems.add(getShopAndPayItemEntityFromResponse(item, shopAndPayOrderResponse.orderMerchantId, item.positionInOrder, shopItemGroup.title, shopAndPayOrderResponse.merchantId))
                }
            }
            return ShopAndPayOrder(id = shopAndPayOrderResponse.orderMerchantId,
                deliveryId = deliveryId,
                completedTime = shopAndPayOrderResponse.completedTime,
                state = shopAndPayOrderResponse.state,
                contactMethod = shopAndPayOrderResponse.contactMethod,
                items = shopAndPayItems
            )
        }

        /**
         * The order-level merchantId wins whenever it is non-null; otherwise the item's own
         * merchantId is kept. possibleGtins are joined with joinToString's default ", " separator
         * but tags with a plain ",", null lists stay null, and only the first
         * substitutionMenuItemId in the list is kept.
         */
        fun getShopAndPayItemEntityFromResponse(
            response: ShopAndPayItemResponse,
            orderMerchantId: String,
            sequence: Int,
            displayedHeader: String,
            merchantId: String? = null): ShopAndPayItem {

            val substitutionItems = getShopAndPaySubstitutionItemsFromResponse(response)

            return ShopAndPayItem(id = response.shopItemId,
                sequence = sequence,
                orderMerchantId = orderMerchantId,
                menuItemId = response.menuItemId,
                merchantId = merchantId ?: response.merchantId,
                name = response.name,
                totalQuantity = response.totalQuantity,
                foundQuantity = response.foundQuantity,
                removedQuantity = response.removedQuantity,
                cost = response.cost,
                gtin = response.gtin,
                possibleGtins = response.possibleGtins?.joinToString(),
                validateGtin = response.validateGtin,
                photoUrl = response.photoUrl,
                locationWithinStore = response.locationWithinStore,
                categoryL1 = response.categoryL1,
                displayedHeader = displayedHeader,
                tags = response.tags?.joinToString(","),
                updatedTime = response.updatedTime,
                createdTime = response.createdTime,
                itemState = response.itemState,
                foundGtin = response.foundGtin,
                gtinSource = response.gtinSource,
                substitutionPreference = response.substitutionPreference,
                substitutionMenuItemId = response.substitutionMenuItemId?.firstOrNull(),
                originalShopItem = getOriginalShopItemEntityFromResponse(response.originalShopItem),
                weight = response.weight,
                requestedWeight = response.requestedWeight,
                price = response.price,
                measurementUnit = response.measurementUnit,
                measurementType = response.measurementType,
                minEstWeight = response.minEstWeight,
                maxEstWeight = response.maxEstWeight,
                validationList = response.validationList,
                substitutionItems = substitutionItems
                )
        }

        /**
         * A missing original item maps to null; otherwise six of its fields are copied.
         */
        private fun getOriginalShopItemEntityFromResponse(response: OriginalShopItemResponse?): OriginalShopItem? {
            return response?.let { OriginalShopItem(name = it.name,
                cost = it.cost,
                totalQuantity = it.totalQuantity,
                photoUrl = it.photoUrl,
                measurementType = it.measurementType,
                measurementUnit = it.measurementUnit) }
        }

        /**
         * A null substitution list gives an empty list. Each substitution's sequence is its
         * zero-based index in the response, and each one carries the parent's shopItemId.
         */
        private fun getShopAndPaySubstitutionItemsFromResponse(response: ShopAndPayItemResponse): List<ShopAndPaySubstitutionItem> {
            val substitutionItems: MutableList<ShopAndPaySubstitutionItem> = mutableListOf()
            response.substitutionItems?.forEachIndexed { sequence, substitutionItemResponse ->
                substitutionItems.add(getShopAndPaySubstitutionItemEntityFromResponse(substitutionItemResponse, sequence, response.shopItemId))
            }
            return substitutionItems
        }

        /**
         * A missing cost becomes 0; every other field is copied as it is, with list fields joined
         * the same way as for shop items.
         */
        private fun getShopAndPaySubstitutionItemEntityFromResponse(response: ShopAndPaySubstitutionItemResponse, sequence: Int, shopItemId: String): ShopAndPaySubstitutionItem {
            return ShopAndPaySubstitutionItem(
                id = response.substitutionItemId,
                sequence = sequence,
                shopItemId = shopItemId,
                substitutionMenuItemId = response.substitutionMenuItemId,
                name = response.name,
                quantity = response.quantity,
                cost = response.cost ?: 0,
                gtin = response.gtin,
                possibleGtins = response.possibleGtins?.joinToString(),
                validateGtin = response.validateGtin,
                photoUrl = response.photoUrl,
                locationWithinStore = response.locationWithinStore,
                categoryL1 = response.categoryL1,
                tags = response.tags?.joinToString(","),
                updatedTime = response.updatedTime,
                estWeightPerItem = response.estWeightPerItem,
                price = response.price,
                measurementUnit = response.measurementUnit,
                measurementType = response.measurementType,
                requestedWeight = response.requestedWeight,
                minEstWeight = response.minEstWeight,
                maxEstWeight = response.maxEstWeight,
                validationList = response.validationList)
        }

        /**
         * True only for the two weight measurement types; null or any other value gives false.
         */
        fun isWeightedItem(measurementType: String?): Boolean {
            return measurementType?.let { measurementTypeValue ->
                    measurementTypeValue == "COUNTABLE_WEIGHT" || measurementTypeValue == "NON_COUNTABLE_WEIGHT"
                } ?: false
        }

        /**
         * Branches are tried in order and the first match wins. The second branch covers every
         * case where total differs from both found and removed, and the third and fourth cover the
         * rest, so the list always holds one or two entries. For example, total 5, found 3 and
         * removed 2 give a found entry of 3 and a REMOVED entry of 2.
         */
        fun ShopAndPayItem.toShopItemUpdate(): List<ShopAndPayItemUpdate> {
            val shopItemUpdates = mutableListOf<ShopAndPayItemUpdate>()

            when {
                // While a substitution is in progress or the diner has been contacted, the full
                // quantity is sent with no GTIN and no substitution id, whatever the found and
                // removed counts are.
                itemState == "SUBSTITUTION_IN_PROGRESS" || itemState == "CONTACTED_DINER" -> {
                    shopItemUpdates.add(
                        ShopAndPayItemUpdate(
                            quantity = totalQuantity,
                            state = itemState,
                            updatedTime = updatedTime,
                            foundGtin = null,
                            gtinSource = null,
                            foundWeight = weight,
                            substitutionMenuItemId = null
                        )
                    )
                }
                // partially found
                totalQuantity != foundQuantity && totalQuantity != removedQuantity -> {
                    // The found part carries the item's own state, GTIN data, weight and
                    // substitution id, using foundQuantity as its quantity.
                    shopItemUpdates.add(
                        ShopAndPayItemUpdate(quantity = this.foundQuantity, state = itemState, updatedTime = updatedTime, foundGtin = foundGtin, gtinSource = gtinSource, foundWeight = weight, substitutionMenuItemId = substitutionMenuItemId)
                    )
                    // The removed part is sent with the literal REMOVED state; weighted items
                    // report 0.0 as the found weight and all other items report null. The
                    // quantities are not checked to add up to the total.
                    shopItemUpdates.add(
                        ShopAndPayItemUpdate(quantity = removedQuantity, state = "REMOVED", updatedTime = updatedTime, foundGtin = null, gtinSource = null, foundWeight = if(isWeightedItem(measurementType)) 0.0 else null, substitutionMenuItemId = null)
                    )
                }
                    // if all items are found
                totalQuantity == foundQuantity -> {
                    // Everything was found, so one entry with the full quantity and the item's
                    // found GTIN data is sent.
                    shopItemUpdates.add(
                        ShopAndPayItemUpdate(quantity = totalQuantity, state = itemState, updatedTime = updatedTime, foundGtin = foundGtin, gtinSource = gtinSource, foundWeight = weight, substitutionMenuItemId = substitutionMenuItemId)
                    )
                }
                // item is removed in store
                totalQuantity == removedQuantity -> {
                    // Everything was removed. Unlike the partial case, this entry keeps the item's
                    // own itemState, drops the GTIN data and zeroes the weight only for weighted
                    // items.
                    shopItemUpdates.add(
                        ShopAndPayItemUpdate(quantity = totalQuantity, state = itemState, updatedTime = updatedTime, foundGtin = null, gtinSource = null, foundWeight = if(isWeightedItem(measurementType)) 0.0 else null, substitutionMenuItemId = null)
                    )
                }
            }

            return shopItemUpdates
        }

        /**
         * Passed to the continuation when the server reports CANCELLED after an item or order
         * update.
         */
        class OrderCancelledException : Exception()

        /**
         * Raised for a non-2xx status, an empty body, or an order state that the update methods do
         * not accept.
         */
        class UnsuccessfulResponseException : Exception()
    }
}
