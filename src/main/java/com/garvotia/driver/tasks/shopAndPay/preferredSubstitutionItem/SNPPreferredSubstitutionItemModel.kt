/*
 * Runs the screen where a shopper handles a shop-and-pay item that has preferred substitutes. A
 * binding intent stores the ids, loads the delivery and then observes the item, and each matching
 * emission refreshes `shopItem`, `orderMerchantId` and the shown state. Other intents are dropped
 * until the item, delivery, delivery id and merchant id are all set. Marking the item unavailable
 * dims the screen and posts the update through the service, and each failure becomes a retry,
 * order-cancelled or check-shopping-list state. Most navigation states copy the last cached state
 * and add a one-time navigation payload.
 */
package com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem

import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPaySubstitutionItem
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.NavData
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.SNPPreferredSubstitutionItemState
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.SubstitutionItemCard
import com.garvotia.driver.tasks.shopAndPay.utils.isWeightedItem
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.shopAndPay.IShopAndPayService
import com.garvotia.services.domain.shopAndPay.ShopAndPayService
import com.garvotia.testing_common.ExposeForTestSpy

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.IOException

/**
 * Reads the delivery and observes the item through the repositories, writes item updates through
 * the service, and sends events to the analytics helper.
 */
class SNPPreferredSubstitutionItemModel(
    @ExcludeFromJacocoGeneratedReport
    private val deliveryRepo: IDeliveryRepository,
    @ExcludeFromJacocoGeneratedReport
    private val tracker: SNPAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport
    private val shopAndPayService: IShopAndPayService,
    @ExcludeFromJacocoGeneratedReport
    private val snpRepo: IShopAndPayRepository
) : BaseModel<SNPPreferredSubstitutionItemIntents, SNPPreferredSubstitutionItemState>() {

    // region properties

    private var shopItemId: String? = null
    /**
     * Set by `bind`. It is also passed to the tracker, and `persistShopItemUpdate` does nothing
     * while it is null.
     */
    private var deliveryId: String? = null
    /**
     * Latest item from the observation. It stays null until an emission contains an item whose id
     * matches `shopItemId`.
     */
    var shopItem: ShopAndPayItem? = null
    private var delivery: Delivery? = null
    /**
     * Copied from each observed item. Both the intent gate in `publish` and every update request
     * need it.
     */
    private var orderMerchantId: String? = null
    /**
     * Payload and success callback of the last update that failed with an IOException. A retry
     * consumes it, and it is stored again if the retry also fails that way.
     */
    private var lastSnpUpdateRequest: Pair<ShopAndPayItem, () -> Unit>? = null
    var foundGtin: String? = null

    // endregion

    // region callbacks

    private val shopItemCallback = { entities: List<ShopAndPayItem> ->
        launch {
            // An emission without the bound id, including an empty list, dispatches a lookup error
            // each time it arrives.
            entities.find { it.id == shopItemId }?.let { item ->
                shopItem = item
                orderMerchantId = item.orderMerchantId
                // The state is dispatched on the main thread because this block runs in a
                // background `launch`.
                withContext(Dispatchers.Main) { dispatchStates(getPreferredSubstitutionItemState(item)) }
            } ?: dispatchLookupError()
        }

        Unit
    }

    // endregion

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPPreferredSubstitutionItemIntents) {
        // A binding intent is accepted in any state, so the screen can start without an item.
        when (intent) {
            is SNPPreferredSubstitutionItemIntents.BindingIntent -> bind(intent.shopItemId, intent.deliveryId)
            else -> {
                // Copying the fields into locals lets the null checks smart-cast them and keeps
                // them fixed for this call.
                val snpItem = shopItem
                val activeDelivery = delivery
                val activeDeliveryId = deliveryId
                val activeOrderMerchantId = orderMerchantId
                // If any of the four values is still null, the intent is ignored silently, so a
                // tap before the first item emission does nothing.
                if (snpItem != null && activeDelivery != null && activeDeliveryId != null && activeOrderMerchantId != null) {
                    when (intent) {
                        is SNPPreferredSubstitutionItemIntents.BindingIntent -> Unit
                        is SNPPreferredSubstitutionItemIntents.OnResumeIntent -> onResumed()
                        is SNPPreferredSubstitutionItemIntents.OnItemTappedIntent -> onItemTapped(snpItem, intent.substitutionMenuItemId)
                        is SNPPreferredSubstitutionItemIntents.OnCantFindReplacementsTappedIntent -> onCantFindReplacement(snpItem)
                        is SNPPreferredSubstitutionItemIntents.OnRefundItemConfirmedIntent -> handleManualItemRemoval(snpItem)
                        is SNPPreferredSubstitutionItemIntents.OnItemUpdateErrorRetryIntent -> onItemUpdateErrorRetry(activeDeliveryId, activeOrderMerchantId)
                        is SNPPreferredSubstitutionItemIntents.OnCheckShoppingListIntent -> onCheckShoppingList(snpItem)
                    }
                }
            }
        }
    }

    // region intent handlers

    @ExcludeFromJacocoGeneratedReport
    private fun bind(shopItemId: String, deliveryId: String) {
        // Both ids are stored before the launch, so the callback can match items and the tracker
        // can log them.
        this.shopItemId = shopItemId
        this.deliveryId = deliveryId
        launch {
            // When no delivery is found, a lookup error is shown and the item observation never
            // starts.
            deliveryRepo.fetchDeliveryById(deliveryId)?.let { fetchedDelivery ->
                delivery = fetchedDelivery
                // The observation is bound to the lifecycle scope. A null list becomes empty and
                // null entries are dropped, and both cases end in a lookup error in the callback.
                usingLifecycleScope { snpRepo.observeSnpItemById(it, shopItemId) { items -> shopItemCallback(items.orEmpty().filterNotNull()) } }
            } ?: dispatchLookupError()
        }
    }

    /**
     * Shows details for the tapped substitute, passing its menu item id in the navigation payload.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onItemTapped(
        shopItem: ShopAndPayItem,
        substitutionItemId: String
    ) = dispatchStates(getShowItemDetailsState(shopItem, substitutionItemId))

    @ExcludeFromJacocoGeneratedReport
    private fun onCantFindReplacement(shopItem: ShopAndPayItem) {
        // Logs with the bound ids before the dialog state is dispatched.
        tracker.logMlpCantFindReplacementContactDiner(deliveryId, shopItemId)
        dispatchStates(getShowCantFindReplacementDialogState(shopItem))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCheckShoppingList(shopItem: ShopAndPayItem) {
        dispatchStates(getShowShoppingListState(shopItem))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onResumed() {
        // Rebuilds the state from the latest item instead of the cache, so the screen gets current
        // item content and no leftover navigation payload.
        shopItem?.let { snpItem ->
            dispatchStates(getPreferredSubstitutionItemState(snpItem))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleManualItemRemoval(shopItem: ShopAndPayItem) {
        // Marks the whole item removed. Found quantity becomes 0, removed quantity becomes the
        // total, and no GTIN is sent. For example, a total of 3 gives found 0 and removed 3.
        tracker.logPreferredItemSubstitutionMarkAsUnavailable(deliveryId, shopItemId)
        launch {
            // Runs on Main because `persistShopItemUpdate` dispatches the dimmed loading state
            // before it posts.
            withContext(Dispatchers.Main) { persistShopItemUpdate(
                shopItem,
                0,
                shopItem.totalQuantity,
                ShopAndPayItem.ShopOrderItemStates.REMOVED,
                null,
                ShopAndPayItem.GTINSource.NONE
            ) {
                // Runs only after the service accepts the update, and `postSnpItemUpdate` calls it
                // on the main context.
                dispatchStates(getItemRemovedState(shopItem))
            } }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onItemUpdateErrorRetry(
        deliveryId: String,
        orderMerchantId: String
    ) {
        // The stored request is cleared before it is resent, so a second retry tap cannot send the
        // same update twice. The resent item keeps its first `updatedTime`.
        lastSnpUpdateRequest?.let {
            lastSnpUpdateRequest = null
            postSnpItemUpdate(deliveryId, orderMerchantId, it.first, it.second)
        }
    }

    // endregion

    // region getPreferredSubstitutionItemState

    @ExcludeFromJacocoGeneratedReport
    private suspend fun dispatchLookupError() {
        // Callers run on a background coroutine, and states must be dispatched on Main.
        withContext(Dispatchers.Main) {
            dispatchStates(getLookupErrorState())
        }
    }

    /**
     * Stops the spinner shown by `persistShopItemUpdate` and asks the view to offer a retry.
     */
    @ExposeForTestSpy
    internal fun getItemUpdateErrorRetryState(shopItem: ShopAndPayItem) = getLastPreferredSubstitutionItemState(shopItem).copy(
        dimAndSpin = false,
        navData = MviMessage.packageOneTimePayload(NavData(NavAction.ITEM_UPDATE_ERROR_RETRY))
    )

    /**
     * Built from defaults, not from the item, so only the navigation payload is set.
     */
    @ExposeForTestSpy
    private fun getLookupErrorState() = SNPPreferredSubstitutionItemState(
        navData = MviMessage.packageOneTimePayload(NavData(NavAction.LOOKUP_ERROR))
    )

    /**
     * Built from the item instead of the cache, so the removed state has no leftover dimming, and
     * it finishes the screen with a snackbar.
     */
    @ExposeForTestSpy
    internal fun getItemRemovedState(shopItem: ShopAndPayItem) =
        getPreferredSubstitutionItemState(shopItem).copy(
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.FINISH, snackbarText = context.getString(R.string.snp_item_sub_snackbar_removed)))
        )

    /**
     * Stops the spinner and reports that the order was cancelled.
     */
    @ExposeForTestSpy
    internal fun getOrderCancelledState(shopItem: ShopAndPayItem) = getLastPreferredSubstitutionItemState(shopItem).copy(
        dimAndSpin = false,
        navData = MviMessage.packageOneTimePayload(NavData(NavAction.ORDER_CANCELLED))
    )

    /**
     * Uses the state returned by `getFromCache`. Only when that is null does it build a fresh
     * state from the item.
     */
    @ExposeForTestSpy
    private fun getLastPreferredSubstitutionItemState(shopItem: ShopAndPayItem): SNPPreferredSubstitutionItemState =
        getFromCache<SNPPreferredSubstitutionItemState>() ?: getPreferredSubstitutionItemState(shopItem)

    /**
     * A quantity of 2 shows as "2x". The original photo is shown whenever its url is non-null,
     * while substitute cards also need a non-empty url.
     */
    @ExposeForTestSpy
    internal fun getPreferredSubstitutionItemState(shopItem: ShopAndPayItem) =
        SNPPreferredSubstitutionItemState(
            originalItemQuantity = "${shopItem.totalQuantity}x",
            showOriginalItemPhoto = shopItem.photoUrl != null,
            originalItemPhotoUrl = shopItem.photoUrl,
            originalItemName = shopItem.name,
            originalItemCost = getPriceText(shopItem.cost, shopItem.measurementType, shopItem.measurementUnit),
            substitutionItemCards = getSubstitutionItemCards(shopItem),
            showWeightedItemsTag = showWeightedItemsTag(shopItem.measurementType)
        )

    /**
     * A null cost shows "N/A" with no unit. A weighted item with a cost gets "/unit" appended, so
     * a weighted cost of 399 in "lb" becomes the formatted amount followed by "/lb".
     */
    @ExposeForTestSpy
    private fun getPriceText(cost: Int?, measurementType: String?, measurementUnit: String?) =
        (cost?.formatPenniesAsCurrency() ?: "N/A").let { priceText ->
            if (cost == null || !isWeightedItem(measurementType)) priceText
            else "$priceText/$measurementUnit"
        }

    /**
     * Opens the can't-find-replacement dialog on top of the current content.
     */
    @ExposeForTestSpy
    private fun getShowCantFindReplacementDialogState(shopItem: ShopAndPayItem) =
        getLastPreferredSubstitutionItemState(shopItem).copy(navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_CANT_FIND_REPLACEMENT_DIALOG)))

    /**
     * Keeps the current content and asks the view to open the shopping list.
     */
    @ExposeForTestSpy
    private fun getShowShoppingListState(shopItem: ShopAndPayItem) =
        getLastPreferredSubstitutionItemState(shopItem).copy(navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_SHOPPING_LIST)))

    /**
     * The tapped substitute's id travels in `navigateToItemDetailsId`.
     */
    @ExposeForTestSpy
    private fun getShowItemDetailsState(shopItem: ShopAndPayItem, itemId: String) =
        getLastPreferredSubstitutionItemState(shopItem).copy(navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_ITEM_DETAILS, navigateToItemDetailsId = itemId)))

    /**
     * Used after server errors. It stops the spinner and sends the shopper to check the shopping
     * list.
     */
    @ExposeForTestSpy
    private fun getShowCheckShoppingListState(shopItem: ShopAndPayItem) =
        getLastPreferredSubstitutionItemState(shopItem).copy(dimAndSpin = false, navData = MviMessage.packageOneTimePayload(NavData(NavAction.CHECK_SHOPPING_LIST)))

    /**
     * The level-one category serves as the store location, with a placeholder string when it is
     * null.
     */
    @ExposeForTestSpy
    private fun getStoreLocationText(item: ShopAndPaySubstitutionItem): String =
        item.categoryL1 ?: context.getString(R.string.snp_unavailable_field_placeholder)

    @ExposeForTestSpy
    private fun getSubstitutionItemCards(shopItem: ShopAndPayItem): List<SubstitutionItemCard>? =
        if (shopItem.substitutionItems.any()) {
            // Each substitute becomes one card in its original order, with quantity and price
            // formatted the same way as the original item.
            shopItem.substitutionItems.map { item ->
                SubstitutionItemCard(
                    substitutionMenuItemId = item.substitutionMenuItemId,
                    itemName = item.name,
                    showPhoto = !item.photoUrl.isNullOrEmpty(),
                    photoUrl = item.photoUrl,
                    storeLocationText = getStoreLocationText(item),
                    quantityText = "${item.quantity}x",
                    priceText = getPriceText(item.cost, item.measurementType, item.measurementUnit),
                    showWeightedItemsTag = showWeightedItemsTag(item.measurementType)
                )
            }
        } else {
            // Null, not an empty list, signals that there are no substitutes.
            null
        }

    @ExposeForTestSpy
    private fun showWeightedItemsTag(measurementType: String?): Boolean {
        return isWeightedItem(measurementType)
    }

    // endregion

    // region update helpers

    @ExcludeFromJacocoGeneratedReport
    private fun persistShopItemUpdate(
        snpItem: ShopAndPayItem,
        foundTotalQuantity: Int,
        removedQuantity: Int,
        itemState: ShopAndPayItem.ShopOrderItemStates,
        foundSelectedGtinByShopper: String?,
        gtinSource: ShopAndPayItem.GTINSource,
        substitutionMenuItemId: String? = null,
        onSuccess: () -> Unit
    ) = deliveryId?.let { deliveryId ->
        orderMerchantId?.let { orderMerchantId ->
            dispatchStates(getLastPreferredSubstitutionItemState(snpItem).copy(dimAndSpin = true))
            // The loading state is not cleared here. The next success or error state replaces it,
            // and those clear the loading flag.
            postSnpItemUpdate(
                deliveryId = deliveryId,
                orderMerchantId = orderMerchantId,
                snpItem = snpItem.copy(
                    foundQuantity = foundTotalQuantity,
                    removedQuantity = removedQuantity,
                    updatedTime = TimeHelperV2.formatTimestampToIsoUtc(TimeHelperV2.getCurrentTimestampLocal()),
                    itemState = itemState.name,
                    foundGtin = foundSelectedGtinByShopper,
                    gtinSource = gtinSource.name,
                    substitutionMenuItemId = substitutionMenuItemId
                ),
                onSuccess = onSuccess
            )
        }
    }

    /**
     * Sends the update on a background coroutine, and every result ends in a state dispatched on
     * the main context.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun postSnpItemUpdate(
        deliveryId: String,
        orderMerchantId: String,
        snpItem: ShopAndPayItem,
        onSuccess: () -> Unit
    ) = launch {
        try {
            // A normal return counts as success, and only then does the caller's callback run.
            shopAndPayService.updateSnpItem(deliveryId, orderMerchantId, snpItem)
            mainContext { onSuccess() }
        } catch (ioException: IOException) {
            // Only network IOExceptions are kept for retry. Other failures never fill
            // `lastSnpUpdateRequest`.
            lastSnpUpdateRequest = Pair(snpItem, onSuccess)
            mainContext { dispatchStates(getItemUpdateErrorRetryState(snpItem)) }
        } catch (cancelledException: ShopAndPayService.Companion.OrderCancelledException) {
            // A cancelled order stops the spinner and reports the cancellation instead of offering
            // a retry.
            mainContext { dispatchStates(getOrderCancelledState(snpItem)) }
        } catch (unsuccessfulResponseException: ShopAndPayService.Companion.UnsuccessfulResponseException) {
            // An unsuccessful response is handled the same way as an unexpected exception.
            handleServerErrorException(deliveryId, orderMerchantId, snpItem)
        } catch (cancellationException: CancellationException) {
            // CancellationException is an Exception, so it is rethrown here before the general
            // catch below can swallow coroutine cancellation.
            throw cancellationException
        } catch (exception: Exception) {
            // Any other failure refreshes the order and sends the shopper to check the shopping
            // list.
            handleServerErrorException(deliveryId, orderMerchantId, snpItem)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun handleServerErrorException(deliveryId: String, orderMerchantId: String, snpItem: ShopAndPayItem) {
        try {
            // Refreshes the order from the server, and this code ignores the returned value.
            shopAndPayService.fetchShopAndPayOrder(deliveryId, orderMerchantId)
        } catch (exception: Exception) {
            // The shopping list check below is shown whether or not the refresh succeeds.
        } finally {
            // In `finally`, so the check-shopping-list state is dispatched even when the refresh
            // throws.
            mainContext { dispatchStates(getShowCheckShoppingListState(snpItem)) }
        }
    }

    // endregion
}
