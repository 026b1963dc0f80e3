/*
 * Runs the report-missing-items screen for a shop-and-pay delivery as an MVI model: publish routes
 * intents to handlers, and each handler sends view states out through dispatchStates. Initialising
 * with a delivery id registers an observer on current deliveries. On each change, the observer
 * finds that delivery, reads its order merchant id and fetches the shop-and-pay order on an IO
 * coroutine. It then stores the results on the main thread and dispatches a state built by
 * getState. Intents that need those stored values are ignored until a lookup has filled them. The
 * action button works in two steps gated by careCalled: first a call-care navigation, then a
 * confirm that records UPLOAD_RECEIPT and navigates to completion.
 */
package com.garvotia.driver.tasks.shopAndPay.reportMissingItems

import android.content.Context
import android.database.ContentObserver

import androidx.annotation.VisibleForTesting

import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.tasks.shopAndPay.utils.completedWithFlawItems
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.shopAndPay.IShopAndPayRepositoryLogger

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each coroutine started by launch runs on Dispatchers.IO as a child of job, and results are
 * handed back to Dispatchers.Main before fields change or states are dispatched.
 */
class SNPReportMissingItemsModel(
    private val appContext: Context,
    private val deliveryRepo: IDeliveryRepository,
    private val snpRepoLogger: IShopAndPayRepositoryLogger,
    private val snpAnalyticsHelper: SNPAnalyticsHelper
): BaseModel<SNPReportMissingItemsIntents, SNPReportMissingItemsStates>(), CoroutineScope {

    /**
     * Set by the initialize intent; the delivery callback compares every observed entity's id
     * against it.
     */
    private var deliveryId: String? = null
    /**
     * Kept so the observer can be unregistered when the model is re-initialised or when every view
     * has detached.
     */
    private var activeTasksObserver: ContentObserver? = null

    private var job: CompletableJob = Job()
    /**
     * Only the most recent lookup is kept; a newer entity list cancels it, so the older run stops
     * at its next withContext instead of overwriting newer results.
     */
    private var lookupJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private var delivery: Delivery? = null
    private var shopAndPayOrder: ShopAndPayOrder? = null
    /**
     * Starts false and flips once on the first action tap; getState reads it for both the button
     * label and showCallCareButton.
     */
    @VisibleForTesting
    var careCalled: Boolean = false
    private var orderMerchantId: String? = null

    /**
     * Branches other than initialisation copy the mutable fields into locals so the null checks
     * can smart-cast them; a branch whose values are still null does nothing.
     */
    override fun publish(intent: SNPReportMissingItemsIntents) {
        when (intent) {
            is SNPReportMissingItemsIntents.InitializeReportMissingItemsIntent -> {
                initializeReportMissingItems(intent.deliveryId)
            }
            is SNPReportMissingItemsIntents.OnActionButtonTappedIntent -> {
                val delivery = delivery
                val shopAndPayOrder = shopAndPayOrder
                val deliveryId = deliveryId
                val orderMerchantId = orderMerchantId
                if (delivery != null && shopAndPayOrder != null && deliveryId != null && orderMerchantId != null) {
                    onActionButtonTapped(deliveryId, orderMerchantId, delivery, shopAndPayOrder)
                }
            }
            SNPReportMissingItemsIntents.OnAbandonedIntent -> {
                val orderMerchantId = orderMerchantId
                if (orderMerchantId != null) {
                    onAbandoned(orderMerchantId)
                }
            }
            is SNPReportMissingItemsIntents.OnCallCareTappedIntent ->  {
                val deliveryId = deliveryId
                val orderMerchantId = orderMerchantId
                if (deliveryId != null && orderMerchantId != null) {
                    onCallCareTapped(deliveryId, orderMerchantId)
                }
            }
        }
    }

    /**
     * Set up the delivery observer.
     */
    private fun initializeReportMissingItems(deliveryId: String) {
        this.deliveryId = deliveryId
        // Dropping the previous observer first means repeated initialisation leaves just one
        // callback delivering entity lists.
        activeTasksObserver?.let { deliveryRepo.unregister(appContext, it) }
        activeTasksObserver =
            deliveryRepo.observeDeliveriesByType(
                appContext,
                Delivery.StorageType.CURRENT,
                activeTasksCallback
            )
    }

    /**
     * Stops delivery callbacks once no view is attached.
     */
    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        activeTasksObserver?.let { deliveryRepo.unregister(appContext, it) }
    }

    /**
     * Rebuilds the state on resume so the view gets current careCalled-dependent text; before the
     * first successful lookup, nothing is sent.
     */
    override fun onViewResumed(viewClass: KClass<*>) {
        super.onViewResumed(viewClass)
        val delivery = delivery
        val shopAndPayOrder = shopAndPayOrder
        if (delivery != null && shopAndPayOrder != null) {
            val newState = getState(delivery, shopAndPayOrder)
            dispatchStates(newState)
        }
    }

    /**
     * Marks the order's transient state as abandoned.
     */
    private fun onAbandoned(orderMerchantId: String) {
        launch {
            try {
                snpRepoLogger.updateTransientState(
                    context = appContext,
                    id = orderMerchantId,
                    shopAndPayTransientState = ShopAndPayOrder.TransientOrderStates.REPORT_MISSING_ITEMS_ABANDONED.name
                )
            } catch (e: Exception) {
                // Recording the abandoned state is best effort; the screen is already being left.
            }
        }
    }

    private val activeTasksCallback = object : EntitiesObserver<Delivery> {
        override fun onEntitiesChanged(entities: List<Delivery>) {
            // Entity lists can arrive faster than fetchById returns, so the previous lookup is
            // cancelled before a new one starts.
            lookupJob?.cancel()
            lookupJob = launch {
                // Runs on the IO dispatcher; a list without the stored id ends the lookup with the
                // LOOKUP_ERROR navigation.
                val matchingDelivery = entities.firstOrNull { it.id == deliveryId }
                if (matchingDelivery == null) {
                    withContext(Dispatchers.Main) {
                        dispatchStates(getLookupErrorState())
                    }
                    return@launch
                } else {
                    withContext(Dispatchers.Main) {
                        // Fields shared with publish and onViewResumed are written only on the
                        // main thread.
                        delivery = matchingDelivery
                    }
                }

                val earliestAcceptedMerchantId: String? = matchingDelivery.orderMerchantId

                if (earliestAcceptedMerchantId == null) {
                    withContext(Dispatchers.Main) {
                        dispatchStates(getLookupErrorState())
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        orderMerchantId = earliestAcceptedMerchantId
                    }
                    // The blocking fetch stays on the IO coroutine; orderMerchantId is already
                    // stored, so abandon and call-care intents work even if the fetch fails.
                    val shopAndPayOrder = snpRepoLogger.fetchById(
                        appContext,
                        earliestAcceptedMerchantId
                    )

                    if (shopAndPayOrder != null) {
                        // The state is built on IO before switching, and it reads careCalled at
                        // that moment.
                        val newState = getState(matchingDelivery, shopAndPayOrder)
                        withContext(Dispatchers.Main) {
                            this@SNPReportMissingItemsModel.shopAndPayOrder = shopAndPayOrder
                            dispatchStates(newState)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            // A missing order is both logged to analytics and reported to the view
                            // as a lookup error.
                            snpAnalyticsHelper.logShopInfoFailure(earliestAcceptedMerchantId)
                            dispatchStates(getLookupErrorState())
                        }
                    }
                }
            }
        }
    }

    /**
     * Reuses the last cached screen state and adds a one-time CALL_CARE navigation; with no cached
     * state, only the analytics event happens. careCalled is left unchanged.
     */
    private fun onCallCareTapped(deliveryId: String, orderMerchantId: String) {
        snpAnalyticsHelper.logReportMissingItemsCallCare(deliveryId, orderMerchantId)
        getFromCache(SNPReportMissingItemsStates.ReportMissingItemsState::class)?.let {
            dispatchStates(
                it.copy(
                    navAction = MviMessage.packageOneTimePayload(
                        SNPReportMissingItemsStates.NavAction.CALL_CARE
                    )
                )
            )
        }
    }

    /**
     * Handle the action button tapped CTA, either triggering call to care, or confirm missing
     * items
     */
    private fun onActionButtonTapped(
        deliveryId: String,
        orderMerchantId: String,
        delivery: Delivery,
        shopAndPayOrder: ShopAndPayOrder
    ) {
        val newState: SNPReportMissingItemsStates.ReportMissingItemsState
        // First tap: careCalled goes false to true before getState runs, so the dispatched state
        // already shows the done-shopping label and showCallCareButton true, plus CALL_CARE. Any
        // later tap takes the confirm branch.
        if (!careCalled) {
            careCalled = true
            snpAnalyticsHelper.logReportMissingItemsCallCare(deliveryId, orderMerchantId)
            newState = getState(delivery, shopAndPayOrder).copy(
                navAction = MviMessage.packageOneTimePayload(
                    SNPReportMissingItemsStates.NavAction.CALL_CARE
                )
            )
        } else {
            snpAnalyticsHelper.logReportMissingItemsConfirm(deliveryId, orderMerchantId)
            // The transient-state write is not awaited, so the COMPLETE state is dispatched while
            // the write may still be running.
            launch {
                snpRepoLogger.updateTransientState(
                    context = appContext,
                    id = orderMerchantId,
                    shopAndPayTransientState = ShopAndPayOrder.TransientOrderStates.UPLOAD_RECEIPT.name
                )
            }

            newState = getCompletedState(delivery, shopAndPayOrder)
        }

        dispatchStates(newState)
    }

    /**
     * The label depends only on careCalled: call care before the first tap, done shopping after
     * it.
     */
    fun getActionButtonText(): String {
        return if (!careCalled) {
            context.getString(R.string.snp_report_missing_items_button_call_care)
        } else {
            context.getString(R.string.snp_report_missing_items_button_done_shopping)
        }
    }

    /**
     * Used for every failed lookup: blank fields plus a one-time LOOKUP_ERROR navigation.
     */
    fun getLookupErrorState(): SNPReportMissingItemsStates.ReportMissingItemsState {
        return getEmptyState().copy(
            navAction = MviMessage.packageOneTimePayload(SNPReportMissingItemsStates.NavAction.LOOKUP_ERROR)
        )
    }

    /**
     * Placeholder with blank text, the call-care label, no call-care button and no item cards.
     */
    fun getEmptyState(): SNPReportMissingItemsStates.ReportMissingItemsState {
        return SNPReportMissingItemsStates.ReportMissingItemsState(
            storeName = "",
            address = "",
            showAddressLine2 = false,
            addressLine2 = "",
            cityStateZip = "",
            orderId = "",
            actionButtonText = context.getString(R.string.snp_report_missing_items_button_call_care),
            showCallCareButton = false,
            items = mutableListOf()
        )
    }

    fun getCompletedState(
        delivery: Delivery,
        shopAndPayOrder: ShopAndPayOrder
    ): SNPReportMissingItemsStates.ReportMissingItemsState {
        // Same content as getState; the one-time COMPLETE payload tells the view to leave the
        // screen.
        return getState(delivery, shopAndPayOrder).copy(
            navAction = MviMessage.packageOneTimePayload(
                SNPReportMissingItemsStates.NavAction.COMPLETE
            )
        )
    }

    @VisibleForTesting
    fun getState(
        delivery: Delivery,
        shopAndPayOrder: ShopAndPayOrder
    ): SNPReportMissingItemsStates.ReportMissingItemsState {
        val storeName = delivery.pickup.name
        val address1 = delivery.pickup.address1
        // Any non-null address2 shows the second line, including an empty string.
        val hasAddress2 = delivery.pickup.address2 != null
        val address2 = delivery.pickup.address2
        // A pickup in Springfield, IL with zip 62701 gives "Springfield, IL, 62701".
        val cityStateZip = "${delivery.pickup.city}, ${delivery.pickup.state}, " +
                "${delivery.pickup.zip}"
        // Falls back to the internal delivery id when no display order number is set.
        val orderNumber: String = delivery.displayOrderNumber ?: delivery.id
        val careCalled: Boolean = this.careCalled
        val actionButtonText = getActionButtonText()
        val itemList = buildUnavailableItemList(shopAndPayOrder)

        return SNPReportMissingItemsStates.ReportMissingItemsState(
            storeName = storeName,
            address = address1,
            showAddressLine2 = hasAddress2,
            addressLine2 = address2,
            cityStateZip = cityStateZip,
            orderId = orderNumber,
            actionButtonText = actionButtonText,
            showCallCareButton = careCalled,
            items = itemList
        )
    }

    @VisibleForTesting
    fun buildUnavailableItemList(shopAndPayOrder: ShopAndPayOrder): List<SNPReportMissingItemsStates.ItemCard> {
        val itemList = mutableListOf<SNPReportMissingItemsStates.ItemCard>()
        // When this is empty, the result is an empty list with no header card.
        val itemsMissing = shopAndPayOrder.completedWithFlawItems

        if (itemsMissing.isNotEmpty()) {
            itemList.add(
                getHeaderCard(context.getString(R.string.snp_shopping_list_unavailable))
            )
            // Sorted by locationWithinStore and then by name, so two items at the same location
            // appear alphabetically.
            itemsMissing
                .sortedWith(
                    compareBy(
                        { it.locationWithinStore },
                        { it.name }
                    )
                )
                .forEach {
                    itemList.add(getItemCard(it))
                }
        }

        return itemList
    }

    /**
     * A removedQuantity of 2 shows as "2x", and the cost in pennies is formatted as currency by
     * formatPenniesAsCurrency.
     */
    fun getItemCard(shopAndPayItem: ShopAndPayItem): SNPReportMissingItemsStates.ItemCard {
        return SNPReportMissingItemsStates.ItemCard(
            itemCardType = SNPReportMissingItemsStates.ItemCardType.LIST_ITEM,
            itemId = shopAndPayItem.id,
            quantity = "${shopAndPayItem.removedQuantity}x",
            itemName = shopAndPayItem.name,
            cost = shopAndPayItem.cost.formatPenniesAsCurrency(),
            photoUrl = shopAndPayItem.photoUrl
        )
    }

    /**
     * Header cards set only the type and title; every other card field keeps its default.
     */
    fun getHeaderCard(title: String?): SNPReportMissingItemsStates.ItemCard {
        return SNPReportMissingItemsStates.ItemCard(
            itemCardType = SNPReportMissingItemsStates.ItemCardType.HEADER,
            headerText = title
        )
    }
}
