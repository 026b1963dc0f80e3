/*
 * Drives a shop-and-pay shopping list screen: it turns UI intents into list states and one-shot
 * navigation payloads. A resume intent records the delivery id and starts observing current
 * deliveries; each emission looks up that delivery, loads its shop-and-pay order from the
 * repository, caches both in the model's fields and dispatches a state. Later intents act on those
 * cached fields, so they have no effect until a resume has loaded an order. Every state is built
 * through getUiState, which splits the order's items into in-progress, pending and completed rows
 * and reads the shared tabSelectionState. Submitting the order goes through the service, and each
 * kind of failure maps to its own navigation payload.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.stores.SNPDataStore
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.CheckoutData
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.CompletedShoppingListItem
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.InProgressShoppingListItem
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.NavData
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.PendingShoppingListItem
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.SNPShoppingListUiState
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ShoppingListState
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ShoppingListTabState
import com.garvotia.driver.tasks.shopAndPay.utils.getCompletedItems
import com.garvotia.driver.tasks.shopAndPay.utils.getInProgressItems
import com.garvotia.driver.tasks.shopAndPay.utils.getPendingItems
import com.garvotia.driver.tasks.shopAndPay.utils.shoppingCompleted
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.shopAndPay.ShopAndPayService
import com.garvotia.services.domain.shopAndPay.ShopAndPayService.Companion.OrderCancelledException
import com.garvotia.services.domain.shopAndPay.ShopAndPayService.Companion.UnsuccessfulResponseException
import java.io.IOException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/**
 * Model for one shopping list screen; state lives in the mutable fields below, which are filled by
 * the delivery observation and read by every intent handler.
 */
class SNPShoppingListModel constructor(
    @ExcludeFromJacocoGeneratedReport
    private val deliveryRepo: IDeliveryRepository,
    @ExcludeFromJacocoGeneratedReport
    internal val snpRepo: IShopAndPayRepository,
    @ExcludeFromJacocoGeneratedReport
    internal val snpAnalyticsHelper: SNPAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport
    private val snpService: ShopAndPayService,
    @ExcludeFromJacocoGeneratedReport
    private val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
    @ExcludeFromJacocoGeneratedReport
    private val snpDataStore: SNPDataStore
) : BaseModel<SNPShoppingListIntents, SNPShoppingListStates>() {

    /**
     * Set by each resume and cleared after the first order load, so the starting tab is chosen
     * once per resume rather than on every repository emission.
     */
    internal var updateTabSelection: Boolean = false
    /**
     * Id of the delivery being shown, set on resume and used to pick the matching delivery from
     * each emission.
     */
    var deliveryId: String? = null
    /**
     * Copied from the matched delivery; a null value on the delivery ends the load with a lookup
     * error instead.
     */
    internal var orderMerchantId: String? = null
    /**
     * Latest matching delivery from the observation, also read by buildReassignList.
     */
    var delivery: Delivery? = null
    /**
     * Latest order loaded from the repository; the source for every state built after a load.
     */
    var snpOrder: ShopAndPayOrder? = null
    /**
     * Tab shown on screen; getUiState reads it whenever a state is built, so it must be updated
     * before building.
     */
    var tabSelectionState = ShoppingListTabState.IN_PROGRESS

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPShoppingListIntents) {
        // Resume is handled first because it is what fills the fields guarded below.
        if (intent is SNPShoppingListIntents.OnResumeIntent) {
            return onShoppingListResumed(intent.deliveryId)
        }
        // Any other intent that arrives before all four fields are set is dropped silently.
        val delivery = this.delivery ?: return
        val snpOrder = this.snpOrder ?: return
        val deliveryId = this.deliveryId ?: return
        val orderMerchantId = this.orderMerchantId ?: return
        when (intent) {
            // already handled above
            is SNPShoppingListIntents.OnResumeIntent -> Unit
            is SNPShoppingListIntents.OnToDoTabTappedIntent -> sortByIncomplete(snpOrder, deliveryId, orderMerchantId)
            is SNPShoppingListIntents.OnPendingTabTappedIntent -> sortByPending(snpOrder, deliveryId, orderMerchantId)
            is SNPShoppingListIntents.OnDoneTabTappedIntent -> sortByCompleted(snpOrder, deliveryId, orderMerchantId)
            is SNPShoppingListIntents.OnListItemTappedIntent -> onListItemTapped(snpOrder, deliveryId, orderMerchantId, intent.itemId, intent.itemName, intent.groupName)
            is SNPShoppingListIntents.ReadyToPayTappedIntent -> onReadyToPayTapped(snpOrder, deliveryId, orderMerchantId)
            is SNPShoppingListIntents.ContinueTappedIntent -> onContinueTapped(snpOrder, delivery, orderMerchantId)
            is SNPShoppingListIntents.OnCallCareIntent -> onCallCare(snpOrder)
            is SNPShoppingListIntents.OnCheckShoppingListIntent -> onCheckShoppingList(snpOrder)
            is SNPShoppingListIntents.OnTabSelectedIntent -> onTabSelected(snpOrder, intent.tabSelection)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onShoppingListResumed(deliveryId: String) {
        // Stored before the observation starts so onDeliveriesChanged can match against it from
        // the first emission.
        this.deliveryId = deliveryId
        updateTabSelection = true
        // The flow runs in the lifecycle scope, so each emission of current deliveries calls
        // onDeliveriesChanged until that scope ends.
        usingLifecycleScope { scope ->
            deliveryRepo.observeDeliveriesByType(Delivery.StorageType.CURRENT)
                .map(::onDeliveriesChanged)
                .launchIn(scope)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onDeliveriesChanged(deliveries: List<Delivery>) {
        // Only the first delivery whose id matches is used; if none matches, the run block reports
        // a lookup error.
        deliveries.firstOrNull { it.id == deliveryId }?.let { delivery ->
            launch {
                // The delivery is cached before the merchant id check, so it is kept even when the
                // load then fails.
                this@SNPShoppingListModel.delivery = delivery
                val orderMerchantId = delivery.orderMerchantId
                if (orderMerchantId == null) {
                    // Without a merchant id no order can be fetched, so the screen gets a lookup
                    // error and the coroutine stops.
                    mainContext { handleLookupError() }
                    return@launch
                }
                this@SNPShoppingListModel.orderMerchantId = orderMerchantId

                // Fetched again on every emission, so an order changed in the repository is picked
                // up on the next delivery update.
                val snpOrder = snpRepo.fetchShopAndPayOrderById(orderMerchantId)
                mainContext {
                    if (snpOrder == null) {
                        handleLookupError()
                    } else {
                        this@SNPShoppingListModel.snpOrder = snpOrder
                        // Tab choice happens before dispatch so the first state already shows the
                        // chosen tab; later emissions keep whatever tab the user picked.
                        if (updateTabSelection) {
                            // pick the starting tab only once per resume
                            updateTabSelection = false
                            initTabSelectionState(snpOrder)
                        }
                        dispatchStates(getShoppingListState(snpOrder))
                    }
                }
            }
        } ?: run { 
            handleLookupError()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCheckShoppingList(snpOrder: ShopAndPayOrder) {
        // Same priority as initTabSelectionState, applied on request and followed by a dispatch:
        // with no in-progress items and two pending ones, the PENDING tab is shown.
        tabSelectionState = if (snpOrder.getInProgressItems().isNotEmpty()) {
            ShoppingListTabState.IN_PROGRESS
        } else if (snpOrder.getPendingItems().isNotEmpty()) {
            ShoppingListTabState.PENDING
        } else {
            ShoppingListTabState.COMPLETE
        }
        dispatchStates(getShoppingListState(snpOrder))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCallCare(snpOrder: ShopAndPayOrder) {
        dispatchStates(getCallCareState(snpOrder))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onContinueTapped(
        snpOrder: ShopAndPayOrder,
        delivery: Delivery,
        orderMerchantId: String
    ) {
        // The loading state goes out before the network call so the screen reflects the pending
        // submit while updateSnpOrder runs.
        dispatchStates(getLoadingState(snpOrder))
        launch { 
            updateSnpOrder(delivery, snpOrder, orderMerchantId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onListItemTapped(
        snpOrder: ShopAndPayOrder,
        deliveryId: String,
        orderMerchantId: String,
        shopItemId: String,
        itemName: String,
        groupName: String?
    ) {
        // Analytics is logged before the lookup, so the tap is recorded even when no state is
        // dispatched.
        snpAnalyticsHelper.logShopItem(deliveryId, orderMerchantId, shopItemId, itemName, groupName)
        launch {
            // If no item has this id, or its itemState is null, nothing is dispatched; a
            // substitution still in progress opens the preferred substitution screen, any other
            // state opens item details.
            getItemStateByItemId(snpOrder, shopItemId)?.let { itemState ->
                when (itemState) {
                    "SUBSTITUTION_IN_PROGRESS" -> dispatchStates(getShowPreferredItemSubstitutionState(snpOrder, shopItemId))
                    else -> dispatchStates(getShowItemDetailsState(snpOrder, shopItemId))
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onReadyToPayTapped(
        snpOrder: ShopAndPayOrder,
        deliveryId: String,
        orderMerchantId: String
    ) {
        // Only logs and asks for the confirmation dialog; the submit itself starts from
        // ContinueTappedIntent.
        snpAnalyticsHelper.logReadyToPay(deliveryId, orderMerchantId)
        dispatchStates(getShowReadyToPayConfirmationDialogState(snpOrder))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTabSelected(
        snpOrder: ShopAndPayOrder,
        tabSelection: ShoppingListTabState
    ) {
        // Stored first so the dispatched state is built with the new tab.
        tabSelectionState = tabSelection
        dispatchStates(getShoppingListState(snpOrder))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun sortByCompleted(
        snpOrder: ShopAndPayOrder,
        deliveryId: String,
        orderMerchantId: String
    ) {
        // The tab is set before launch, so a state built meanwhile already reflects it.
        tabSelectionState = ShoppingListTabState.COMPLETE
        launch {
            sortByCompletedTab(deliveryId, orderMerchantId, snpOrder)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun sortByIncomplete(
        snpOrder: ShopAndPayOrder,
        deliveryId: String,
        orderMerchantId: String
    ) {
        // The tab is set before launch, so a state built meanwhile already reflects it.
        tabSelectionState = ShoppingListTabState.IN_PROGRESS
        launch {
            sortByIncompleteTab(deliveryId, orderMerchantId, snpOrder)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun sortByPending(
        snpOrder: ShopAndPayOrder,
        deliveryId: String,
        orderMerchantId: String
    ) {
        // The tab is set before launch, so a state built meanwhile already reflects it.
        tabSelectionState = ShoppingListTabState.PENDING
        launch {
            sortByPendingTab(deliveryId, orderMerchantId, snpOrder)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun updateSnpOrder(
        delivery: Delivery,
        snpOrder: ShopAndPayOrder,
        orderMerchantId: String
    ) {
        // Catch clauses are tried from top to bottom, so the final Exception clause handles only
        // what the three specific ones do not match; server-side and unknown failures both log an
        // update failure and then take the same recovery path.
        try {
            val deliveryId = delivery.id
            // handleUpdateSnpOrderSuccess runs only if this call returns without throwing.
            snpService.updateSnpOrder(deliveryId, snpOrder)
            handleUpdateSnpOrderSuccess(delivery, snpOrder)
        } catch (e: IOException) {
            handleUpdateSnpOrderNetworkException(snpOrder)
        } catch (e: OrderCancelledException) {
            handleUpdateSnpOrderCancelled(snpOrder)
        } catch (e: UnsuccessfulResponseException) {
            snpAnalyticsHelper.logShopUpdateFailure(orderMerchantId)
            handleUpdateSnpOrderServerException(delivery.id, orderMerchantId, snpOrder)
        } catch (e: Exception) {
            snpAnalyticsHelper.logShopUpdateFailure(orderMerchantId)
            handleUpdateSnpOrderServerException(delivery.id, orderMerchantId, snpOrder)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleUpdateSnpOrderSuccess(
        delivery: Delivery,
        snpOrder: ShopAndPayOrder
    ) {
        // Completion is logged for this delivery before navigating to the instructions screen.
        deliveryCompletionRateEventHelper.logShoppingCompleted(delivery.id)
        dispatchStates(getNavigateToUCOInstructions(snpOrder))
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun handleUpdateSnpOrderServerException(
        deliveryId: String,
        orderMerchantId: String,
        snpOrder: ShopAndPayOrder
    ) {
        try {
            // Reloads the order from the service; its return value is not used here, and any
            // failure from the reload is swallowed.
            snpService.fetchShopAndPayOrder(deliveryId, orderMerchantId)
        } catch (e: Exception) {
            // ignored
        } finally {
            // Runs whether or not the reload succeeded, and the state is built from the order that
            // was submitted rather than from the reloaded one.
            mainContext {
                dispatchStates(getCheckShoppingListState(snpOrder))
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun handleUpdateSnpOrderCancelled(snpOrder: ShopAndPayOrder) {
        // Uses the model's deliveryId field rather than a parameter; when that field is null the
        // completion event is skipped but the cancelled state is still dispatched.
        deliveryId?.also { deliveryCompletionRateEventHelper.logShoppingCompleted(it) }
        mainContext {
            dispatchStates(getOrderCancelledState(snpOrder = snpOrder))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private suspend fun handleUpdateSnpOrderNetworkException(snpOrder: ShopAndPayOrder) {
        mainContext {
            dispatchStates(getUpdateNetworkErrorState(snpOrder = snpOrder))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    internal fun handleLookupError() {
        // Needs no order: the state carries an empty UI state plus the lookup error payload.
        dispatchStates(getLookupErrorState())
    }

    /**
     * Picks the first tab that has rows, in the order in progress, pending, complete: an order
     * whose items are all completed, or one with no items, opens on COMPLETE.
     */
    fun initTabSelectionState(snpOrder: ShopAndPayOrder) {
        tabSelectionState = if (snpOrder.getInProgressItems().isNotEmpty()) {
            ShoppingListTabState.IN_PROGRESS
        } else if (snpOrder.getPendingItems().isNotEmpty()) {
            ShoppingListTabState.PENDING
        } else {
            ShoppingListTabState.COMPLETE
        }
    }

    /**
     * Passes the state to storeStates directly; unlike the handlers above, nothing here calls
     * dispatchStates.
     */
    fun setState(state: ShoppingListState) {
        storeStates(state)
    }

    /**
     * Carries no one-time payload, so it only redraws the list.
     */
    fun getShoppingListState(
        shopAndPayOrder: ShopAndPayOrder
    ): ShoppingListState = ShoppingListState(
        getUiState(shopAndPayOrder)
    )

    /**
     * Returns the state of the first item with a matching id, or null when no item matches or its
     * state is null.
     */
    fun getItemStateByItemId(
        snpOrder: ShopAndPayOrder,
        shopItemId: String
    ): String? {
        return snpOrder.items.firstOrNull { it.id == shopItemId }?.itemState
    }

    /**
     * Each builder from here pairs the current UI state with a NavData wrapped by
     * packageOneTimePayload, so the navigation rides along with a normal list render.
     */
    fun getCallCareState(
        snpOrder: ShopAndPayOrder
    ): ShoppingListState = ShoppingListState(
        getUiState(snpOrder),
        MviMessage.packageOneTimePayload(NavData(NavAction.CALL_CARE))
    )

    fun getCheckShoppingListState(
        snpOrder: ShopAndPayOrder
    ): ShoppingListState = ShoppingListState(
        getUiState(snpOrder),
        MviMessage.packageOneTimePayload(NavData(NavAction.CHECK_SHOPPING_LIST))
    )

    fun getShowPreferredItemSubstitutionState(
        shopAndPayOrder: ShopAndPayOrder,
        shopItemId: String
    ): ShoppingListState = ShoppingListState(
        getUiState(shopAndPayOrder),
        MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.SHOW_PREFERRED_ITEM_SUBSTITUTION,
                shopItemId = shopItemId
            )
        )
    )

    /**
     * Built without an order, so its UI state has no rows.
     */
    fun getLookupErrorState(): ShoppingListState = ShoppingListState(
        SNPShoppingListUiState(),
        MviMessage.packageOneTimePayload(NavData(NavAction.LOOKUP_ERROR))
    )

    fun getNavigateHomeState(
        snpOrder: ShopAndPayOrder
    ): ShoppingListState = ShoppingListState(
        getUiState(snpOrder),
        MviMessage.packageOneTimePayload(NavData(NavAction.NAVIGATE_HOME))
    )

    /**
     * The checkout data takes the delivery id and id from the order itself, not from the model's
     * cached fields.
     */
    fun getNavigateToUCOInstructions(
        snpOrder: ShopAndPayOrder
    ): ShoppingListState = ShoppingListState(
        getUiState(snpOrder),
        MviMessage.packageOneTimePayload(
            NavData(
                navAction = NavAction.SHOW_UCO_INSTRUCTIONS,
                checkoutData = CheckoutData(
                    snpOrder.deliveryId,
                    snpOrder.id
                )
            )
        )
    )

    fun getOrderCancelledState(
        snpOrder: ShopAndPayOrder
    ): ShoppingListState = ShoppingListState(
        getUiState(snpOrder),
        MviMessage.packageOneTimePayload(NavData(NavAction.ORDER_CANCELLED))
    )

    /**
     * The only builder that sets isLoading, and it has no payload.
     */
    fun getLoadingState(
        snpOrder: ShopAndPayOrder
    ): ShoppingListState = ShoppingListState(getUiState(snpOrder, true))

    fun getShowReadyToPayConfirmationDialogState(
        shopAndPayOrder: ShopAndPayOrder
    ): ShoppingListState = ShoppingListState(
        getUiState(shopAndPayOrder),
        MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_READY_TO_PAY_CONFIRMATION_DIALOG))
    )

    fun getShowItemDetailsState(
        shopAndPayOrder: ShopAndPayOrder,
        shopItemId: String
    ): ShoppingListState = ShoppingListState(
        getUiState(shopAndPayOrder),
        MviMessage.packageOneTimePayload(
            NavData(
                NavAction.SHOW_ITEM_DETAILS,
                shopItemId = shopItemId
            )
        )
    )

    fun getUpdateNetworkErrorState(snpOrder: ShopAndPayOrder): ShoppingListState {
        return ShoppingListState(
            getUiState(snpOrder),
            MviMessage.packageOneTimePayload(NavData(NavAction.UPDATE_NETWORK_ERROR))
        )
    }

    /**
     * Reads tabSelectionState at call time and recomputes all three item lists and the button flag
     * from the given order each time.
     */
    fun getUiState(shopAndPayOrder: ShopAndPayOrder, isLoading: Boolean = false): SNPShoppingListUiState {
        return SNPShoppingListUiState(
            isLoading,
            tabSelectionState,
            inProgressItems = getInProgressShoppingItemList(shopAndPayOrder.getInProgressItems()),
            pendingItems = getPendingShoppingItemList(shopAndPayOrder.getPendingItems()),
            completedItems = getCompletedShoppingItemList(shopAndPayOrder.getCompletedItems()),
            doneShoppingEnabled = getDoneShoppingButtonEnabled(shopAndPayOrder)
        )
    }

    /**
     * Holds one entry built from the cached delivery, or none when no delivery has been loaded
     * yet.
     */
    fun buildReassignList(): ArrayList<Reassign> {
        val reassignList = ArrayList<Reassign>()
        delivery?.apply {
            reassignList.add(Reassign(this.id, this.offerId, this.dropoff.name, null))
        }
        return reassignList
    }

    /**
     * Maps items one to one in their given order; an empty input gives an empty list.
     */
    fun getInProgressShoppingItemList(
        inProgressItems: List<ShopAndPayItem>
    ): List<InProgressShoppingListItem> {
        val inProgressList = ArrayList<InProgressShoppingListItem>()
        inProgressItems.forEach {
            inProgressList.add(
                InProgressShoppingListItem(
                    itemId = it.id,
                    category = it.displayedHeader,
                    quantity = it.totalQuantity,
                    itemName = it.name,
                    cost = it.cost,
                    photoUrl = it.photoUrl,
                    measurementType = it.measurementType,
                    measurementUnit = it.measurementUnit
                )
            )
        }
        return inProgressList
    }

    /**
     * Same one-to-one mapping as the in-progress list, into pending rows.
     */
    fun getPendingShoppingItemList(
        pendingItems: List<ShopAndPayItem>
    ): List<PendingShoppingListItem> {
        val pendingList = ArrayList<PendingShoppingListItem>()
        pendingItems.forEach {
            pendingList.add(
                PendingShoppingListItem(
                    itemId = it.id,
                    category = it.displayedHeader,
                    quantity = it.totalQuantity,
                    itemName = it.name,
                    cost = it.cost,
                    photoUrl = it.photoUrl,
                    measurementType = it.measurementType,
                    measurementUnit = it.measurementUnit
                )
            )
        }
        return pendingList
    }

    /**
     * Besides the fields the other lists copy, completed rows carry the found quantity, the item
     * state and the original-item fields used to show a replacement next to what was ordered.
     */
    fun getCompletedShoppingItemList(
        completedItems: List<ShopAndPayItem>
    ): List<CompletedShoppingListItem> {
        val completedList = ArrayList<CompletedShoppingListItem>()

        completedItems.forEach {
            completedList.add(
                CompletedShoppingListItem(
                    itemId = it.id,
                    category = it.displayedHeader,
                    itemState = it.itemState,
                    foundQuantity = it.foundQuantity,
                    totalQuantity = it.totalQuantity,
                    itemName = getCompletedItemName(it),
                    cost = getItemCost(it),
                    photoUrl = getPhotoUrl(it),
                    measurementType = it.measurementType,
                    measurementUnit = it.measurementUnit,
                    originalItemQuantity = getOriginalItemQuantity(it),
                    originalItemName = getOriginalItemName(it),
                    originalItemCost = getOriginalItemCost(it),
                    originalItemMeasurementType = getOriginalItemMeasurementType(it),
                    originalItemMeasurementUnit = getOriginalItemMeasurementUnit(it),
                )
            )
        }

        return completedList
    }

    /**
     * Each getOriginalItem getter uses the same rule: a REPLACED_UNKNOWN item still holds the
     * ordered product's own values, a SUBSTITUTION reads them from originalShopItem, and every
     * other state gives null.
     */
    fun getOriginalItemQuantity(shopAndPayItem: ShopAndPayItem): Int? {
        return when (shopAndPayItem.itemState) {
            "REPLACED_UNKNOWN" -> shopAndPayItem.totalQuantity
            "SUBSTITUTION" -> shopAndPayItem.originalShopItem?.totalQuantity
            else -> null
        }
    }

    /**
     * Only the name has a fallback: a SUBSTITUTION with no originalShopItem gives "Unknown item",
     * while the other getters give null for it.
     */
    fun getOriginalItemName(shopAndPayItem: ShopAndPayItem): String? {
        return when (shopAndPayItem.itemState) {
            "REPLACED_UNKNOWN" -> shopAndPayItem.name
            "SUBSTITUTION" -> shopAndPayItem.originalShopItem?.name ?: "Unknown item"
            else -> null
        }
    }

    fun getOriginalItemCost(shopAndPayItem: ShopAndPayItem): Int? {
        return when (shopAndPayItem.itemState) {
            "REPLACED_UNKNOWN" -> shopAndPayItem.cost
            "SUBSTITUTION" -> shopAndPayItem.originalShopItem?.cost
            else -> null
        }
    }

    fun getOriginalItemMeasurementType(shopAndPayItem: ShopAndPayItem): String? {
        return when (shopAndPayItem.itemState) {
            "REPLACED_UNKNOWN" -> shopAndPayItem.measurementType
            "SUBSTITUTION" -> shopAndPayItem.originalShopItem?.measurementType
            else -> null
        }
    }

    fun getOriginalItemMeasurementUnit(shopAndPayItem: ShopAndPayItem): String? {
        return when (shopAndPayItem.itemState) {
            "REPLACED_UNKNOWN" -> shopAndPayItem.measurementUnit
            "SUBSTITUTION" -> shopAndPayItem.originalShopItem?.measurementUnit
            else -> null
        }
    }

    /**
     * For REPLACED_UNKNOWN the item's own name belongs to the ordered product, so the row is
     * titled from a string resource formatted with foundGtin instead.
     */
    fun getCompletedItemName(shopAndPayItem: ShopAndPayItem): String {
        return if (shopAndPayItem.itemState == "REPLACED_UNKNOWN") {
            context.getString(R.string.snp_item_replaced_unknown, shopAndPayItem.foundGtin)
        } else {
            shopAndPayItem.name
        }
    }

    /**
     * Null for REPLACED_UNKNOWN because the item's cost is that of the ordered product, which
     * getOriginalItemCost already reports.
     */
    fun getItemCost(shopAndPayItem: ShopAndPayItem): Int? {
        return if (shopAndPayItem.itemState == "REPLACED_UNKNOWN") {
            null
        } else {
            shopAndPayItem.cost
        }
    }

    /**
     * Null for REPLACED_UNKNOWN for the same reason, so the ordered product's photo is not shown
     * as the replacement's.
     */
    fun getPhotoUrl(shopAndPayItem: ShopAndPayItem): String? {
        return if (shopAndPayItem.itemState == "REPLACED_UNKNOWN") {
            null
        } else {
            shopAndPayItem.photoUrl
        }
    }

    /**
     * Returns false at the first item that is not shoppingCompleted; an order with no items
     * enables the button.
     */
    fun getDoneShoppingButtonEnabled(snpOrder: ShopAndPayOrder): Boolean {
        snpOrder.items.forEach {
            if (!it.shoppingCompleted()) {
                return false
            }
        }
        return true
    }

    fun clearCachedStates() {
        // Delegates to clearCache.
        clearCache()
    }
}
