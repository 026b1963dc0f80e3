/*
 * Tracks, per delivery, which workflow stages are still unreported. The stages are pickup, got
 * order, drop-off, delivery completion and the shop-and-pay shopping steps. The class sends a
 * telemetry and analytics event when a stage is reached, or when logDeliveryRemoved finds it still
 * pending. Accepting offers fills in-memory concurrent sets of delivery ids, which are written to
 * DeliveryCompletionHelperDataStore and merged back from its flows at construction. Each stage's
 * log method removes the id from its set and reports 1.0 only if the id was present, while
 * logDeliveryRemoved reports every id left in any set as 0.0 and clears them. Every event carries
 * an offer id, order type and tags map built from completionRateData, so that snapshot must exist
 * before events fire and be dropped only after the last one.
 */
package com.garvotia.driver.helpers

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.stores.SNPDataStore
import com.garvotia.driver.analytics.DeliveryCompletionRateAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryIdsToAddItemAnywayCount.Companion.toJson
import com.garvotia.driver.preferences.AmazonKeyDataStore
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.driver.preferences.UnresponsiveDinerDataStore
import java.util.concurrent.ConcurrentSkipListSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope itself, so every launch here returns to the caller at once, and store
 * writes and events happen later on Dispatchers.IO.
 */
class DeliveryCompletionRateEventHelper(
    val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    val deliveryCompletionRateAnalyticsHelper: DeliveryCompletionRateAnalyticsHelper,
    val deliveryRepo: IDeliveryRepository,
    val deliveryCompletionHelperDataStore: DeliveryCompletionHelperDataStore,
    val appDataStore: AppDataStore,
    val photoAndThumbnailDataStore: PhotoAndThumbnailDataStore,
    val dinerUnresponsiveDinerDataStore: UnresponsiveDinerDataStore,
    val amazonKeyDataStore: AmazonKeyDataStore,
    val snpDataStore: SNPDataStore,
) : CoroutineScope {

    /**
     * Screen names passed as the third argument to the telemetry and analytics calls; UNKNOWN is
     * the fallback offer id and order type when a delivery can't be loaded.
     */
    companion object {
        private const val UNKNOWN = "UNKNOWN"
        private const val ITEM_DETAILS_FRAGMENT = "SNPItemDetailsFragment"
        private const val PICKUP_TASK_DETAILS_FRAGMENT = "PickupTaskDetailsFragment"
        private const val DROPOFF_TASK_DETAILS_FRAGMENT = "DropoffTaskDetailsFragment"
        private const val GOT_ORDER_FRAGMENT = "GotOrderFragment"
        private const val TRIP_OFFER_FRAGMENT = "TripOfferFragment"
        private const val SHOPPING_LIST_FRAGMENT = "SNPShoppingListFragment"
        private const val RECEIPT_UPLOAD_FRAGMENT = "SNPUploadReceiptFragment"
    }

    /**
     * Each stage set holds delivery ids whose stage is still unreported. ConcurrentSkipListSet
     * lets coroutines read and remove without locks, and its remove returns true for only one
     * caller, which is what limits the 1.0 event to the call that actually took the id out.
     */
    internal var offersAcceptedForDelivery = ConcurrentSkipListSet<String>()
    internal var offersAcceptedForPickup = ConcurrentSkipListSet<String>()
    internal var offersAcceptedForGotOrder = ConcurrentSkipListSet<String>()
    internal var offersAcceptedForShoppingStarted = ConcurrentSkipListSet<String>()
    /**
     * One counter entry per shop-and-pay delivery. With no comparator, the skip list orders and
     * deduplicates elements by their compareTo, so addShoppingAddItemAnywayData also checks
     * deliveryId itself to keep one entry per id.
     */
    private val offersAcceptedForShoppingAddItemAnyway = ConcurrentSkipListSet<DeliveryIdsToAddItemAnywayCount>()
    internal var offersAcceptedForShoppingCompleted = ConcurrentSkipListSet<String>()
    internal var offersAcceptedForShoppingReceiptUploaded = ConcurrentSkipListSet<String>()
    internal var offersAcceptedForDropOff = ConcurrentSkipListSet<String>()
    /**
     * Attribute snapshot per delivery (offer id, order type, tags) captured at acceptance, read by
     * getDeliveryAttributeMap for every event and dropped on completion or removal.
     */
    private val completionRateData = ConcurrentSkipListSet<CompletionRateData>()

    /**
     * The context has no Job, so coroutines started here have no common parent through this scope.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO

    /**
     * One collector coroutine per stored set. addAll only merges, so a stored emission never takes
     * ids out of memory; ids leave only through the remove calls below, which then write the
     * smaller set back. Until a flow first emits, its set can be empty, and a log call for that
     * stage finds nothing to remove and sends nothing.
     */
    init {
        launch {
            deliveryCompletionHelperDataStore.offersAcceptedForDeliveryFlow.collect {
                offersAcceptedForDelivery.addAll(it)
            }
        }

        launch {
            deliveryCompletionHelperDataStore.offersAcceptedForPickupFlow.collect {
                offersAcceptedForPickup.addAll(it)
            }
        }

        launch {
            deliveryCompletionHelperDataStore.offersAcceptedForGotOrderFlow.collect {
                offersAcceptedForGotOrder.addAll(it)
            }
        }

        launch {
            deliveryCompletionHelperDataStore.offersAcceptedForDropOffFlow.collect {
                offersAcceptedForDropOff.addAll(it)
            }
        }

        launch {
            deliveryCompletionHelperDataStore.offersAcceptedForShoppingStartedFlow.collect {
                offersAcceptedForShoppingStarted.addAll(it)
            }
        }

        launch {
            // Stored as JSON strings and decoded entry by entry rather than added directly.
            deliveryCompletionHelperDataStore.offersAcceptedForShoppingAddItemAnywayFlow.collect {
                initShoppingAddItemAnywayData(it)
            }
        }

        launch {
            deliveryCompletionHelperDataStore.offersAcceptedForShoppingCompletedFlow.collect {
                offersAcceptedForShoppingCompleted.addAll(it)
            }
        }

        launch {
            deliveryCompletionHelperDataStore.offersAcceptedForShoppingReceiptUploadedFlow.collect {
                offersAcceptedForShoppingReceiptUploaded.addAll(it)
            }
        }

        launch {
            deliveryCompletionHelperDataStore.completionRateDataFlow.collect {
                initCompletionRateData(it)
            }
        }
    }

    /**
     * Fetches each delivery and stores one snapshot per id not yet present, then writes the whole
     * set once. Example: ids {a, b}, with a already stored and the repository returning null for
     * b, add only b, with offerId and orderType UNKNOWN and empty tags.
     */
    internal suspend fun addCompletionRateData(deliveryIds: Set<String>) {
        deliveryIds.forEach { deliveryId ->
            val delivery = deliveryRepo.fetchDeliveryById(deliveryId)
            if (completionRateData.none {it.deliveryId == deliveryId}) {
                completionRateData.add(CompletionRateData(
                    deliveryId = deliveryId,
                    offerId = delivery?.offerId ?: UNKNOWN,
                    orderType = delivery?.deliveryOrderType?.name ?: UNKNOWN,
                    tags = delivery?.deliveryTags ?: arrayListOf())
                )
            }
        }
        persistCompletionRateData()
    }

    /**
     * Creates a counter entry for each id that has none, leaving existing counters as they are,
     * then writes the set once.
     */
    internal suspend fun addShoppingAddItemAnywayData(deliveryIds: Set<String>) {
        deliveryIds.forEach { deliveryId ->
            if (offersAcceptedForShoppingAddItemAnyway.none {
                    it.deliveryId == deliveryId
                }) {
                offersAcceptedForShoppingAddItemAnyway.add(
                    DeliveryIdsToAddItemAnywayCount(deliveryId)
                )
            }
        }
        persistShoppingAddItemAnywayData()
    }

    /**
     * The stored tags are copied into a new list, so appending BUNDLED_ORDER never alters the
     * snapshot in completionRateData. With no entry for the id, orderType becomes UNKNOWN and tags
     * start empty. An event logged before addCompletionRateData ran, or after
     * removeCompletionRateData, still goes out with these fallback attributes.
     */
    private suspend fun getDeliveryAttributeMap(deliveryId: String): Map<String, List<String>> {
        val data = completionRateData.find { it.deliveryId == deliveryId }
        val orderType = data?.orderType ?: UNKNOWN
        val tags = data?.tags?.let { ArrayList(it) } ?: arrayListOf()

        // Bundling is looked up on every call, so this tag appears only while the store still
        // lists the delivery as bundled; logDeliveryCompleted and logDeliveryRemoved drop that
        // record after their events.
        if (deliveryCompletionHelperDataStore.deliveryWasBundled(deliveryId)) {
            tags.add(Delivery.DeliveryTag.BUNDLED_ORDER.toString())
        }

        val deliveryOfferId = data?.offerId ?: ""
        return hashMapOf("offerId" to listOf(deliveryOfferId), "orderType" to listOf(orderType), "tags" to tags)
    }

    /**
     * Merges decoded entries into memory; entries for which fromJson returns null are skipped, and
     * nothing already in memory is removed.
     */
    internal fun initCompletionRateData(jsonStrings: Set<String>) {
        jsonStrings.forEach {
            val data = CompletionRateData.fromJson(it)
            if (data != null) {
                completionRateData.add(data)
            }
        }
    }

    /**
     * Set add never replaces an element that compares equal, so if a decoded entry matches one
     * already in memory, the in-memory counter is kept.
     */
    internal fun initShoppingAddItemAnywayData(jsonStrings: Set<String>) {
        jsonStrings.forEach {
            val data = DeliveryIdsToAddItemAnywayCount.fromJson(it)
            if (data != null) {
                offersAcceptedForShoppingAddItemAnyway.add(data)
            }
        }
    }

    /**
     * Replaces the stored set with the full in-memory set as JSON strings. Every change to
     * completionRateData must be followed by this call to reach the store.
     */
    private suspend fun persistCompletionRateData() {
        deliveryCompletionHelperDataStore.setCompletionRateData(completionRateData.map { data -> CompletionRateData.toJson(data) }.toSet())
    }

    private suspend fun persistShoppingAddItemAnywayData() {
        deliveryCompletionHelperDataStore.setOffersAcceptedForShoppingAddItemAnyway(offersAcceptedForShoppingAddItemAnyway.map { data -> data.toJson() }.toSet())
    }

    /**
     * Matches on deliveryId alone and removes that exact element; the set is written back even
     * when no entry was found.
     */
    private suspend fun removeCompletionRateData(deliveryId: String) {
        completionRateData.find { it.deliveryId == deliveryId }?.let {
            completionRateData.remove(it)
        }
        persistCompletionRateData()
    }

    /**
     * Same lookup-then-remove as removeCompletionRateData, also writing back when nothing matched.
     */
    private suspend fun removeShoppingAddItemAnywayData(deliveryId: String) {
        offersAcceptedForShoppingAddItemAnyway.find { it.deliveryId == deliveryId }?.let {
            offersAcceptedForShoppingAddItemAnyway.remove(it)
        }
        persistShoppingAddItemAnywayData()
    }

    /**
     * Called when offers are accepted. Marks every id pending for delivery completion and
     * snapshots its attributes. Shop-and-pay ids are also marked for shopping started and get
     * add-item-anyway counters. Example: accepted {a, b} with current shop-and-pay deliveries {b,
     * c} puts a and b in the delivery set but only b in the shopping-started set and counters.
     */
    fun addAcceptedOffer(deliveryIds: HashSet<String>) {
        launch {
            offersAcceptedForDelivery.addAll(deliveryIds)
            // Writes the whole set, including ids loaded earlier, not only the new ones.
            deliveryCompletionHelperDataStore.setOffersAcceptedForDelivery(
                offersAcceptedForDelivery
            )

            // Runs before the shopping steps in this coroutine, but events launched by other
            // methods are not ordered against it.
            addCompletionRateData(deliveryIds)

            // Shopping stages are tracked only for the accepted deliveries that are shop-and-pay ones.
            val snpMap = deliveryRepo.fetchAllDeliveriesByType(Delivery.StorageType.CURRENT)
                .filterNotNull().filter { it.isShopAndPay }.associateBy { it.id }
            // With no current shop-and-pay deliveries, the shopping-started set and the counters
            // are left untouched.
            if (snpMap.isNotEmpty()) {
                for (deliveryId in deliveryIds) {
                    snpMap[deliveryId]?.let {
                        offersAcceptedForShoppingStarted.add(deliveryId)
                        // Written once per matching id inside the loop, and each write stores the
                        // whole set.
                        deliveryCompletionHelperDataStore.setOffersAcceptedForShoppingStarted(
                            offersAcceptedForShoppingStarted
                        )
                    }
                }
                // Only ids that are both accepted and shop-and-pay get counters.
                addShoppingAddItemAnywayData(deliveryIds intersect snpMap.keys)
            }
        }
    }

    /**
     * One telemetry event per accepted delivery, valued with the offer's order count.
     */
    fun logOfferAccepted(deliveryIds: Set<String>, orderCount: Int) {
        // Runs in a coroutine separate from addAcceptedOffer's, so if the snapshot isn't stored
        // yet, these events may carry the UNKNOWN fallback attributes.
        launch {
            deliveryIds.forEach {
                deliveryTelemetryHelper.sendTelemetryEvent(
                    "offer_accepted", orderCount.toDouble(), TRIP_OFFER_FRAGMENT, getDeliveryAttributeMap(it)
                )
            }
        }
    }

    /**
     * The counter changes synchronously on the caller's thread, and only the store write is
     * launched. An id without an entry changes nothing but still triggers a write.
     */
    fun incrementShoppingAddItemAnywayCount(deliveryId: String) {
        offersAcceptedForShoppingAddItemAnyway.find { it.deliveryId == deliveryId }?.let {
            it.addItemAnywayCount += 1
        }

        launch {
            persistShoppingAddItemAnywayData()
        }
    }

    /**
     * Reports 1.0 only while the id is still pending. A repeat call sends nothing, and so does a
     * call after verifyArrivedAtDropOff or logDeliveryRemoved has taken the id out.
     */
    fun logArrivedAtDropOff(deliveryId: String) {
        launch {
            if (offersAcceptedForDropOff.remove(deliveryId)) {
                val attributes = getDeliveryAttributeMap(deliveryId)
                deliveryCompletionHelperDataStore.setOffersAcceptedForDropOff(offersAcceptedForDropOff)
                deliveryTelemetryHelper.sendTelemetryEvent(
                    "arrived_at_dropoff_completion_rate",
                    1.0,
                    DROPOFF_TASK_DETAILS_FRAGMENT, attributes
                )
                // The analytics helper takes the value as a string, while telemetry takes a
                // double.
                deliveryCompletionRateAnalyticsHelper.logArrivedAtDropoffCompletionRate(
                    deliveryId,
                    "1.0",
                    DROPOFF_TASK_DETAILS_FRAGMENT,
                    attributes
                )
            }
        }
    }

    /**
     * Unlike the drop-off variant, ids are removed synchronously before any coroutine starts. Each
     * event and the single store write then run in separate coroutines with no order between them.
     */
    fun logArrivedAtPickup(deliveryIds: Set<String>) {
        deliveryIds.forEach {
            if (offersAcceptedForPickup.remove(it)) {
                launch {
                    val attributes = getDeliveryAttributeMap(it)
                    deliveryTelemetryHelper.sendTelemetryEvent(
                        "arrived_at_pickup_completion_rate",
                        1.0,
                        PICKUP_TASK_DETAILS_FRAGMENT, attributes
                    )
                    deliveryCompletionRateAnalyticsHelper.logArrivedAtPickupCompletionRate(
                        it,
                        "1.0",
                        PICKUP_TASK_DETAILS_FRAGMENT, attributes
                    )
                }
            }
        }
        // Writes the set once after all removals, even when none of the ids was pending.
        launch {
            deliveryCompletionHelperDataStore.setOffersAcceptedForPickup(offersAcceptedForPickup)
        }
    }

    /**
     * Reports completion once, then clears this delivery's records in the other stores, whether or
     * not the id was pending.
     */
    fun logDeliveryCompleted(deliveryId: String) {
        launch {
            if (offersAcceptedForDelivery.remove(deliveryId)) {
                // Attributes are read before removeCompletionRateData below; with the order
                // reversed, the events would carry fallback attributes.
                val attributes = getDeliveryAttributeMap(deliveryId)
                deliveryCompletionHelperDataStore.setOffersAcceptedForDelivery(offersAcceptedForDelivery)
                deliveryTelemetryHelper.sendTelemetryEvent("delivery_completion_rate",
                    1.0,
                    DROPOFF_TASK_DETAILS_FRAGMENT, attributes)
                deliveryCompletionRateAnalyticsHelper.logDeliveryCompletionRate(deliveryId, "1.0", DROPOFF_TASK_DETAILS_FRAGMENT, attributes)
                removeCompletionRateData(deliveryId)
            }
            // Runs after the events above, so they still received the BUNDLED_ORDER tag.
            deliveryCompletionHelperDataStore.removeBundledDeliveries(setOf(deliveryId))
            appDataStore.removeGotOrderPlaceOrderFlowCompletedForDelivery(deliveryId)
            appDataStore.removeGotOrderConfirmDrinksFlowCompletedForDelivery(deliveryId)
            appDataStore.removeGotOrderCheckDrinkFlowCompletedForDelivery(deliveryId)
            appDataStore.removeContactDinerFlowCompletedForDelivery(deliveryId)
            appDataStore.removeDropoffPhotosFlowCompletedForDelivery(deliveryId)
            appDataStore.removeMmoDropoffCompletedForDelivery(deliveryId)
            appDataStore.removeSignatureFlowCompletedForDelivery(deliveryId)
            amazonKeyDataStore.removeAccessPoints(deliveryId)
            photoAndThumbnailDataStore.removeAllUrisForDelivery(deliveryId)
            dinerUnresponsiveDinerDataStore.removeDeliveryCodeUnresponsiveEndTime(deliveryId)
        }
    }

    /**
     * Every id still pending in any stage set gets a 0.0 event, except the add-item-anyway stage,
     * which sends its recorded count. Each set is then cleared and written back empty. All
     * attribute maps are built before completionRateData is cleared further down, so these events
     * keep their offer id, order type and tags.
     */
    fun logDeliveryRemoved() {
        launch {
            // Copied before the delivery set is cleared, for the bundled cleanup at the end.
            val removedDeliveryIds = offersAcceptedForDelivery.toSet()
            if (offersAcceptedForDelivery.isNotEmpty()) {
                offersAcceptedForDelivery.forEach {
                    val attributes = getDeliveryAttributeMap(it)
                    // Photo URIs are removed here only for ids pending in the delivery set.
                    photoAndThumbnailDataStore.removeAllUrisForDelivery(it)
                    deliveryTelemetryHelper.sendTelemetryEvent(
                        "delivery_completion_rate",
                        0.0,
                        DROPOFF_TASK_DETAILS_FRAGMENT, attributes
                    )
                    deliveryCompletionRateAnalyticsHelper.logDeliveryCompletionRate(
                        it,
                        "0.0",
                        DROPOFF_TASK_DETAILS_FRAGMENT, attributes
                    )
                }
                offersAcceptedForDelivery.clear()
                deliveryCompletionHelperDataStore.setOffersAcceptedForDelivery(offersAcceptedForDelivery)
            }
            if (offersAcceptedForPickup.isNotEmpty()) {
                offersAcceptedForPickup.forEach {
                    val attributes = getDeliveryAttributeMap(it)
                    deliveryTelemetryHelper.sendTelemetryEvent(
                        "arrived_at_pickup_completion_rate",
                        0.0,
                        DROPOFF_TASK_DETAILS_FRAGMENT, attributes
                    )
                    deliveryCompletionRateAnalyticsHelper.logArrivedAtPickupCompletionRate(
                        it,
                        "0.0",
                        DROPOFF_TASK_DETAILS_FRAGMENT, attributes
                    )
                }
                offersAcceptedForPickup.clear()
                deliveryCompletionHelperDataStore.setOffersAcceptedForPickup(offersAcceptedForPickup)
            }
            if (offersAcceptedForGotOrder.isNotEmpty()) {
                offersAcceptedForGotOrder.forEach {
                    val attributes = getDeliveryAttributeMap(it)
                    deliveryTelemetryHelper.sendTelemetryEvent(
                        "arrived_at_got_order_completion_rate",
                        0.0,
                        GOT_ORDER_FRAGMENT,
                        attributes
                    )
                    deliveryCompletionRateAnalyticsHelper.logGotOrderCompletionRate(
                        it,
                        "0.0",
                        GOT_ORDER_FRAGMENT,
                        attributes
                    )
                }
                offersAcceptedForGotOrder.clear()
                deliveryCompletionHelperDataStore.setOffersAcceptedForGotOrder(offersAcceptedForGotOrder)
            }
            if (offersAcceptedForDropOff.isNotEmpty()) {
                offersAcceptedForDropOff.forEach {
                    val attributes = getDeliveryAttributeMap(it)
                    deliveryTelemetryHelper.sendTelemetryEvent(
                        "arrived_at_dropoff_completion_rate",
                        0.0,
                        DROPOFF_TASK_DETAILS_FRAGMENT, attributes
                    )
                    deliveryCompletionRateAnalyticsHelper.logArrivedAtDropoffCompletionRate(
                        it,
                        "0.0",
                        DROPOFF_TASK_DETAILS_FRAGMENT, attributes
                    )
                }
                offersAcceptedForDropOff.clear()
                deliveryCompletionHelperDataStore.setOffersAcceptedForDropOff(offersAcceptedForDropOff)
            }

            if (offersAcceptedForShoppingStarted.isNotEmpty()) {
                offersAcceptedForShoppingStarted.forEach {
                    val attributes = getDeliveryAttributeMap(it)
                    deliveryTelemetryHelper.sendTelemetryEvent("shopping_started_rate",
                        0.0,
                        ITEM_DETAILS_FRAGMENT, attributes)
                    deliveryCompletionRateAnalyticsHelper.logShoppingStartedRate(it, "0.0", ITEM_DETAILS_FRAGMENT, attributes)
                }
                offersAcceptedForShoppingStarted.clear()
                deliveryCompletionHelperDataStore.setOffersAcceptedForShoppingStarted(offersAcceptedForShoppingStarted)
            }
            if (offersAcceptedForShoppingAddItemAnyway.isNotEmpty()) {
                // Each element is a counter entry, not a string. Its count is the event value, so
                // an entry with a count of 3 reports 3.0 rather than 0.0.
                offersAcceptedForShoppingAddItemAnyway.forEach { jsonString ->
                    val attributes = getDeliveryAttributeMap(jsonString.deliveryId)
                    deliveryTelemetryHelper.sendTelemetryEvent("shopping_add_item_anyway_rate",
                        jsonString.addItemAnywayCount.toDouble(), ITEM_DETAILS_FRAGMENT, attributes)
                    deliveryCompletionRateAnalyticsHelper.logShoppingAddItemAnywayRate(
                        jsonString.deliveryId,
                        jsonString.addItemAnywayCount.toString(),
                        ITEM_DETAILS_FRAGMENT, attributes
                    )
                }
                offersAcceptedForShoppingAddItemAnyway.clear()
                // Writes an empty set directly, which stores the same state as serialising the
                // just-cleared set.
                deliveryCompletionHelperDataStore.setOffersAcceptedForShoppingAddItemAnyway(mutableSetOf())
            }
            if (offersAcceptedForShoppingCompleted.isNotEmpty()) {
                offersAcceptedForShoppingCompleted.forEach { deliveryId ->
                    val attributes = getDeliveryAttributeMap(deliveryId)
                    deliveryTelemetryHelper.sendTelemetryEvent("shopping_completion_rate",
                        0.0,
                        SHOPPING_LIST_FRAGMENT, attributes)
                    deliveryCompletionRateAnalyticsHelper.logShoppingCompletionRate(deliveryId, "0.0", SHOPPING_LIST_FRAGMENT, attributes)
                }
                offersAcceptedForShoppingCompleted.clear()
                deliveryCompletionHelperDataStore.setOffersAcceptedForShoppingCompleted(offersAcceptedForShoppingCompleted)
            }
            if (offersAcceptedForShoppingReceiptUploaded.isNotEmpty()) {
                offersAcceptedForShoppingReceiptUploaded.forEach { deliveryId ->
                    val attributes = getDeliveryAttributeMap(deliveryId)
                    deliveryTelemetryHelper.sendTelemetryEvent("shopping_receipt_uploaded_rate",
                        0.0,
                        DROPOFF_TASK_DETAILS_FRAGMENT, attributes)
                    deliveryCompletionRateAnalyticsHelper.logShoppingReceiptUploadedRate(deliveryId, "0.0", DROPOFF_TASK_DETAILS_FRAGMENT, attributes)
                }
                offersAcceptedForShoppingReceiptUploaded.clear()
                deliveryCompletionHelperDataStore.setOffersAcceptedForShoppingReceiptUploaded(offersAcceptedForShoppingReceiptUploaded)
            }

            // Clear the stored flow-completed delivery ids
            appDataStore.clearGotOrderPlaceOrderIds()
            appDataStore.clearGotOrderConfirmDrinksIds()
            appDataStore.clearGotOrderCheckDrinkIds()
            appDataStore.clearContactDinerFlowCompletedDeliveryIds()
            appDataStore.clearDropoffPhotosFlowCompletedDeliveryIds()
            appDataStore.clearMmoDropoffFlowCompletedDeliveryIds()
            appDataStore.clearDeliveryCodeFlowCompletedDeliveryIds()
            appDataStore.clearSignatureFlowCompletedDeliveryIds()

            // Clear completion rate data
            completionRateData.clear()
            // Cleared only after every stage loop above has built its attributes.
            deliveryCompletionHelperDataStore.setCompletionRateData(mutableSetOf())

            // Runs after every stage built its attributes, so the BUNDLED_ORDER tag was applied.
            if (removedDeliveryIds.isNotEmpty()) {
                deliveryCompletionHelperDataStore.removeBundledDeliveries(removedDeliveryIds)
            }
        }
    }

    /**
     * The removal is synchronous, so an immediate second call finds nothing. The event is launched
     * only on success, while the set is written back in a separate coroutine on every call.
     */
    fun logGotOrderComplete(deliveryId: String) {
        if (offersAcceptedForGotOrder.remove(deliveryId)) {
            launch {
                val attributes = getDeliveryAttributeMap(deliveryId)
                deliveryTelemetryHelper.sendTelemetryEvent(
                    "arrived_at_got_order_completion_rate",
                    1.0,
                    GOT_ORDER_FRAGMENT, attributes
                )
                deliveryCompletionRateAnalyticsHelper.logGotOrderCompletionRate(
                    deliveryId,
                    "1.0",
                    GOT_ORDER_FRAGMENT, attributes
                )
            }
        }

        launch {
            deliveryCompletionHelperDataStore.setOffersAcceptedForGotOrder(offersAcceptedForGotOrder)
        }
    }

    /**
     * Not gated by any set, so each call sends a 1.0 event; no analytics call is made.
     */
    fun logOrderDelivered(deliveryId: String) {
        launch {
            deliveryTelemetryHelper.sendTelemetryEvent(
                    "order_delivered",
                    1.0,
                    DROPOFF_TASK_DETAILS_FRAGMENT, getDeliveryAttributeMap(deliveryId)
            )
        }
    }

    /**
     * Sends two reports. The shopping-completion 1.0 goes out only if the id was pending; the
     * add-item-anyway count goes out on every call.
     */
    fun logShoppingCompleted(deliveryId: String) {
        launch {
            if (offersAcceptedForShoppingCompleted.remove(deliveryId)) {
                deliveryCompletionHelperDataStore.setOffersAcceptedForShoppingCompleted(
                    offersAcceptedForShoppingCompleted
                )
                val attributes = getDeliveryAttributeMap(deliveryId)
                deliveryTelemetryHelper.sendTelemetryEvent(
                    "shopping_completion_rate",
                    1.0,
                    SHOPPING_LIST_FRAGMENT, attributes
                )
                deliveryCompletionRateAnalyticsHelper.logShoppingCompletionRate(
                    deliveryId,
                    "1.0",
                    SHOPPING_LIST_FRAGMENT, attributes
                )
            }
            // The count is read before removeShoppingAddItemAnywayData drops the entry. A delivery
            // with no counter entry gets 0 and reports 0.0.
            val itemsIds = offersAcceptedForShoppingAddItemAnyway.find {
                it.deliveryId == deliveryId
            }
            val category = itemsIds?.addItemAnywayCount ?: 0

            removeShoppingAddItemAnywayData(deliveryId)
            // Built again here because the map inside the gated branch is scoped to it; this
            // method doesn't touch completionRateData.
            val attributes = getDeliveryAttributeMap(deliveryId)
            deliveryTelemetryHelper.sendTelemetryEvent("shopping_add_item_anyway_rate",
                    category.toDouble(),
                    ITEM_DETAILS_FRAGMENT, attributes)
            deliveryCompletionRateAnalyticsHelper.logShoppingAddItemAnywayRate(
                deliveryId,
                category.toString(),
                ITEM_DETAILS_FRAGMENT, attributes
            )
        }
    }

    /**
     * The store write and both reports happen only when the id was still pending; later calls for
     * the same id do nothing.
     */
    fun logShoppingReceiptUploaded(deliveryId: String) {
        launch {
            if (offersAcceptedForShoppingReceiptUploaded.remove(deliveryId)) {
                deliveryCompletionHelperDataStore.setOffersAcceptedForShoppingReceiptUploaded(
                    offersAcceptedForShoppingReceiptUploaded
                )
                val attributes = getDeliveryAttributeMap(deliveryId)
                deliveryTelemetryHelper.sendTelemetryEvent(
                    "shopping_receipt_uploaded_rate",
                    1.0,
                    RECEIPT_UPLOAD_FRAGMENT, attributes
                )
                deliveryCompletionRateAnalyticsHelper.logShoppingReceiptUploadedRate(
                    deliveryId,
                    "1.0",
                    RECEIPT_UPLOAD_FRAGMENT, attributes
                )
            }
        }
    }

    /**
     * The set is written back before the attributes are built and the events sent, all in one
     * coroutine.
     */
    fun logShoppingStarted(deliveryId: String) {
        launch {
            if (offersAcceptedForShoppingStarted.remove(deliveryId)) {
                deliveryCompletionHelperDataStore.setOffersAcceptedForShoppingStarted(
                    offersAcceptedForShoppingStarted
                )
                val attributes = getDeliveryAttributeMap(deliveryId)
                deliveryTelemetryHelper.sendTelemetryEvent("shopping_started_rate",
                    1.0,
                    ITEM_DETAILS_FRAGMENT, attributes)
                deliveryCompletionRateAnalyticsHelper.logShoppingStartedRate(
                    deliveryId,
                    "1.0",
                    ITEM_DETAILS_FRAGMENT, attributes
                )
            }
        }
    }

    /**
     * Closes the drop-off stage with a 0.0 telemetry event only, with no analytics call, and only
     * if the id was pending. Afterwards, logArrivedAtDropOff for the same id sends nothing.
     */
    fun verifyArrivedAtDropOff(deliveryId: String) {
        if (offersAcceptedForDropOff.remove(deliveryId)) {
            launch {
                deliveryCompletionHelperDataStore.setOffersAcceptedForDropOff(offersAcceptedForDropOff)
                deliveryTelemetryHelper.sendTelemetryEvent(
                    "arrived_at_dropoff_completion_rate",
                    0.0,
                    DROPOFF_TASK_DETAILS_FRAGMENT, getDeliveryAttributeMap(deliveryId)
                )
            }
        }
    }

    /**
     * Pickup counterpart of verifyArrivedAtDropOff. The removal is synchronous, and the write and
     * the 0.0 telemetry event are launched only on success.
     */
    fun verifyArrivedAtPickup(deliveryId: String) {
        if (offersAcceptedForPickup.remove(deliveryId)) {
            launch {
                deliveryCompletionHelperDataStore.setOffersAcceptedForPickup(offersAcceptedForPickup)
                deliveryTelemetryHelper.sendTelemetryEvent(
                    "arrived_at_pickup_completion_rate",
                    0.0,
                    PICKUP_TASK_DETAILS_FRAGMENT, getDeliveryAttributeMap(deliveryId)
                )
            }
        }
    }
}
