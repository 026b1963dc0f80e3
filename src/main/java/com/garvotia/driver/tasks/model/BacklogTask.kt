/*
 * Adapts one Backlog record to the Waypoint interface, so that a backlog stop can be handled like
 * any other route stop. The backlog type string ("PICKUP", "RETURN" or anything else) picks the
 * table that turns the delivery status into a waypoint status, the WaypointType that is reported
 * and the list the object adds itself to when built. Most getters read straight from
 * backlog.delivery or backlog.location, and most setters drop their value. Status, order status,
 * the waypoint links and merged pickups are the only state that can change after construction.
 * Parcelling writes only the Backlog and rebuilds everything else from it.
 */
package com.garvotia.driver.tasks.model

import android.content.ContentValues
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.entities.Backlog
import com.garvotia.data.provider.ProviderContract.Deliveries.DeliveryStatus
import com.garvotia.driver.data.model.ContactlessContactMethod
import com.garvotia.driver.data.model.ContactlessDropoffLocation
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.api.courier.models.request.Address
import com.garvotia.driver.model.DeliveryItem
import com.garvotia.driver.model.Location
import com.garvotia.driver.model.OrderStatus
import com.garvotia.driver.model.StatusType
import com.garvotia.driver.model.WaypointType
import com.garvotia.driver.model.pay.QuoteItem
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * Properties and the init block run top to bottom, and each of them reads backlog. That works
 * because backlog is a constructor property, so it is assigned before any of them run.
 */
class BacklogTask(private val backlog: Backlog): Waypoint {
    /**
     * Holds the deliveries merged into a pickup stop. A PICKUP backlog seeds it with its own
     * delivery, so it is never empty for pickups. Any entry here switches getId to the merged
     * form.
     */
    private val pickups:MutableList<com.garvotia.data.entities.Delivery> = ArrayList()
    private val deliveryWaypoints:MutableList<Waypoint> = ArrayList()
    private val returnWaypoints: MutableList<Waypoint> = ArrayList()

    /**
     * Chosen by backlog type. For example, a delivery status of IN_TRANSIT gives DEPARTED for a
     * pickup but NOT_ARRIVED for a return or dropoff. A status string with no matching branch
     * gives null.
     */
    private var statusValue: StatusType? = when (backlog.type) {
        "PICKUP" -> translatePickupStatus()
        "RETURN" -> translateReturnStatus()
        else -> translateDropoffStatus()
    }

    /**
     * Unlike status, this does not depend on backlog type.
     */
    private var orderStatusValue: OrderStatus? = translateOrderStatus()
    override fun getStatus(): StatusType? = statusValue
    override fun setStatus(value: StatusType?) { statusValue = value }
    override fun getOrderStatus(): OrderStatus? = orderStatusValue
    override fun setOrderStatus(value: OrderStatus?) { orderStatusValue = value }
    /**
     * Set in init only for PICKUP backlogs. Other types get it only through addPickupWaypoint, and
     * reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var pickupWaypoint:Waypoint

    /**
     * Only the exact strings "PICKUP", "RETURN" and "DROPOFF" place the object in a list. Any
     * other type joins none, even though it still gets dropoff status and the DELIVERY type.
     */
    init {
        when (backlog.type) {
            "PICKUP" -> {
                pickups.add(backlog.delivery)
                pickupWaypoint = this
            }
            "RETURN" -> returnWaypoints.add(this)
            "DROPOFF" -> deliveryWaypoints.add(this)
        }
    }

    /**
     * For example, type "DROPOFF" with deliveryId "abc" gives "DROPOFF_abc".
     */
    private fun buildWaypointId(): String = "${backlog.type}_${backlog.deliveryId}"

    /**
     * Compares against enum names because delivery.status is held as a string. Only
     * DROPOFF_ARRIVED reports ARRIVED. Every earlier stage is NOT_ARRIVED, and completion,
     * cancellation and every return stage count as DEPARTED.
     */
    fun translateDropoffStatus(): StatusType? {
        return when (backlog.delivery.status) {
            DeliveryStatus.NOT_STARTED.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.PICKUP_NOT_ARRIVED.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.PICKUP_ARRIVED.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.PICKED_UP.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.IN_TRANSIT.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.DROPOFF_ARRIVED.name -> StatusType.ARRIVED
            DeliveryStatus.DROPPED_OFF.name -> StatusType.DEPARTED
            DeliveryStatus.CANCELLED.name -> StatusType.DEPARTED
            DeliveryStatus.RETURN_IN_TRANSIT.name -> StatusType.DEPARTED
            DeliveryStatus.RETURN_ARRIVED.name -> StatusType.DEPARTED
            DeliveryStatus.RETURNED.name -> StatusType.DEPARTED
            else -> null
        }
    }

    /**
     * A pickup counts as ARRIVED from PICKUP_ARRIVED through PICKED_UP. From IN_TRANSIT onward the
     * stop has been left, so it reports DEPARTED.
     */
    fun translatePickupStatus(): StatusType? {
        return when (backlog.delivery.status) {
            DeliveryStatus.NOT_STARTED.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.PICKUP_NOT_ARRIVED.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.PICKUP_ARRIVED.name -> StatusType.ARRIVED
            DeliveryStatus.PICKED_UP.name -> StatusType.ARRIVED
            DeliveryStatus.IN_TRANSIT.name -> StatusType.DEPARTED
            DeliveryStatus.DROPOFF_ARRIVED.name -> StatusType.DEPARTED
            DeliveryStatus.DROPPED_OFF.name -> StatusType.DEPARTED
            DeliveryStatus.CANCELLED.name -> StatusType.DEPARTED
            DeliveryStatus.RETURN_IN_TRANSIT.name -> StatusType.DEPARTED
            DeliveryStatus.RETURN_ARRIVED.name -> StatusType.DEPARTED
            DeliveryStatus.RETURNED.name -> StatusType.DEPARTED
            else -> null
        }
    }

    /**
     * The stop stays NOT_ARRIVED through the whole outbound trip, including DROPPED_OFF. The three
     * return stages map to their own StatusType values, and CANCELLED ends it as DEPARTED.
     */
    fun translateReturnStatus(): StatusType? {
        return when (backlog.delivery.status) {
            DeliveryStatus.NOT_STARTED.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.PICKUP_NOT_ARRIVED.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.PICKUP_ARRIVED.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.PICKED_UP.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.IN_TRANSIT.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.DROPOFF_ARRIVED.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.DROPPED_OFF.name -> StatusType.NOT_ARRIVED
            DeliveryStatus.CANCELLED.name -> StatusType.DEPARTED
            DeliveryStatus.RETURN_IN_TRANSIT.name -> StatusType.RETURN_IN_TRANSIT
            DeliveryStatus.RETURN_ARRIVED.name -> StatusType.RETURN_ARRIVED
            DeliveryStatus.RETURNED.name -> StatusType.RETURNED
            else -> null
        }
    }

    /**
     * The return stages have no branch here, so they fall through to null, as unknown strings do.
     */
    private fun translateOrderStatus(): OrderStatus?{
        return when (backlog.delivery.status) {
            DeliveryStatus.NOT_STARTED.name-> OrderStatus.Confirmed
            DeliveryStatus.PICKUP_NOT_ARRIVED.name-> OrderStatus.Confirmed
            DeliveryStatus.PICKUP_ARRIVED.name-> OrderStatus.Confirmed
            DeliveryStatus.PICKED_UP.name -> OrderStatus.PickedUp
            DeliveryStatus.IN_TRANSIT.name -> OrderStatus.OutForDelivery
            DeliveryStatus.DROPOFF_ARRIVED.name -> OrderStatus.OutForDelivery
            DeliveryStatus.DROPPED_OFF.name -> OrderStatus.Delivered
            DeliveryStatus.CANCELLED.name -> OrderStatus.Cancelled
            else -> null
        }
    }

    /**
     * Null is ignored. No duplicate check is made, so the same waypoint can appear more than once.
     */
    override fun addDeliveryWaypoint(waypoint: Waypoint?) {
        if (waypoint!=null){
            deliveryWaypoints.add(waypoint)
        }
    }

    /**
     * Replaces any earlier link, including the self link a pickup sets in init.
     */
    override fun addPickupWaypoint(pickup: Waypoint) {
        pickupWaypoint = pickup
    }

    /**
     * For example, merged pickups with ids "a" and "b" give "PICKUP_a,PICKUP_b".
     */
    override fun buildMergedWaypointId(): String {
        return getIds().joinToString(",")
    }

    /**
     * Equality and hashCode both use getId, which keeps the two consistent. Because merging a
     * pickup changes the id, mutate an instance before storing it in a hashed collection, not
     * after.
     */
    override fun equals(other: Any?): Boolean = other is BacklogTask && getId() == other.getId()

    override fun getAddress(): Address = Address(backlog.location)
    override fun setAddress(value: Address) = Unit

    override fun getAlternateName(): String? = backlog.delivery.alternateName

    override fun getAlternatePhone(): String? = backlog.delivery.alternatePhone

    override fun getBrandName(): String? = backlog.delivery.brandName
    override fun getCompanyName(): String? = backlog.location.companyName
    override fun getContactlessContactMethod(): ContactlessContactMethod? = backlog.delivery.contactlessContactMethod?.let { ContactlessContactMethod.getByName(it) }

    override fun getContactlessDropoffLocation(): ContactlessDropoffLocation? = backlog.delivery.contactlessDropoffLocation?.let { ContactlessDropoffLocation.getByName(it) }
    /**
     * Each call returns a new, empty ContentValues.
     */
    override fun getDeliveryContentValues(): ContentValues = ContentValues()

    override fun setDeliveryId(value: String?) = Unit
    override fun getDeliveryId() = backlog.deliveryId

    /**
     * Built only from merged pickups, so it is empty for return and dropoff backlogs. Repeated ids
     * collapse into one.
     */
    override fun getDeliveryIds(): MutableSet<String> = pickups.map { it.id }.toMutableSet()

    override fun getDeliveryItems(): Array<DeliveryItem> = backlog.delivery.items.map { DeliveryItem(it) }.toTypedArray()
    override fun getDeliveryWaypoints(): List<Waypoint> = deliveryWaypoints

    /**
     * Falls back to the internal delivery id when there is no display order number.
     */
    override fun getDisplayId(): String? = backlog.delivery.displayOrderNumber ?: backlog.delivery.id
    override fun setDisplayId(value: String?) = Unit

    override fun getDropOffName(): String = FormatHelper.getDinerDisplayName(backlog.delivery.dropoff.name)
    /**
     * The preferred drop-off time takes priority over the estimate. DateTime.toString prints
     * ISO-8601 in the default zone, unlike the UTC-formatted getters below.
     */
    override fun getDropoffTime(): String? =
        (backlog.delivery.preferredDropOffTime ?: backlog.delivery.estimatedDropOff)?.let { DateTime(it).toString() }

    override fun getEstimateTime(): String? = null
    override fun setEstimateTime(value: String?) = Unit

    override fun setEstimatedPickupTime(value: String?) = Unit
    /**
     * Prints ISO-8601 with milliseconds, always in UTC, and returns null when there is no
     * estimate.
     */
    override fun getEstimatedPickupTime(): String? {
        return backlog.delivery.estimatedPickup?.let {
            ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).print(it)
        }
    }

    override fun setfoodReadyTime(value: String?) = Unit
    override fun getFoodReadyTime(): String? {
        return backlog.delivery.foodReadyTime?.let {
            ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).print(it)
        }
    }
    override fun getGeofenceId(): String? = null

    /**
     * The stored radius in meters is converted to Float.
     */
    override fun getGeofenceRadius() = backlog.location.geoFenceRadiusMeters.toFloat()
    /**
     * LinkedHashMap keeps the source map's key order. Each list is a new ArrayList, so callers can
     * change it without touching the backlog.
     */
    override fun getGroupedDeliveryItems(): MutableMap<String, MutableList<DeliveryItem>> {
        val map = backlog.delivery.groupedDeliveryItems
        return map.map { (k, v) -> k to ArrayList(v.map { i -> DeliveryItem(i) }) }
            .toMap(LinkedHashMap<String, MutableList<DeliveryItem>>())
    }

    override fun setId(value: String?) = Unit
    /**
     * Pickup backlogs always have pickups, so they use the comma-joined merged id. Returns and
     * dropoffs use "TYPE_deliveryId".
     */
    override fun getId(): String = if (pickups.any()) buildMergedWaypointId() else buildWaypointId()

    override fun setIds(value: Array<out String>?) = Unit
    /**
     * Returns one "PICKUP_<id>" entry per merged delivery, in merge order.
     */
    override fun getIds() = pickups.map {"PICKUP_${it.id}"}.toTypedArray()

    override fun getInstruction(): String? = backlog.location.notes

    override fun isCatering(): Boolean = backlog.delivery.isCateringOrder
    override fun isContactless(): Boolean = backlog.delivery.isContactless

    override fun isJustInTime(): Boolean = backlog.delivery.isJustInTimeOrder

    override fun setLargeOrder(value: Boolean) = Unit
    override fun isLargeOrder() = backlog.delivery.isLargeOrder

    override fun setLocation(value: Location?) = Unit
    override fun getLocation(): Location = Location(backlog.location.lat, backlog.location.lng)

    override fun getLocationContentValues(): ContentValues = ContentValues()

    override fun getLocationId(): Long = TODO("Not yet implemented")

    override fun isMerchantPhoneSuppressed(): Boolean = backlog.location.isPhoneSuppressed
    override fun setMerchantPhoneSuppressed(value: Boolean) = Unit

    override fun setName(value: String?) = Unit
    /**
     * Only the DELIVERY type goes through the diner display formatter. Pickup and return stops use
     * the location name unchanged.
     */
    override fun getName(): String? {
        return when (type) {
            WaypointType.DELIVERY -> FormatHelper.getDinerDisplayName(backlog.location.name)
            else -> backlog.location.name
        }
    }

    override fun setOrderId(value: String?) = Unit
    override fun getOrderId() = backlog.deliveryId

    override fun setOrderTime(value: String?) = Unit
    override fun getOrderTime(): String? {
        return backlog.delivery.orderTime?.let {
            ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).print(it)
        }
    }

    override fun hasAlcohol() = backlog.delivery.isOrderWithAlcohol
    /**
     * True only when a placed time is present and positive. Both null and 0 give false.
     */
    override fun isOrderPlaced() = backlog.delivery.uncontractedOrderPlacedTime?.let { it > 0 } ?: false

    override fun isOtt() = backlog.delivery.isOtt
    override fun isOttPhoneOrderSuppressed() = backlog.delivery.isOttPhoneOrderSuppressed

    /**
     * A missing timestamp is reported as 0.
     */
    override fun getOttPaidForTimestamp(): Long = backlog.delivery.uncontractedOrderPaidForTime ?: 0

    override fun getOttPlacedTimestamp(): Long = backlog.delivery.uncontractedOrderPlacedTime ?: 0

    override fun ottType(): String? {
        return backlog.delivery.uncontractedOrderType
    }

    override fun getPhone(): String? = backlog.location.phone
    override fun setPhone(value: String?) = Unit
    /**
     * Reports the status of the linked pickup waypoint. For a pickup backlog that is this object,
     * so it equals getStatus.
     */
    override fun getPickupStatus(): StatusType? = getPickupWaypoint().status

    override fun getPickupWaypoint(): Waypoint {
        return pickupWaypoint
    }

    /**
     * Same value and format as getEstimatedPickupTime.
     */
    override fun getPickupTime(): String? {
        return backlog.delivery.estimatedPickup?.let {
            ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).print(it)
        }
    }

    override fun getQuoteBreakdown(): Array<QuoteItem> = emptyArray()

    override fun getQuoteTotal(): Double? = quoteTotalValue()
    override fun setQuoteTotal(value: Double?) = Unit

    override fun getSetupInstructions(): String? {
            return backlog.delivery.setupInstructions
        }
    override fun setSetupInstructions(value: String?) = Unit

    override fun getTaskId(): Long = 0

    override fun getTaskIds(): List<Long> = ArrayList<Long>()

    override fun getTip(): Double? = tipValue()
    override fun getTotalAlcohol(): Int = backlog.delivery.totalAlcoholicDrinks

    override fun getTotalDrinks(): Int = backlog.delivery.totalDrinks

    override fun getTotalItems(): Int = backlog.delivery.totalItems
    override fun setTotalItems(value: Int) = Unit
    override fun getTripId(): String? {
            return backlog.offerId
        }
    override fun setTripId(value: String?) = Unit

    override fun isVirtualRestaurant() = backlog.delivery.isVirtualRestaurant

    /**
     * Any type other than RETURN or PICKUP, including DROPOFF and unknown strings, is reported as
     * DELIVERY.
     */
    override fun getType(): WaypointType {
        return when(backlog.type){
            "RETURN" ->WaypointType.RETURN
            "PICKUP" -> WaypointType.PICKUP
            else -> WaypointType.DELIVERY
        }
    }
    override fun setType(value: WaypointType) = Unit
    override fun isScheduledGroupOrder(): Boolean = backlog.delivery.isScheduledGroupOrder

    override fun addTaskId(id: Long) =Unit

    override fun hashCode(): Int {
        return getId().hashCode()
    }

    /**
     * Only pickup backlogs accept merges; other types ignore them. Each accepted merge grows
     * getIds and changes getId and hashCode.
     */
    override fun mergePickupTask(delivery: com.garvotia.data.entities.Delivery) {
        if (backlog.type == "PICKUP"){
            pickups.add(delivery)
        }
    }

    override fun getSortOrder() = 0
    /**
     * getSortOrder is 0 here, so the result is the negation of the other waypoint's sort order. A
     * null waypoint counts as 0.
     */
    override fun compareTo(waypoint: Waypoint?): Int = getSortOrder() - (waypoint?.getSortOrder()?:0)
    override fun mergePickupTask(delivery: Delivery?) =Unit

    // Tip amount is stored in cents
    fun tipValue(): Double  = backlog.delivery.tipAmount / 100.0

    /**
     * Always 0.0, so getQuoteTotal never returns null.
     */
    fun quoteTotalValue(): Double = 0.0

    override fun setTaskId(value: Long) = Unit

    /**
     * Reads back the single Backlog that writeToParcel wrote and rebuilds the object from it.
     * Status changes, merged pickups and waypoint links made after construction are therefore not
     * restored.
     */
    companion object CREATOR : Parcelable.Creator<BacklogTask> {
        override fun createFromParcel(parcel: Parcel): BacklogTask {
            return BacklogTask(
                parcel.readParcelable(BacklogTask::class.java.classLoader)
            )
        }

        /**
         * The array starts filled with nulls and has the requested size.
         */
        override fun newArray(size: Int): Array<BacklogTask?> {
            return arrayOfNulls(size)
        }
    }

    override fun setAlternateName(value: String?) = Unit
    override fun setAlternatePhone(value: String?) = Unit
    override fun setQuoteBreakdown(array: Array<out QuoteItem>?) = Unit

    override fun describeContents(): Int = 0
    /**
     * Must stay in step with createFromParcel, which expects exactly one parcelable holding the
     * Backlog.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.backlog, flags)
    }

}
