/*
 * Turns one network task snapshot (a deliveries map, a backlog list and an offers list) into
 * database entity lists. All the work runs in the init block while the object is built: deliveries
 * first, then backlog, then offers, and each step fills its own private list. Instances come only
 * from the two companion `model` overloads, which decide whether every entity is marked current or
 * future. The future overload passes an empty backlog. Time strings are parsed to epoch
 * milliseconds, and nested delivery items are built breadth-first through a queue of NestedItem
 * pairs.
 */
package com.garvotia.driver.legacy

import com.garvotia.common.util.TimeConverter
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.data.entities.Location
import com.garvotia.driver.tasks.model.Delivery
import com.garvotia.driver.tasks.model.FutureTaskInfo
import com.garvotia.driver.tasks.model.Offer
import com.garvotia.driver.tasks.model.Task
import com.garvotia.driver.tasks.model.TaskInfo
import org.joda.time.format.ISODateTimeFormat

/**
 * Utilities class for converting network models to database models
 *
 * @property sourceDeliveries a network deliveries map
 * @property sourceBacklog a network backlog list
 * @property sourceOffers a network offers list
 *
 * @constructor Build a local Delivery list to be added to the database
 */
class ActiveTaskModeler private constructor(private val sourceDeliveries: Map<String, Delivery>,
                                            private val sourceBacklog: List<Task>,
                                            private val sourceOffers: List<Offer>,
                                            private val isFuture: Boolean) {
    /**
     * Filled once during construction by processDeliveries. The backlog and offer lists below are
     * filled the same way by their own process method and are read only through the getters.
     */
    private val deliveryList = ArrayList<com.garvotia.data.entities.Delivery>()
    private val backlogList = ArrayList<com.garvotia.data.entities.Backlog>()
    private val offerList = ArrayList<com.garvotia.data.entities.Offer>()

    /**
     * Helper function to help search offers and backlog for offer ids that can
     * be used in the primary constructor.
     * @param deliveryId a delivery id to find the offer id parent of
     * @return the offer id as a string
     */
    private fun getOfferId(deliveryId: String): String {
        // Lookup order is: an offer whose tasks mention the delivery, then a backlog entry with
        // that delivery id, then the delivery id itself. For example, delivery "d1" found in
        // neither list gets offer id "d1". This works inside init because constructor properties
        // are assigned before the init block runs.
        return sourceOffers.firstOrNull { it.tasks.any { it.deliveryId == deliveryId } }?.offerId ?: sourceBacklog.firstOrNull { it.deliveryId == deliveryId }?.offerId ?: deliveryId
    }

    /**
     * helper function to convert times objects to one db entity.
     */
    private fun mapTimes(times: com.garvotia.driver.tasks.model.Times): com.garvotia.data.entities.embedded.Times {
        // The initial, preferred and order times are parsed unconditionally. The estimated, actual
        // and return times are optional and stay null when the network value is null.
        return com.garvotia.data.entities.embedded.Times(
                initialEstimatedPrepComplete = parseTimeToTimestamp(times.initialEstimatedPrepComplete),
                estimatedPrepComplete = times.estimatedPrepComplete?.let { parseTimeToTimestamp(it) },
                actualPrepComplete = times.actualPrepComplete?.let { parseTimeToTimestamp(it) },
                initialEstimatedPickup = parseTimeToTimestamp(times.initialEstimatedPickup),
                estimatedPickup = times.estimatedPickup?.let { parseTimeToTimestamp(it) },
                actualPickup = times.actualPickup?.let { parseTimeToTimestamp(it) },
                initialEstimatedDropoff = parseTimeToTimestamp(times.initialEstimatedDropoff),
                estimatedDropoff = times.estimatedDropoff?.let { parseTimeToTimestamp(it) },
                actualDropoff = times.actualDropoff?.let { parseTimeToTimestamp(it) },
                initialEstimatedPickupArrival = parseTimeToTimestamp(times.initialEstimatedPickupArrival),
                estimatedPickupArrival = times.estimatedPickupArrival?.let { parseTimeToTimestamp(it) },
                actualPickupArrival = times.actualPickupArrival?.let { parseTimeToTimestamp(it) },
                initialEstimatedDropoffArrival = parseTimeToTimestamp(times.initialEstimatedDropoffArrival),
                estimatedDropoffArrival = times.estimatedDropoffArrival?.let { parseTimeToTimestamp(it) },
                actualDropoffArrival = times.actualDropoffArrival?.let { parseTimeToTimestamp(it) },
                preferredPickupTime = parseTimeToTimestamp(times.preferredPickupTime),
                preferredDropoffTime = parseTimeToTimestamp(times.preferredDropoffTime),
                orderTime = parseTimeToTimestamp(times.orderTime),
                returnInitiatedTime = times.returnInitiatedTime?.let { parseTimeToTimestamp(it) },
                returnArrivedTime = times.returnArrivedTime?.let { parseTimeToTimestamp(it) },
                returnCompleteTime = times.returnCompleteTime?.let { parseTimeToTimestamp(it) }
        )
    }

    /**
     * The string must match Joda's full ISO date-time format, offset included. Otherwise
     * parseDateTime throws, the exception leaves the constructor, and nothing is modeled.
     */
    private fun parseTimeToTimestamp(time: String): Long = ISODateTimeFormat.dateTime().parseDateTime(time).millis

    /**
     * Makes one Backlog entity per network backlog entry, in list order. It reads only
     * sourceBacklog, so it does not depend on the deliveries having been processed first.
     */
    private fun processBacklog() {
        for ((index, domainBacklog) in sourceBacklog.withIndex()) {
            val deliveryId = domainBacklog.deliveryId
            val offerId = domainBacklog.offerId
            val taskType = domainBacklog.taskType
            // sequence is the zero-based position in the backlog list, so the server's order
            // survives storage. For example, the third entry gets 2.
            val backlog = com.garvotia.data.entities.Backlog(deliveryId = deliveryId, offerId = offerId, type = taskType, sequence = index).inflate()
            backlogList.add(backlog)
        }
    }

    /**
     * The map key becomes the delivery id and the prefix for the location ids. Items take their
     * deliveryId from the network object's id field instead.
     */
    private fun processDeliveries() {
        for ((deliveryId, domainDelivery) in sourceDeliveries) {

            // Unlike the embedded times, these top-level times are all optional and become null
            // when absent.
            val estimatedDropoffTime = domainDelivery.estimatedDropoffTime?.let { parseTimeToTimestamp(it) }
            val estimatedPickupTime = domainDelivery.estimatedPickupTime?.let { parseTimeToTimestamp(it) }
            val orderTime = domainDelivery.orderTime?.let { parseTimeToTimestamp(it) }
            val preferredDropoffTime = domainDelivery.preferredDropoffTime?.let { parseTimeToTimestamp(it) }
            val foodIsReadyTime = domainDelivery.foodIsReadyTime?.let { parseTimeToTimestamp(it) }

            // The offer id comes from getOfferId, the status is stored as the enum constant's
            // name, and the tip amount is converted to Double. dinerUUID keeps only the first key
            // of the diners map, and is null if the map is null or empty.
            val delivery =
                com.garvotia.data.entities.Delivery(
                    deliveryId,
                    getOfferId(deliveryId),
                    domainDelivery.confirmationCode,
                    domainDelivery.status.name,
                    estimatedDropoffTime,
                    estimatedPickupTime,
                    orderTime,
                    preferredDropoffTime,
                    foodIsReadyTime,
                    domainDelivery.cateringOrder,
                    domainDelivery.justInTime,
                    domainDelivery.largeOrder,
                    domainDelivery.hasAlcohol,
                    domainDelivery.hasNonAlcohol,
                    domainDelivery.tip.amount.toDouble(),
                    domainDelivery.tip.currency,
                    domainDelivery.totalItems,
                    domainDelivery.totalDrinks,
                    domainDelivery.totalAlcohol,
                    domainDelivery.setupInstructions,
                    domainDelivery.alternateName,
                    domainDelivery.alternatePhone,
                    domainDelivery.brandName,
                    domainDelivery.uncontractedOrderType,
                    domainDelivery.uncontractedTimesPlacedAt,
                    domainDelivery.uncontractedTimesPaidForTime,
                    domainDelivery.isContactless,
                    domainDelivery.contactlessDropoffLocation,
                    domainDelivery.contactlessContactMethod,
                    domainDelivery.displayOrderNumber,
                    domainDelivery.curbFlow,
                    domainDelivery.isVirtualRestaurant,
                    null,
                    isScheduledGroupOrder = domainDelivery.isScheduledGroupOrder,
                    times = mapTimes(domainDelivery.times),
                    storageType = if (isFuture) {
                        // Future storage is chosen only when the object was built by
                        // model(FutureTaskInfo).
                        com.garvotia.data.entities.Delivery.StorageType.FUTURE
                    } else {
                        com.garvotia.data.entities.Delivery.StorageType.CURRENT
                    },
                    orderType = domainDelivery.orderType,
                    orderMerchantId = domainDelivery.orderMerchantId,
                    // The legacy response carries none of the fields below; they take the values
                    // of a delivery that has them unset.
                    isAmazonKeyEnabled = false,
                    paymentMethods = null,
                    pinVerificationStatus = null,
                    couldContainDrinks = false,
                    chainId = null,
                    custId = null,
                    alcoholDropoffTasks = null,
                    orderPickupInstructions = null,
                    dropoffPhotoRequired = false,
                    dinerUUID = domainDelivery.diners?.keys?.firstOrNull()
                )


            // Location ids are the delivery id plus a suffix: delivery "42" gives "42_p" here,
            // "42_d" for dropoff and "42_r" for return. A missing geofence radius becomes 0.
            delivery.pickup =
                Location(
                    "${delivery.id}_p",
                    delivery.id,
                    domainDelivery.pickup.name,
                    domainDelivery.pickup.companyName,
                    domainDelivery.pickup.address.line1,
                    domainDelivery.pickup.address.line2,
                    domainDelivery.pickup.address.city,
                    domainDelivery.pickup.address.state,
                    domainDelivery.pickup.address.zip,
                    domainDelivery.pickup.address.crossStreet,
                    domainDelivery.pickup.phone,
                    domainDelivery.pickup.notes,
                    domainDelivery.pickup.geo.lat,
                    domainDelivery.pickup.geo.lng,
                    domainDelivery.pickup.geofenceMeters ?: 0,
                    domainDelivery.pickup.phoneSuppressed,
                    isFuture
                )

            // Built like the pickup but from the dropoff data, with the "_d" suffix.
            delivery.dropoff =
                Location(
                    "${delivery.id}_d",
                    delivery.id,
                    domainDelivery.dropoff.name,
                    domainDelivery.dropoff.companyName,
                    domainDelivery.dropoff.address.line1,
                    domainDelivery.dropoff.address.line2,
                    domainDelivery.dropoff.address.city,
                    domainDelivery.dropoff.address.state,
                    domainDelivery.dropoff.address.zip,
                    domainDelivery.dropoff.address.crossStreet,
                    domainDelivery.dropoff.phone,
                    domainDelivery.dropoff.notes,
                    domainDelivery.dropoff.geo.lat,
                    domainDelivery.dropoff.geo.lng,
                    domainDelivery.dropoff.geofenceMeters ?: 0,
                    domainDelivery.dropoff.phoneSuppressed,
                    isFuture
                )

            // Copies every field of the pickup, so the return location is the pickup place stored
            // under its own "_r" id.
            delivery.returnLocation =
                Location(
                    "${delivery.id}_r",
                    delivery.id,
                    domainDelivery.pickup.name,
                    domainDelivery.pickup.companyName,
                    domainDelivery.pickup.address.line1,
                    domainDelivery.pickup.address.line2,
                    domainDelivery.pickup.address.city,
                    domainDelivery.pickup.address.state,
                    domainDelivery.pickup.address.zip,
                    domainDelivery.pickup.address.crossStreet,
                    domainDelivery.pickup.phone,
                    domainDelivery.pickup.notes,
                    domainDelivery.pickup.geo.lat,
                    domainDelivery.pickup.geo.lng,
                    domainDelivery.pickup.geofenceMeters ?: 0,
                    domainDelivery.pickup.phoneSuppressed,
                    isFuture
                )
            // The delivery is added before its items are built. The list holds this same object,
            // so the items attached below still reach getDeliveries.
            deliveryList.add(delivery)

            // Each top-level network item becomes a DeliveryItem on the delivery. Tags are joined
            // with commas, so ["hot","spicy"] becomes "hot,spicy" and an empty list becomes "".
            // The diner name is looked up by the item's dinerUuid and is null when there is no
            // diners map or no matching key.
            for (item in domainDelivery.deliveryItems) {
                val deliveryItem = DeliveryItem(
                    0L,
                    deliveryId = domainDelivery.id,
                    null,
                    description = item.name,
                    quantity = item.quantity,
                    totalItems = item.totalItems,
                    tags = item.tags.joinToString(","),
                    dinerName = domainDelivery.diners?.get(item.dinerUuid)?.name,
                    dinerUuid = item.dinerUuid
                )
                delivery.items.add(deliveryItem)
                // building items can be complicated
                val searchQueue = ArrayList<NestedItem>()
                // Only items that have children are queued. A leaf item needs nothing more.
                if (item.subItems.any()) {
                    searchQueue.add(NestedItem(deliveryItem, item.subItems))
                }
                // removeAt(0) takes the oldest entry, so the tree is walked breadth-first.
                // Example: item A has children B and C, and B has child D. The queue starts as
                // [A:(B,C)]. B and C are attached to A and B is queued, then D is attached to B.
                while (searchQueue.isNotEmpty()) {
                    val couple = searchQueue.removeAt(0)
                    for (child in couple.children) {
                        val subItem = DeliveryItem(
                            0L,
                            deliveryId = domainDelivery.id,
                            null,
                            description = child.name,
                            quantity = child.quantity,
                            totalItems = child.totalItems,
                            tags = child.tags.joinToString(","),
                            dinerName = domainDelivery.diners?.get(child.dinerUuid)?.name,
                            dinerUuid = child.dinerUuid
                        )
                        // The parent was built before this pair was queued, so each child is
                        // attached to an existing object and the source nesting is kept.
                        couple.parent.subItems.add(subItem)
                        // The new subItem becomes the parent for its own children in a later pass.
                        if (child.subItems.any()) {
                            searchQueue.add(NestedItem(subItem, child.subItems))
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes one Offer entity per network offer, then its tasks. An offer with an empty tasks list
     * makes first() throw NoSuchElementException.
     */
    private fun processOffers() {
        for (offer in sourceOffers) {
            // The delivery id is taken from the first regular task. Missing total and incremental
            // times default to 0. Fields the legacy response lacks are set to null, false, or true
            // for quoteAndDistanceTotalsStillValid.
            val offerUnit = com.garvotia.data.entities.Offer(
                id = offer.offerId,
                deliveryId = offer.tasks.first().deliveryId,
                expirationTime = TimeConverter.mapLongDateToTimestamp(offer.expirationTime),
                // The legacy response has no offer time: the offer counts as offered when it is
                // modeled.
                offeredTime = System.currentTimeMillis(),
                quoteTotal = offer.quoteTotal,
                quoteCurrency = offer.quoteCurrency,
                tipTotal = offer.tipTotal,
                tipCurrency = offer.tipCurrency,
                incrementalQuoteTotal = offer.incrementalQuoteTotal,
                incrementalQuoteCurrency = offer.incrementalQuoteCurrency,
                incrementalTip = offer.incrementalTipTotal,
                incrementalTipCurrency = offer.incrementalTipCurrency,
                enRouteBundle = offer.enRouteBundle,
                isFuture = isFuture,
                totalDistance = offer.totalDistance,
                incrementalDistance = offer.incrementalDistance,
                totalTime = offer.totalTime ?: 0,
                incrementalTime = offer.incrementalTime ?: 0,
                autoAccepted = false,
                storageType = if (isFuture) com.garvotia.data.entities.Delivery.StorageType.FUTURE else com.garvotia.data.entities.Delivery.StorageType.CURRENT,
                autoAcceptedConfirmed = null,
                quoteAndDistanceTotalsStillValid = true,
                estimatedDeliveryTime = null,
                payPerMileCurrency = null,
                highPayDisplayText = null,
                payPerMileAmount = null,
                _tags = null
            )

            offerList.add(offerUnit)

            // Regular tasks are numbered from 0 in list order with isIncremental false. valueOf
            // throws IllegalArgumentException when taskType is not exactly the name of a TaskType
            // constant.
            for ((index, task) in offer.tasks.withIndex()) {
                val taskUnit = com.garvotia.data.entities.Task(deliveryId = task.deliveryId, offerId = task.offerId, type = com.garvotia.data.entities.Task.TaskType.valueOf(task.taskType), isIncremental = false, sequence = index).inflate()
                offerUnit.tasks.add(taskUnit)
            }

            // Incremental tasks are also numbered from 0 but go into the same tasks list. Only
            // sequence together with isIncremental tells the tasks apart: two regular tasks and
            // one incremental task give (0,false), (1,false), (0,true).
            for ((index, task) in offer.incrementalTasks.withIndex()) {
                val taskUnit = com.garvotia.data.entities.Task(
                    deliveryId = task.deliveryId, offerId = task.offerId, type = com.garvotia.data.entities.Task.TaskType.valueOf(task.taskType),
                    isIncremental = true,
                    sequence = index
                ).inflate()
                offerUnit.tasks.add(taskUnit)
            }

        }
    }

    /**
     * Each getter returns a new list, so callers cannot add to or remove from the internal list.
     * The entity objects inside are the same instances the modeler built.
     */
    fun getBacklog(): List<com.garvotia.data.entities.Backlog> = backlogList.toList()
    fun getDeliveries(): List<com.garvotia.data.entities.Delivery> = deliveryList.toList()
    fun getOffers(): List<com.garvotia.data.entities.Offer> = offerList.toList()

    /**
     * This block must stay below the list properties. Property initializers and init blocks run in
     * source order, so moving it up would make the process methods run while the lists are still
     * null.
     */
    init {
        processDeliveries()
        processBacklog()
        processOffers()
    }

    /**
     * These are the only way to build an instance. Each fully models its input at once, so the
     * getters can be called right away.
     */
    companion object {
        /**
         * Models a current snapshot: the backlog is kept and every entity is marked CURRENT.
         */
        @JvmStatic
        fun model(taskInfo: TaskInfo) = ActiveTaskModeler(
            taskInfo.deliveries,
            taskInfo.backlog,
            taskInfo.offers,
            false
        )

        /**
         * Models a future snapshot: the backlog is empty, so getBacklog returns an empty list, and
         * every entity, location and offer is marked FUTURE.
         */
        @JvmStatic
        fun model(futureTaskInfo: FutureTaskInfo) = ActiveTaskModeler(
            futureTaskInfo.deliveries,
            listOf(),
            futureTaskInfo.offers,
            true
        )
    }

    /**
     * DeliveryItems on a mapped Delivery can have subItems. This is the form that DeliveryItems take
     * while being processed in a queue. We shouldn't create new DeliveryItems if the parent is not created,
     * so this [NestedItem] object keeps reference to both the parent and children item, which has not yet
     * been processed.
     */
    data class NestedItem(val parent:DeliveryItem, val children:List<com.garvotia.driver.model.DeliveryItem>)
}
