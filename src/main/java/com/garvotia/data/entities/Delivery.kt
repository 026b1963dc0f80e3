/*
 * Models one delivery order as a parcelable record that moves between a database row and app
 * objects. toContentValues flattens the constructor fields, including the nested Times block, into
 * column entries, and the companion's fromCursor rebuilds a Delivery from a row, so the two must
 * keep the same column set. Items, locations and bundle state live in mutable body properties that
 * neither the parcel, the row nor data-class equality carries, so callers fill them after
 * construction. Derived getters read the status string and flags to classify the order, build tag
 * lists and report pickup, delivery and return progress, and some of them read those body
 * properties, so those must be set first.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcelable

import com.garvotia.common.models.tasks.AlcoholDropoffTask
import com.garvotia.common.models.tasks.PINVerificationStatus
import com.garvotia.data.entities.embedded.Times
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.Deliveries.Columns

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Kotlin builds equals, hashCode, toString and copy from the primary-constructor properties only,
 * and the Parcelize-generated parcel code uses only those as well, so everything declared in the
 * body is lost across copy() or a parcel round trip.
 */
@Suppress("LongParameterList")
@Parcelize
public data class Delivery(
    val id: String,
    val offerId: String,
    val confirmationCode: String,
    val status: String,
    val estimatedDropOff: Long?,
    val estimatedPickup: Long?,
    val orderTime: Long?,
    val preferredDropOffTime: Long?,
    val foodReadyTime: Long?,
    val isCateringOrder: Boolean,
    val isJustInTimeOrder: Boolean,
    val isLargeOrder: Boolean,
    val isOrderWithAlcohol: Boolean,
    val isOrderWithNonAlcoholItems: Boolean,
    val tipAmount: Double,
    val tipCurrency: String,
    val totalItems: Int,
    val totalDrinks: Int,
    val totalAlcoholicDrinks: Int,
    val setupInstructions: String?,
    val alternateName: String?,
    val alternatePhone: String?,
    val brandName: String?,
    val uncontractedOrderType: String?,
    val uncontractedOrderPlacedTime: Long?,
    val uncontractedOrderPaidForTime: Long?,
    val isContactless: Boolean,
    val contactlessDropoffLocation: String?,
    val contactlessContactMethod: String?,
    val displayOrderNumber: String?,
    val isCurbFlow: Boolean,
    val isVirtualRestaurant: Boolean,
    val alcoholDeliverStatus: String?,
    val isScheduledGroupOrder: Boolean,
    val times: Times,
    val storageType: StorageType,
    val orderType: String?,
    val orderMerchantId: String?,
    val isAmazonKeyEnabled: Boolean,
    val paymentMethods: String?,
    val pinVerificationStatus: PINVerificationStatus?,
    val couldContainDrinks: Boolean,
    val chainId: String?,
    val custId: String?,
    val alcoholDropoffTasks: List<AlcoholDropoffTask>?,
    val orderPickupInstructions: String?,
    val dropoffPhotoRequired: Boolean,
    val dinerUUID: String?
) : Parcelable, GHEntityOutput {

    // Writes one entry per Columns constant used below. The ten constructor members after
    // orderMerchantId, from isAmazonKeyEnabled to dinerUUID, get no entry, which is why fromCursor
    // fills them with defaults.
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.OFFER_ID, offerId)
        put(Columns.CONFIRMATION_CODE, confirmationCode)
        put(Columns.STATUS, status)
        // Nullable Longs are put as they are, so a null estimate is written as a null column value
        // rather than being skipped.
        put(Columns.ESTIMATED_DROP_OFF, estimatedDropOff)
        put(Columns.ESTIMATED_PICK_UP, estimatedPickup)
        // ORDER_TIME holds the top-level orderTime, which is a separate value from times.orderTime
        // written to TIMES_ORDER_TIME below; nothing here keeps the two equal.
        put(Columns.ORDER_TIME, orderTime)
        put(Columns.PREFERRED_DROP_OFF_TIME, preferredDropOffTime)
        put(Columns.FOOD_READY_TIME, foodReadyTime)
        put(Columns.IS_CATERING_ORDER, isCateringOrder)
        put(Columns.IS_JUST_IN_TIME_ORDER, isJustInTimeOrder)
        put(Columns.IS_LARGE_ORDER, isLargeOrder)
        put(Columns.IS_ORDER_WITH_ALCOHOL, isOrderWithAlcohol)
        put(Columns.IS_ORDER_WITH_NON_ALCOHOL_ITEMS, isOrderWithNonAlcoholItems)
        // tipAmount is stored as a Double, with tipCurrency in its own column; no rounding or
        // currency check is done.
        put(Columns.TIP_AMOUNT, tipAmount)
        put(Columns.TIP_CURRENCY, tipCurrency)
        put(Columns.TOTAL_ITEMS, totalItems)
        put(Columns.TOTAL_DRINKS, totalDrinks)
        put(Columns.TOTAL_ALCOHOLIC_DRINKS, totalAlcoholicDrinks)
        put(Columns.SETUP_INSTRUCTIONS, setupInstructions)
        put(Columns.ALTERNATE_NAME, alternateName)
        put(Columns.ALTERNATE_PHONE, alternatePhone)
        put(Columns.BRAND_NAME, brandName)
        put(Columns.UNCONTRACTED_ORDER_TYPE, uncontractedOrderType)
        put(Columns.UNCONTRACTED_ORDER_PLACED_TIME, uncontractedOrderPlacedTime)
        put(Columns.UNCONTRACTED_ORDER_PAID_FOR_TIME, uncontractedOrderPaidForTime)
        put(Columns.IS_CONTACTLESS, isContactless)
        put(Columns.CONTACTLESS_DROPOFF_LOCATION, contactlessDropoffLocation)
        put(Columns.CONTACTLESS_CONTACT_METHOD, contactlessContactMethod)
        // Times is flattened into TIMES_* columns field by field. A field added to Times needs a
        // put here and a matching read in fromCursor, or it will not survive a store and load.
        put(Columns.TIMES_INITIAL_ESTIMATED_CONTENTS_PREP_COMPLETE, times.initialEstimatedPrepComplete)
        put(Columns.TIMES_ESTIMATED_CONTENTS_PREP_COMPLETE, times.estimatedPrepComplete)
        put(Columns.TIMES_ACTUAL_CONTENTS_PREP_COMPLETE, times.actualPrepComplete)
        put(Columns.TIMES_INITIAL_ESTIMATED_PICKUP, times.initialEstimatedPickup)
        put(Columns.TIMES_ESTIMATED_PICKUP, times.estimatedPickup)
        put(Columns.TIMES_ACTUAL_PICKUP, times.actualPickup)
        put(Columns.TIMES_INITIAL_ESTIMATED_DROPOFF, times.initialEstimatedDropoff)
        put(Columns.TIMES_ESTIMATED_DROPOFF, times.estimatedDropoff)
        put(Columns.TIMES_ACTUAL_DROPOFF, times.actualDropoff)
        put(Columns.TIMES_INITIAL_ESTIMATED_PICKUP_ARRIVAL, times.initialEstimatedPickupArrival)
        put(Columns.TIMES_ESTIMATED_PICKUP_ARRIVAL, times.estimatedPickupArrival)
        put(Columns.TIMES_ACTUAL_PICKUP_ARRIVAL, times.actualPickupArrival)
        put(Columns.TIMES_INITIAL_ESTIMATED_DROPOFF_ARRIVAL, times.initialEstimatedDropoffArrival)
        put(Columns.TIMES_ESTIMATED_DROPOFF_ARRIVAL, times.estimatedDropoffArrival)
        put(Columns.TIMES_ACTUAL_DROPOFF_ARRIVAL, times.actualDropoffArrival)
        put(Columns.TIMES_PREFERRED_PICKUP_TIME, times.preferredPickupTime)
        put(Columns.TIMES_PREFERRED_DROPOFF_TIME, times.preferredDropoffTime)
        put(Columns.TIMES_ORDER_TIME, times.orderTime)
        put(Columns.TIMES_RETURN_INITIATED, times.returnInitiatedTime)
        put(Columns.TIMES_RETURN_ARRIVED, times.returnArrivedTime)
        put(Columns.TIMES_RETURN_COMPLETE, times.returnCompleteTime)
        put(Columns.DISPLAY_ORDER_NUMBER, displayOrderNumber)
        put(Columns.IS_CURB_FLOW, isCurbFlow)
        put(Columns.IS_VIRTUAL_RESTAURANT, isVirtualRestaurant)
        put(Columns.ALCOHOL_DELIVERY_STATUS, alcoholDeliverStatus)
        // Stored as the enum constant's name, and fromCursor parses it back with valueOf. Renaming
        // a StorageType constant therefore makes rows written with the old name throw
        // IllegalArgumentException when read.
        put(Columns.STORAGE_TYPE, storageType.name)
        put(Columns.IS_SCHEDULED_GROUP_ORDER, isScheduledGroupOrder)
        put(Columns.ORDER_TYPE, orderType)
        put(Columns.ORDER_MERCHANT_ID, orderMerchantId)
    }

    // Each instance starts with its own empty list. Because it sits outside the constructor,
    // copy() and unparcelling produce a new empty list, and equals ignores its contents.
    @IgnoredOnParcel
    val items = mutableListOf<DeliveryItem>()

    // Follows the same lifecycle as items: starts empty per instance and is not carried by copy(),
    // the parcel or the row.
    @IgnoredOnParcel
    val snpItems = mutableListOf<ShopAndPayItem>()

    // lateinit, so reading it before assignment throws UninitializedPropertyAccessException. This
    // also applies to instances produced by copy(), unparcelling or fromCursor.
    @IgnoredOnParcel
    lateinit var dropoff: Location

    // Must be assigned before deliveryTags is read, because that getter dereferences pickup.
    @IgnoredOnParcel
    lateinit var pickup: Location

    // Follows the same lateinit rule as dropoff.
    @IgnoredOnParcel
    lateinit var returnLocation: Location

    // Starts false on every new instance, including copies and unparcelled ones.
    @IgnoredOnParcel
    var isInBundle: Boolean = false
        // Only code in the same module can change the flag; other callers can only read it.
        internal set

    // Defaults to an empty list. The list type is read-only, so it is replaced as a whole rather
    // than appended to.
    @IgnoredOnParcel
    var associatedOfferIds: List<String> = listOf()

    // Classification returned by deliveryOrderType, which maps each delivery to one value.
    enum class OrderType {
        BASIC,
        SHOP_AND_PAY,
        PLACE_AND_PAY,
        SCHEDULED_GROUP_ORDER,
        CATERING_ORDER,
        UNKNOWN
    }

    // Names the store a delivery belongs to. It is persisted by name in STORAGE_TYPE, and
    // isFutureOrder tests for FUTURE.
    enum class StorageType {
        CURRENT,
        FUTURE,
        HISTORICAL
    }

    enum class PaymentMethods {
        ALBERTSONS_QR_CODE,
        MARQETA,
        PETSMART_MARQETA
    }

    // deliveryTags emits these names as strings, in the order that getter checks its flags rather
    // than in declaration order.
    enum class DeliveryTag {
        LARGE_ORDER,
        BUNDLED_ORDER,
        FUTURE_ORDER,
        CONTACTLESS,
        ALCOHOL,
        JUST_IN_TIME,
        MERCHANT_PHONE_SUPPRESSED,
        VIRTUAL_MERCHANT,
        AMAZON_KEY,
        DELIVERY_CODE
    }

    // value gives progress a numeric order from 0 to 9, with CANCELLED set apart at -1. The status
    // field itself is a String compared against these constant names, not against their values.
    enum class DeliveryStatus(val value: Int) {
        NOT_STARTED(0),
        PICKUP_NOT_ARRIVED(1),
        PICKUP_ARRIVED(2),
        PICKED_UP(3),
        IN_TRANSIT(4),
        DROPOFF_ARRIVED(5),
        DROPPED_OFF(6),
        RETURN_IN_TRANSIT(7),
        RETURN_ARRIVED(8),
        RETURNED(9),
        CANCELLED(-1)
    }

    // Decides from the item tags, not from the isOrderWithAlcohol flag, so the two can disagree.
    // An empty items list, or items whose tags are null, gives false.
    fun containsAlcohol(): Boolean = items.any { it.tags?.contains("ALCOHOL") == true }

    // Builds on pickupCompleted: any status past pickup other than IN_TRANSIT or DROPOFF_ARRIVED
    // counts as done, so "DROPPED_OFF" gives true and "IN_TRANSIT" gives false. Both checks
    // exclude named values rather than listing finished ones, so RETURN_IN_TRANSIT, RETURNED, an
    // empty status or any unrecognised string also gives true. The comparisons are case-sensitive.
    fun deliveryCompleted(): Boolean =
        pickupCompleted() && status != "IN_TRANSIT" && status != "DROPOFF_ARRIVED"

    // The checks run in a fixed priority and the first match wins. For example, a shop-and-pay
    // order that is also a catering order reports SHOP_AND_PAY.
    val deliveryOrderType: OrderType
        get() = when {
            isShopAndPay -> OrderType.SHOP_AND_PAY
            // isOtt already returns false for shop-and-pay orders, so this branch only fires for
            // other orders with a non-empty uncontractedOrderType.
            isOtt -> OrderType.PLACE_AND_PAY
            isScheduledGroupOrder -> OrderType.SCHEDULED_GROUP_ORDER
            isCateringOrder -> OrderType.CATERING_ORDER
            else -> OrderType.BASIC
        }

    // Builds a fresh list on every read, so changing the result does not affect the delivery.
    // Example: a large, contactless order with no other flags set and a pickup that is not
    // phone-suppressed gives [LARGE_ORDER, CONTACTLESS].
    val deliveryTags: ArrayList<String>
        get() {
            val tags = arrayListOf<String>()
            if (isLargeOrder) tags.add(DeliveryTag.LARGE_ORDER.name)
            if (isFutureOrder) tags.add(DeliveryTag.FUTURE_ORDER.name)
            if (isContactless) tags.add(DeliveryTag.CONTACTLESS.name)
            if (isOrderWithAlcohol) tags.add(DeliveryTag.ALCOHOL.name)
            if (isJustInTimeOrder) tags.add(DeliveryTag.JUST_IN_TIME.name)
            // Throws if pickup has not been assigned yet, because pickup is lateinit.
            if (pickup.isPhoneSuppressed) tags.add(DeliveryTag.MERCHANT_PHONE_SUPPRESSED.name)
            if (isVirtualRestaurant) tags.add(DeliveryTag.VIRTUAL_MERCHANT.name)
            if (isAmazonKeyEnabled) tags.add(DeliveryTag.AMAZON_KEY.name)
            // Any non-null verification status adds the tag, whatever its value.
            if (pinVerificationStatus != null) tags.add(DeliveryTag.DELIVERY_CODE.name)
            return tags
        }

    // Items without a diner UUID are grouped under "-1"
    val groupedDeliveryItems: Map<String, List<DeliveryItem>> get() = items.groupBy { it.dinerUuid ?: "-1" }

    // Starts from the raw status and appends markers in a fixed order. Status "PICKED_UP" on a
    // scheduled group order that is also shop-and-pay gives "PICKED_UP, SGO, SNP"; an order with
    // neither flag returns the status unchanged.
    val taskStatusTags: String
        get() {
            var tags = status
            if (isScheduledGroupOrder) {
                tags += ", SGO"
            }
            if (isShopAndPay) {
                tags += ", SNP"
            }
            return tags
        }

    // FUTURE is the only storage type treated as a future order; CURRENT and HISTORICAL both give
    // false.
    val isFutureOrder: Boolean
        get() = storageType == Delivery.StorageType.FUTURE

    // Shop-and-pay overrides everything; otherwise the result is true only when
    // uncontractedOrderType is non-null and non-empty. orderType "SHOP_AND_PAY" with
    // uncontractedOrderType "PHONE_AHEAD" gives false, while a null orderType with "PHONE_AHEAD"
    // gives true. A string of spaces counts as non-empty.
    val isOtt: Boolean
        get() {
            return when {
                isShopAndPay -> false
                uncontractedOrderType?.isNotEmpty() ?: false -> true
                else -> false
            }
        }

    // Exact, case-sensitive match against ORDER_TYPE_ORDER_AT_RESTAURANT. It does not consult
    // isOtt, so it can be true for a shop-and-pay order.
    val isOttPhoneOrderSuppressed: Boolean
        get() = uncontractedOrderType == ORDER_TYPE_ORDER_AT_RESTAURANT

    // The match ignores case, so "shop_and_pay" also counts. A null orderType gives false through
    // the nullable equals extension rather than throwing.
    val isShopAndPay: Boolean
        get() = orderType.equals("SHOP_AND_PAY", ignoreCase = true)

    // Lists the statuses up to and including PICKED_UP, plus CANCELLED, and treats every other
    // string as completed. So "IN_TRANSIT" gives true, "PICKED_UP" gives false, and an empty or
    // unrecognised status gives true.
    fun pickupCompleted(): Boolean =
        status != "NOT_STARTED" &&
            status != "PICKUP_NOT_ARRIVED" &&
            status != "PICKUP_ARRIVED" &&
            status != "PICKED_UP" &&
            status != "CANCELLED"

    // Only the exact string RETURNED counts; RETURN_IN_TRANSIT and RETURN_ARRIVED both give false.
    fun returnCompleted(): Boolean = status == "RETURNED"

    // Acts as the GHEntityInput for Delivery, so rows can be read through Delivery.fromCursor
    // without an existing instance.
    public companion object : GHEntityInput<Delivery> {
        // The members the contract has no column for come back at their defaults.
        override fun fromCursor(cursor: Cursor): Delivery {
            // All reads go through this wrapper, built with the "deliveries" string. fromCursor
            // calls no move method on the cursor, so the caller must position it on the row to
            // read first.
            val c = MappingCursor(cursor, "deliveries")
            // getColumn feeds the non-null parameters and getColumnNullable the nullable ones. The
            // Times initial-estimate, preferred and order-time fields are read as required, while
            // the other estimates and actuals may be null. Body properties such as items and the
            // locations are not restored here and must be set by the caller.
            return Delivery(
                id = c.getColumn(Columns.ID),
                offerId = c.getColumn(Columns.OFFER_ID),
                confirmationCode = c.getColumn(Columns.CONFIRMATION_CODE),
                status = c.getColumn(Columns.STATUS),
                estimatedDropOff = c.getColumnNullable(Columns.ESTIMATED_DROP_OFF),
                estimatedPickup = c.getColumnNullable(Columns.ESTIMATED_PICK_UP),
                orderTime = c.getColumnNullable(Columns.ORDER_TIME),
                preferredDropOffTime = c.getColumnNullable(Columns.PREFERRED_DROP_OFF_TIME),
                foodReadyTime = c.getColumnNullable(Columns.FOOD_READY_TIME),
                isCateringOrder = c.getColumn(Columns.IS_CATERING_ORDER),
                isJustInTimeOrder = c.getColumn(Columns.IS_JUST_IN_TIME_ORDER),
                isLargeOrder = c.getColumn(Columns.IS_LARGE_ORDER),
                isOrderWithAlcohol = c.getColumn(Columns.IS_ORDER_WITH_ALCOHOL),
                isOrderWithNonAlcoholItems = c.getColumn(Columns.IS_ORDER_WITH_NON_ALCOHOL_ITEMS),
                tipAmount = c.getColumn(Columns.TIP_AMOUNT),
                tipCurrency = c.getColumn(Columns.TIP_CURRENCY),
                totalItems = c.getColumn(Columns.TOTAL_ITEMS),
                totalDrinks = c.getColumn(Columns.TOTAL_DRINKS),
                totalAlcoholicDrinks = c.getColumn(Columns.TOTAL_ALCOHOLIC_DRINKS),
                setupInstructions = c.getColumnNullable(Columns.SETUP_INSTRUCTIONS),
                alternateName = c.getColumnNullable(Columns.ALTERNATE_NAME),
                alternatePhone = c.getColumnNullable(Columns.ALTERNATE_PHONE),
                brandName = c.getColumnNullable(Columns.BRAND_NAME),
                uncontractedOrderType = c.getColumnNullable(Columns.UNCONTRACTED_ORDER_TYPE),
                uncontractedOrderPlacedTime = c.getColumnNullable(Columns.UNCONTRACTED_ORDER_PLACED_TIME),
                uncontractedOrderPaidForTime = c.getColumnNullable(Columns.UNCONTRACTED_ORDER_PAID_FOR_TIME),
                isContactless = c.getColumn(Columns.IS_CONTACTLESS),
                contactlessDropoffLocation = c.getColumnNullable(Columns.CONTACTLESS_DROPOFF_LOCATION),
                contactlessContactMethod = c.getColumnNullable(Columns.CONTACTLESS_CONTACT_METHOD),
                displayOrderNumber = c.getColumnNullable(Columns.DISPLAY_ORDER_NUMBER),
                isCurbFlow = c.getColumn(Columns.IS_CURB_FLOW),
                isVirtualRestaurant = c.getColumn(Columns.IS_VIRTUAL_RESTAURANT),
                alcoholDeliverStatus = c.getColumnNullable(Columns.ALCOHOL_DELIVERY_STATUS),
                isScheduledGroupOrder = c.getColumn(Columns.IS_SCHEDULED_GROUP_ORDER),
                times = Times(
                    initialEstimatedPrepComplete = c.getColumn(Columns.TIMES_INITIAL_ESTIMATED_CONTENTS_PREP_COMPLETE),
                    estimatedPrepComplete = c.getColumnNullable(Columns.TIMES_ESTIMATED_CONTENTS_PREP_COMPLETE),
                    actualPrepComplete = c.getColumnNullable(Columns.TIMES_ACTUAL_CONTENTS_PREP_COMPLETE),
                    initialEstimatedPickup = c.getColumn(Columns.TIMES_INITIAL_ESTIMATED_PICKUP),
                    estimatedPickup = c.getColumnNullable(Columns.TIMES_ESTIMATED_PICKUP),
                    actualPickup = c.getColumnNullable(Columns.TIMES_ACTUAL_PICKUP),
                    initialEstimatedDropoff = c.getColumn(Columns.TIMES_INITIAL_ESTIMATED_DROPOFF),
                    estimatedDropoff = c.getColumnNullable(Columns.TIMES_ESTIMATED_DROPOFF),
                    actualDropoff = c.getColumnNullable(Columns.TIMES_ACTUAL_DROPOFF),
                    initialEstimatedPickupArrival = c.getColumn(Columns.TIMES_INITIAL_ESTIMATED_PICKUP_ARRIVAL),
                    estimatedPickupArrival = c.getColumnNullable(Columns.TIMES_ESTIMATED_PICKUP_ARRIVAL),
                    actualPickupArrival = c.getColumnNullable(Columns.TIMES_ACTUAL_PICKUP_ARRIVAL),
                    initialEstimatedDropoffArrival = c.getColumn(Columns.TIMES_INITIAL_ESTIMATED_DROPOFF_ARRIVAL),
                    estimatedDropoffArrival = c.getColumnNullable(Columns.TIMES_ESTIMATED_DROPOFF_ARRIVAL),
                    actualDropoffArrival = c.getColumnNullable(Columns.TIMES_ACTUAL_DROPOFF_ARRIVAL),
                    preferredPickupTime = c.getColumn(Columns.TIMES_PREFERRED_PICKUP_TIME),
                    preferredDropoffTime = c.getColumn(Columns.TIMES_PREFERRED_DROPOFF_TIME),
                    orderTime = c.getColumn(Columns.TIMES_ORDER_TIME),
                    returnInitiatedTime = c.getColumnNullable(Columns.TIMES_RETURN_INITIATED),
                    returnArrivedTime = c.getColumnNullable(Columns.TIMES_RETURN_ARRIVED),
                    returnCompleteTime = c.getColumnNullable(Columns.TIMES_RETURN_COMPLETE)
                ),
                storageType = StorageType.valueOf(c.getColumn(Columns.STORAGE_TYPE)),
                orderType = c.getColumnNullable(Columns.ORDER_TYPE),
                orderMerchantId = c.getColumnNullable(Columns.ORDER_MERCHANT_ID),
                isAmazonKeyEnabled = false,
                paymentMethods = null,
                pinVerificationStatus = null,
                couldContainDrinks = false,
                chainId = null,
                custId = null,
                alcoholDropoffTasks = null,
                orderPickupInstructions = null,
                dropoffPhotoRequired = false,
                dinerUUID = null
            )
        }

        /**
         * Builds a Delivery with every parameter defaulted. Required Times values default to 1000,
         * the tip to 1.0, and the counts to one item, one drink and one alcoholic drink. With the
         * default empty status, pickupCompleted and deliveryCompleted return true and
         * returnCompleted returns false, so a test about progress should pass a status.
         * dropoffPhotoRequired is always false and dinerUUID always null, since no parameter sets
         * them.
         */
        public fun createTestDelivery(
            id: String = "",
            offerId: String = "",
            confirmationCode: String = "",
            status: String = "",
            estimatedDropOff: Long? = null,
            estimatedPickup: Long? = null,
            orderTime: Long? = null,
            preferredDropOffTime: Long? = null,
            foodReadyTime: Long? = null,
            isCateringOrder: Boolean = false,
            isJustInTimeOrder: Boolean = false,
            isLargeOrder: Boolean = false,
            isOrderWithAlcohol: Boolean = false,
            isOrderWithNonAlcoholItems: Boolean = true,
            tipAmount: Double = 1.0,
            tipCurrency: String = "",
            totalItems: Int = 1,
            totalDrinks: Int = 1,
            totalAlcoholicDrinks: Int = 1,
            setupInstructions: String? = null,
            alternateName: String? = null,
            alternatePhone: String? = null,
            brandName: String? = null,
            uncontractedOrderType: String? = null,
            uncontractedOrderPlacedTime: Long? = null,
            uncontractedOrderPaidForTime: Long? = null,
            isContactless: Boolean = false,
            contactlessDropoffLocation: String? = null,
            contactlessContactMethod: String? = null,
            displayOrderNumber: String? = null,
            isCurbFlow: Boolean = false,
            isVirtualRestaurant: Boolean = false,
            alcoholDeliverStatus: String? = null,
            isScheduledGroupOrder: Boolean = false,
            orderType: String? = null,
            orderMerchantId: String? = null,
            amazonKeyEnabled: Boolean = false,
            paymentMethods: String? = null,
            timesInitialEstimatedPrepComplete: Long = 1000,
            timesEstimatedPrepComplete: Long? = null,
            timesActualPrepComplete: Long? = null,
            timesInitialEstimatedPickup: Long = 1000,
            timesEstimatedPickup: Long? = null,
            timesActualPickup: Long? = null,
            timesInitialEstimatedDropoff: Long = 1000,
            timesEstimatedDropoff: Long? = null,
            timesActualDropoff: Long? = null,
            timesInitialEstimatedPickupArrival: Long = 1000,
            timesEstimatedPickupArrival: Long? = null,
            timesActualPickupArrival: Long? = null,
            timesInitialEstimatedDropoffArrival: Long = 1000,
            timesEstimatedDropoffArrival: Long? = null,
            timesActualDropoffArrival: Long? = null,
            timesPreferredPickupTime: Long = 1000,
            timesPreferredDropoffTime: Long = 1000,
            timesOrderTime: Long = 1000,
            storageType: StorageType = StorageType.CURRENT,
            returnInitiatedTime: Long? = null,
            returnArrivedTime: Long? = null,
            returnCompleteTime: Long? = null,
            pinVerificationStatus: PINVerificationStatus? = null,
            couldContainDrinks: Boolean = false,
            chainId: String? = null,
            custId: String? = null,
            alcoholDropoffTasks: List<AlcoholDropoffTask>? = null,
            cardinalDirectionFromPickupToDropoff: String? = null,
            orderPickupInstructions: String? = null
        ): Delivery = Delivery(
            id = id,
            offerId = offerId,
            confirmationCode = confirmationCode,
            status = status,
            estimatedDropOff = estimatedDropOff,
            estimatedPickup = estimatedPickup,
            orderTime = orderTime,
            preferredDropOffTime = preferredDropOffTime,
            foodReadyTime = foodReadyTime,
            isCateringOrder = isCateringOrder,
            isJustInTimeOrder = isJustInTimeOrder,
            isLargeOrder = isLargeOrder,
            isOrderWithAlcohol = isOrderWithAlcohol,
            isOrderWithNonAlcoholItems = isOrderWithNonAlcoholItems,
            tipAmount = tipAmount,
            tipCurrency = tipCurrency,
            totalItems = totalItems,
            totalDrinks = totalDrinks,
            totalAlcoholicDrinks = totalAlcoholicDrinks,
            setupInstructions = setupInstructions,
            alternateName = alternateName,
            alternatePhone = alternatePhone,
            brandName = brandName,
            uncontractedOrderType = uncontractedOrderType,
            uncontractedOrderPlacedTime = uncontractedOrderPlacedTime,
            uncontractedOrderPaidForTime = uncontractedOrderPaidForTime,
            isContactless = isContactless,
            contactlessDropoffLocation = contactlessDropoffLocation,
            contactlessContactMethod = contactlessContactMethod,
            displayOrderNumber = displayOrderNumber,
            isCurbFlow = isCurbFlow,
            isVirtualRestaurant = isVirtualRestaurant,
            alcoholDeliverStatus = alcoholDeliverStatus,
            isScheduledGroupOrder = isScheduledGroupOrder,
            orderType = orderType,
            orderMerchantId = orderMerchantId,
            isAmazonKeyEnabled = amazonKeyEnabled,
            paymentMethods = paymentMethods,
            times = Times(
                initialEstimatedPrepComplete = timesInitialEstimatedPrepComplete,
                estimatedPrepComplete = timesEstimatedPrepComplete,
                actualPrepComplete = timesActualPrepComplete,
                initialEstimatedPickup = timesInitialEstimatedPickup,
                estimatedPickup = timesEstimatedPickup,
                actualPickup = timesActualPickup,
                initialEstimatedDropoff = timesInitialEstimatedDropoff,
                estimatedDropoff = timesEstimatedDropoff,
                actualDropoff = timesActualDropoff,
                initialEstimatedPickupArrival = timesInitialEstimatedPickupArrival,
                estimatedPickupArrival = timesEstimatedPickupArrival,
                actualPickupArrival = timesActualPickupArrival,
                initialEstimatedDropoffArrival = timesInitialEstimatedDropoffArrival,
                estimatedDropoffArrival = timesEstimatedDropoffArrival,
                actualDropoffArrival = timesActualDropoffArrival,
                preferredPickupTime = timesPreferredPickupTime,
                preferredDropoffTime = timesPreferredDropoffTime,
                orderTime = timesOrderTime,
                returnInitiatedTime = returnInitiatedTime,
                returnArrivedTime = returnArrivedTime,
                returnCompleteTime = returnCompleteTime
            ),
            storageType = storageType,
            pinVerificationStatus = pinVerificationStatus,
            couldContainDrinks = couldContainDrinks,
            chainId = chainId,
            custId = custId,
            alcoholDropoffTasks = alcoholDropoffTasks,
            orderPickupInstructions = orderPickupInstructions,
            dropoffPhotoRequired = false,
            dinerUUID = null
        )

        public const val AGE_VERIFICATION_SUCCESS: String = "AGE_VERIFICATION_SUCCESS"
        public const val VERIFY_DINER_AGE_PENDING: String = "VERIFY_DINER_AGE_PENDING"
        public const val AGE_FAILURE_RETURN_ALCOHOL: String = "AGE_FAILURE_RETURN_ALCOHOL"
        /**
         * Equals the name of DeliveryStatus.RETURN_IN_TRANSIT, which is the form status strings
         * take, so it can be compared with status directly.
         */
        public const val RETURN_IN_TRANSIT: String = "RETURN_IN_TRANSIT"
        /**
         * Read by isOttPhoneOrderSuppressed, which compares uncontractedOrderType to it exactly.
         */
        public const val ORDER_TYPE_ORDER_AT_RESTAURANT: String = "ORDER_AT_RESTAURANT"
        /**
         * A delivery with this uncontractedOrderType, and not shop-and-pay, gives isOtt true but
         * isOttPhoneOrderSuppressed false.
         */
        public const val ORDER_TYPE_PHONE_AHEAD: String = "PHONE_AHEAD"
    }
}
