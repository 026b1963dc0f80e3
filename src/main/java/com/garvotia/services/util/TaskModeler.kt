/*
 * Turns one nested tasks response (a map of deliveries, an optional backlog task list and a list
 * of offers) into data-layer Delivery, Backlog and Offer entities. All of the work runs in the
 * init block, in a fixed order. Deliveries are built first, and each one gets its offer id and its
 * associated offer ids by scanning the source offers and backlog. Backlog entries then look up
 * their built delivery by id, and offers collect the deliveries that name them. The private
 * constructor means callers go through model, then read the three list properties.
 */
package com.garvotia.services.util

import com.garvotia.api.tasks.model.response.nested.Delivery
import com.garvotia.api.tasks.model.response.nested.Offer
import com.garvotia.api.tasks.model.response.nested.TasksResponse
import com.garvotia.common.extensions.toMSTimestamp
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.embedded.Times

/**
 * Holds the three source collections from one response plus isFuture, which sets the storage type
 * on deliveries and offers and the isFuture field on locations and offers. It also decides whether
 * a delivery with no offer is accepted or rejected.
 */
class TaskModeler private constructor (
    private val srcDeliveries : Map<String, Delivery>,
    private val srcBacklog : List<com.garvotia.api.tasks.model.response.nested.Task>?,
    private val srcOffers : List<Offer>,
    private val isFuture: Boolean
) {


    /**
     * Only the process functions fill these lists, once, during init; the public getters hand out
     * copies, so callers cannot add to them.
     */
    private val deliveryList = arrayListOf<com.garvotia.data.entities.Delivery>()
    private val backlogList = arrayListOf<Backlog>()
    private val offerList = arrayListOf<com.garvotia.data.entities.Offer>()


    /**
     * Gathers offer ids from two sources: offers whose task list mentions the delivery, then
     * backlog tasks for it. The set drops duplicates and keeps insertion order, so offer o1 with
     * two tasks for d1 plus a backlog task for d1 under o1 yields just [o1]. A null backlog adds
     * nothing, and no match at all gives an empty list.
     */
    private fun getAssociatedOfferIds(deliveryId: String) : List<String> {
        val associatedOfferIds : MutableSet<String> = mutableSetOf()
        srcOffers.filter { it.tasks.map { it.deliveryId }.contains(deliveryId) }.forEach { associatedOfferIds.add(it.id) }
        srcBacklog?.filter { it.deliveryId == deliveryId }?.forEach { associatedOfferIds.add(it.offerId) }
        return associatedOfferIds.toList()
    }

    /**
     * Unlike getAssociatedOfferIds, this picks a single id: the last offer in srcOffers with a
     * task for the delivery wins, and the backlog is searched only when no offer matches, again
     * taking the last match.
     */
    private fun getOfferId(id: String, isFuture: Boolean) : String {

        val offerId = srcOffers.lastOrNull({ it.tasks.map { it.deliveryId }.contains(id) })?.id
                    ?: srcBacklog?.lastOrNull({ it.deliveryId == id })?.offerId

        if (offerId != null) {
            return offerId
        }
        // A future delivery with no offer anywhere falls back to its own id, so delivery "d7" with
        // no match gets offerId "d7".
        if (isFuture) {
            return id
        }
        // For current deliveries a missing offer is fatal; the exception leaves processDeliveries,
        // then init, so model throws and no modeler is returned.
        throw IllegalStateException("Delivery ID $id has no corresponding offer")
    }


    /**
     * The order is required: processBacklog calls first on deliveryList and would throw if
     * deliveries were not built yet, and processOffers filters deliveryList by each delivery's
     * associatedOfferIds.
     */
    init {
        processDeliveries()
        processBacklog()
        processOffers()
    }


    /**
     * A flattened parent item paired with the source sub-items
     * that still have to be added under it
     */
    data class NestedItem(
        val parent: com.garvotia.data.entities.DeliveryItem,
        val children: List<com.garvotia.api.tasks.model.response.nested.DeliveryItem>
    )

    /**
     * A null backlog leaves backlogList empty. Otherwise each task becomes one Backlog whose
     * sequence is its index in the source list, so the third task gets sequence 2.
     */
    private fun processBacklog() {

        val backlog = srcBacklog ?: return

        backlog.forEachIndexed({ i: Int, task: com.garvotia.api.tasks.model.response.nested.Task ->

            val backlogEntry = Backlog(
                    deliveryId = task.deliveryId,
                    type = task.type,
                    offerId = task.offerId,
                    sequence = i
            ).inflate()

            // first throws NoSuchElementException when a backlog task names a delivery that is not
            // in srcDeliveries, which aborts the whole model.
            backlogEntry.delivery = deliveryList.first({ it.id == backlogEntry.deliveryId })

            // Only the exact string "PICKUP" selects the pickup location; every other type string,
            // including other casing, gets the dropoff.
            if (backlogEntry.type == "PICKUP") {
                backlogEntry.location = backlogEntry.delivery.pickup
            } else {
                backlogEntry.location = backlogEntry.delivery.dropoff
            }

            backlogList.add(backlogEntry)
        })
    }


    /**
     * Runs once per entry in the deliveries map's values, in the map's iteration order. Each
     * delivery gets times, its main entity, pickup, dropoff and return locations, and associated
     * offer ids, then its items with nested sub-items.
     */
    private fun processDeliveries() {

        srcDeliveries.values.forEach ({
            // Initial estimates, preferred times and order time are converted without safe calls,
            // so they must be present; every other time stays null when the source lacks it.
            val times = Times(
                            initialEstimatedPrepComplete = it.times.initialEstimatedPrepComplete.toMSTimestamp(),
                            estimatedPrepComplete = it.times.estimatedPrepComplete?.toMSTimestamp(),
                            actualPrepComplete = it.times.actualPrepComplete?.toMSTimestamp(),
                            initialEstimatedPickup = it.times.initialEstimatedPickup.toMSTimestamp(),
                            estimatedPickup = it.times.estimatedPickup?.toMSTimestamp(),
                            actualPickup = it.times.actualPickup?.toMSTimestamp(),
                            initialEstimatedDropoff = it.times.initialEstimatedDropoff.toMSTimestamp(),
                            estimatedDropoff = it.times.estimatedDropoff?.toMSTimestamp(),
                            actualDropoff = it.times.actualDropoff?.toMSTimestamp(),
                            initialEstimatedPickupArrival = it.times.initialEstimatedPickupArrival.toMSTimestamp(),
                            estimatedPickupArrival = it.times.estimatedPickupArrival?.toMSTimestamp(),
                            actualPickupArrival = it.times.actualPickupArrival?.toMSTimestamp(),
                            initialEstimatedDropoffArrival = it.times.initialEstimatedDropoffArrival.toMSTimestamp(),
                            estimatedDropoffArrival = it.times.estimatedDropoffArrival?.toMSTimestamp(),
                            actualDropoffArrival = it.times.actualDropoffArrival?.toMSTimestamp(),
                            preferredPickupTime = it.times.preferredPickupTime.toMSTimestamp(),
                            preferredDropoffTime = it.times.preferredDropoffTime.toMSTimestamp(),
                            orderTime = it.times.orderTime.toMSTimestamp(),
                            returnInitiatedTime = it.times.returnInitiatedTime?.toMSTimestamp(),
                            returnArrivedTime = it.times.returnArrivedTime?.toMSTimestamp(),
                            returnCompleteTime = it.times.returnCompleteTime?.toMSTimestamp()
            )

            // The same FUTURE/CURRENT choice is repeated for offers in processOffers, so both
            // entity kinds from one response share a storage type.
            val storageType = when (isFuture) {
                true -> com.garvotia.data.entities.Delivery.StorageType.FUTURE
                false -> com.garvotia.data.entities.Delivery.StorageType.CURRENT
            }

            // getOfferId can throw here for a current delivery. Optional flags such as
            // isContactless, couldContainDrinks and dropoffPhotoRequired fall back to false when
            // their parent object is null. dinerUUID is the first key of the diners map, or null
            // when the map is null or empty.
            val delivery = com.garvotia.data.entities.Delivery(
                    id = it.id,
                    offerId = getOfferId(it.id, isFuture),
                    confirmationCode = it.confirmationCode,
                    status = it.status,
                    estimatedDropOff = it.times.estimatedDropoff?.toMSTimestamp(),
                    estimatedPickup = it.times.estimatedPickup?.toMSTimestamp(),
                    orderTime =  it.times.orderTime.toMSTimestamp(),
                    preferredDropOffTime = it.times.preferredDropoffTime.toMSTimestamp(),
                    foodReadyTime = null,
                    isCateringOrder = it.isCateringOrder,
                    isJustInTimeOrder = it.isJit,
                    isLargeOrder = it.isLargeOrder,
                    isOrderWithAlcohol = it.hasAlcohol,
                    isOrderWithNonAlcoholItems = it.hasNonAlcohol,
                    tipAmount = it.tip.amount.toDouble(),
                    tipCurrency = it.tip.currency,
                    totalItems = it.totalItems,
                    totalDrinks = it.totalDrinks,
                    totalAlcoholicDrinks = it.totalAlcohol,
                    setupInstructions = it.setupInstructions,
                    alternateName = it.alternateName,
                    alternatePhone = it.alternatePhone,
                    brandName = it.brandName,
                    uncontractedOrderType = it.uncontractedOrderType,
                    uncontractedOrderPlacedTime = it.uncontractedTimes?.placedAt?.toMSTimestamp(),
                    uncontractedOrderPaidForTime = it.uncontractedTimes?.paidForTime?.toMSTimestamp(),
                    isContactless = it.handoffOptions?.contactless ?: false,
                    contactlessDropoffLocation = it.handoffOptions?.contactlessDropoffLocation,
                    contactlessContactMethod = it.handoffOptions?.contactlessContactMethod,
                    displayOrderNumber = it.orderNumber,
                    isCurbFlow = it.isCurbFlow,
                    isVirtualRestaurant = it.isVirtualMerchant,
                    alcoholDeliverStatus = null,
                    isScheduledGroupOrder = it.isScheduledGroupOrder,
                    times = times,
                    storageType = storageType,
                    orderType = it.orderType,
                    orderMerchantId = it.orderMerchantId,
                    isAmazonKeyEnabled = it.amazonKeyEnabled,
                    paymentMethods = it.merchantDetails?.joinToString(),
                    pinVerificationStatus = it.dropoffPinDetails?.status,
                    couldContainDrinks = it.inAppNoticePreferences?.couldContainDrinks ?: false,
                    chainId = it.merchant?.chainId,
                    custId = it.merchant?.custId,
                    alcoholDropoffTasks = it.alcoholDropoffTasks,
                    orderPickupInstructions = it.orderPickupInstructions,
                    dropoffPhotoRequired = it.handoffOptions?.dropoffPhotoRequired ?: false,
                    dinerUUID = it.diners?.keys?.firstOrNull()
            )

            // geoFenceRadiusMeters becomes 0 when the source gives no geofence; the dropoff
            // location below follows the same rule.
            delivery.pickup = Location(
                    id = it.pickupId,
                    deliveryId = it.id,
                    name = it.pickup.name,
                    companyName = it.pickup.companyName,
                    address1 = it.pickup.address.line1,
                    address2 = it.pickup.address.line2,
                    city = it.pickup.address.city,
                    state = it.pickup.address.state,
                    zip = it.pickup.address.zip,
                    crossStreet = it.pickup.address.crossStreet,
                    phone = it.pickup.phone,
                    isPhoneSuppressed = it.pickup.phoneSuppressed,
                    notes = it.pickup.notes,
                    lat = it.pickup.geo.lat,
                    lng = it.pickup.geo.lng,
                    geoFenceRadiusMeters = it.pickup.geofenceMeters ?: 0,
                    isFuture = isFuture
            )

            delivery.dropoff = Location(
                    id = it.dropoffId,
                    deliveryId = it.id,
                    name = it.dropoff.name,
                    companyName = it.dropoff.companyName,
                    address1 = it.dropoff.address.line1,
                    address2 = it.dropoff.address.line2,
                    city = it.dropoff.address.city,
                    state = it.dropoff.address.state,
                    zip = it.dropoff.address.zip,
                    crossStreet = it.dropoff.address.crossStreet,
                    phone = it.dropoff.phone,
                    isPhoneSuppressed = it.dropoff.phoneSuppressed,
                    notes = it.dropoff.notes,
                    lat = it.dropoff.geo.lat,
                    lng = it.dropoff.geo.lng,
                    geoFenceRadiusMeters = it.dropoff.geofenceMeters ?: 0,
                    isFuture = isFuture
            )

            // The return location is the pickup location with only its id swapped for returnId, so
            // it shares the pickup's address, phone and coordinates.
            delivery.returnLocation = delivery.pickup.copy(id = it.returnId)
            delivery.associatedOfferIds = getAssociatedOfferIds(it.id)
            // The delivery is added before its items are built; the items go onto the same object,
            // so the entry in deliveryList ends up complete.
            deliveryList.add(delivery)

            // The diner name comes from the delivery's diners map keyed by the item's dinerUuid,
            // and is null when the map or the key is missing.
            it.items.forEach({ item ->

                val diner = it.diners?.get(item.dinerUuid)

                val currentItem = com.garvotia.data.entities.DeliveryItem(
                    0L,
                    it.id,
                    null,
                    description = item.name,
                    quantity = item.quantity,
                    totalItems = item.totalItems,
                    tags = item.tags?.joinToString(","),
                    dinerName = diner?.name,
                    dinerUuid = item.dinerUuid,
                    // weight
                    weightUnit = item.itemSize?.weight?.unit?.name,
                    weightLowerBound = item.itemSize?.weight?.weightRange?.lowerBound,
                    weightUpperBound = item.itemSize?.weight?.weightRange?.upperBound,
                    // dimensions
                    sizeUnit = item.itemSize?.dimensions?.unit?.name,
                    sizeLowerBound = item.itemSize?.dimensions?.maxRange?.lowerBound,
                    sizeUpperBound = item.itemSize?.dimensions?.maxRange?.upperBound
                )

                delivery.items.add(currentItem)

                // Works as a FIFO queue of converted parents still holding unconverted source
                // children. For item A with children B and C, where B has child D: [A] adds B and
                // C under A and queues B; then [B] adds D under B.
                val flattenedSubItems = mutableListOf<NestedItem>()

                // any() == true treats both a null and an empty sub-item list as nothing to queue,
                // which keeps the later !! from ever seeing null.
                if (item.subItems?.any() == true) {
                    flattenedSubItems.add(NestedItem(currentItem, item.subItems!!))
                }

                // Walk the sub-item levels in queue order, attaching each child to its flattened parent
                while (flattenedSubItems.isNotEmpty()) {

                    // Always takes the head; it is removed only after its children are handled, so
                    // entries appended inside forEach are reached later, one level after another.
                    val items = flattenedSubItems[0]

                    items.children.forEach { child ->

                        val flattenedChild = com.garvotia.data.entities.DeliveryItem(
                                0L,
                                it.id,
                                null,
                                description = child.name,
                                quantity = child.quantity,
                                totalItems = child.totalItems,
                                tags = child.tags?.joinToString(","),
                                dinerName = it.diners?.get(child.dinerUuid)?.name,
                                dinerUuid = child.dinerUuid,
                                // weight
                                weightUnit = child.itemSize?.weight?.unit?.name,
                                weightLowerBound = child.itemSize?.weight?.weightRange?.lowerBound,
                                weightUpperBound = child.itemSize?.weight?.weightRange?.upperBound,
                                // dimensions
                                sizeUnit = child.itemSize?.dimensions?.unit?.name,
                                sizeLowerBound = child.itemSize?.dimensions?.maxRange?.lowerBound,
                                sizeUpperBound = child.itemSize?.dimensions?.maxRange?.upperBound
                        )

                        // Each child is attached to its converted parent's own subItems, not to
                        // delivery.items, so the nesting shape of the source is kept.
                        items.parent.subItems.add(flattenedChild)

                        if (child.subItems?.any() == true) {
                            flattenedSubItems.add(NestedItem(flattenedChild, child.subItems!!))
                        }
                    }

                    // The loop ends once no queued child has sub-items of its own, since only
                    // non-empty children are ever enqueued.
                    flattenedSubItems.removeAt(0)
                }

            })

        })

    }


    /**
     * Runs after deliveries exist, because each offer pulls its deliveries from deliveryList.
     */
    private fun processOffers() {

        srcOffers.forEach {

            // deliveryId is taken from the first task only; first() throws NoSuchElementException
            // for an offer with an empty task list. totalTime defaults to 0 and autoAccepted to
            // false. Tags are trimmed and joined with the default ", " separator, so [" a", "b "]
            // becomes "a, b".
            val offer = com.garvotia.data.entities.Offer(
                        id = it.id,
                        deliveryId = it.tasks.first().deliveryId,
                        expirationTime = it.expires.toMSTimestamp(),
                        offeredTime = it.offeredTimes.toMSTimestamp(),
                        quoteTotal = it.quoteTotal.amount,
                        quoteCurrency = it.quoteTotal.currency,
                        tipTotal = it.tipTotal.amount,
                        tipCurrency = it.tipTotal.currency,
                        incrementalQuoteTotal = it.incrementalQuoteTotal.amount,
                        incrementalQuoteCurrency = it.incrementalQuoteTotal.currency,
                        incrementalTip = it.incrementalTipTotal.amount,
                        incrementalTipCurrency = it.incrementalTipTotal.currency,
                        enRouteBundle = it.isEnRoute,
                        isFuture = isFuture,
                        totalDistance = it.totalDistance,
                        incrementalDistance = it.incrementalDistance,
                        totalTime = it.totalTime ?: 0,
                        incrementalTime = it.incrementalTime,
                        autoAccepted = it.autoAccepted ?: false,
                        storageType = when (isFuture) {
                            true -> com.garvotia.data.entities.Delivery.StorageType.FUTURE
                            false -> com.garvotia.data.entities.Delivery.StorageType.CURRENT
                        },
                        autoAcceptedConfirmed = null,
                        quoteAndDistanceTotalsStillValid = it.quoteAndDistanceTotalsStillValid,
                        estimatedDeliveryTime = it.estimatedDeliveryTime,
                        payPerMileCurrency = it.payPerMile?.currency,
                        highPayDisplayText = it.nudgeTypeDisplayInfo?.displayText,
                        payPerMileAmount = it.payPerMile?.amount,
                        _tags = it.tags?.joinToString(transform = { it.trim() })
                )

            offerList.add(offer)
            // Matches on associatedOfferIds, so a delivery linked to this offer only through a
            // backlog task is included as well.
            offer.deliveries.addAll(deliveryList.filter({ it.associatedOfferIds.contains(offer.id) }))


            // valueOf throws IllegalArgumentException for any type string that is not an exact
            // TaskType constant name, which aborts model.
            it.tasks.forEachIndexed({ i: Int, task: com.garvotia.api.tasks.model.response.nested.Task ->
                offer.tasks.add(com.garvotia.data.entities.Task(
                        offerId = task.offerId,
                        deliveryId = task.deliveryId,
                        type = com.garvotia.data.entities.Task.TaskType.valueOf(task.type),
                        isIncremental = false,
                        sequence = i
                ).inflate())
            })

            // Sequence restarts at 0 for incremental tasks, so isIncremental tells the two runs
            // apart: two regular tasks and one incremental task give sequences 0, 1 and 0.
            it.incrementalTasks.forEachIndexed({ i: Int, task: com.garvotia.api.tasks.model.response.nested.Task ->
                offer.tasks.add(com.garvotia.data.entities.Task(
                        offerId = task.offerId,
                        deliveryId = task.deliveryId,
                        type = com.garvotia.data.entities.Task.TaskType.valueOf(task.type),
                        isIncremental = true,
                        sequence = i
                ).inflate())
            })
        }

    }


    /**
     * Each read returns a fresh list snapshot, though the entities inside are the same objects the
     * modeler built.
     */
    val backlog : List<Backlog> get() = backlogList.toList()
    val offers : List<com.garvotia.data.entities.Offer> get() = offerList.toList()
    val deliveries : List<com.garvotia.data.entities.Delivery> get() = deliveryList.toList()


    companion object {
        // Builds and fully processes the model in one call. It throws if a current delivery has no
        // offer, if a backlog task names an unknown delivery, if an offer has no tasks, or if a
        // task type is unknown.
        @JvmStatic fun model(response: TasksResponse, isFuture: Boolean) : TaskModeler
            = TaskModeler(response.deliveries, response.backlog, response.offers, isFuture)
    }
}
