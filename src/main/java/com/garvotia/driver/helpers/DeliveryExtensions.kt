/*
 * Derives flags, identifiers, display strings and tag lists from a Delivery entity for the driver
 * screens. Many of these hinge on isPickupOrReturnTask, which treats every status except
 * IN_TRANSIT and DROPOFF_ARRIVED as pickup-side, so title, coordinates and address parts come from
 * either pickup or dropoff. Status-order checks parse the status string into DeliveryStatus and
 * compare its numeric values. Waypoint ids are built from backlogTaskType and turned back into
 * delivery ids by waypointIdToDeliveryId. The tag builders resolve labels through the passed
 * Context.
 */
package com.garvotia.driver.helpers

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.garvotia.common.models.tasks.AlcoholDropoffTask
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Delivery.DeliveryStatus
import com.garvotia.data.entities.Delivery.DeliveryStatus.DROPOFF_ARRIVED
import com.garvotia.data.entities.Delivery.DeliveryStatus.IN_TRANSIT
import com.garvotia.data.entities.Delivery.DeliveryStatus.PICKED_UP
import com.garvotia.data.entities.Delivery.DeliveryStatus.PICKUP_ARRIVED
import com.garvotia.driver.R
import com.garvotia.driver.data.model.ContactlessContactMethod
import com.garvotia.driver.data.model.ContactlessDropoffLocation
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffPhotoData
import com.garvotia.driver.views.compose.TagData
import com.garvotia.driver.views.compose.TagType
import org.joda.time.DateTime

/**
 * paymentMethods holds comma-separated names, and a match needs an exact entry between commas;
 * null paymentMethods gives false.
 */
fun Delivery.hasQrCodePaymentMethod() =
    paymentMethods?.split(",")?.any { it == "ALBERTSONS_QR_CODE" } ?: false

fun Delivery.hasMarqetaPaymentMethod() =
    paymentMethods?.split(",")?.any { it == "MARQETA" } ?: false

/**
 * An ID scan is required when the task list has ID_SCAN or when the order is flagged as alcohol,
 * even if alcoholDropoffTasks is null.
 */
fun Delivery.requiresIdScan() =
    (alcoholDropoffTasks?.contains(AlcoholDropoffTask.ID_SCAN) ?: false) || isOrderWithAlcohol

fun Delivery.requiresSignature() =
    alcoholDropoffTasks?.contains(AlcoholDropoffTask.SIGNATURE) ?: false

fun Delivery.alcoholFlowCompleted(): Boolean {
    return alcoholDeliverStatus == "AGE_VERIFICATION_SUCCESS"
}

/**
 * Only the first comma-separated entry is used, so for "A,B" only "A" is parsed; a name that isn't
 * a PaymentMethods constant gives null instead of throwing.
 */
val Delivery.defaultPaymentMethod: Delivery.PaymentMethods?
    get() = paymentMethods?.split(",")?.firstOrNull()?.let {
        try {
            Delivery.PaymentMethods.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

/**
 * A null paid time counts as 0, so the order counts as paid only when a positive value is stored.
 */
fun Delivery.orderHasBeenPaidFor() =
    (uncontractedOrderPaidForTime ?: 0) > 0

/**
 * Both conditions must hold: the status is pickup-side and it is one of the three return statuses.
 */
fun Delivery.isReturnTask() =
    isPickupOrReturnTask() &&
        (status == "RETURN_IN_TRANSIT"
            || status == "RETURN_ARRIVED"
            || status == "RETURNED")

/**
 * valueOf throws IllegalArgumentException when status isn't a DeliveryStatus name. This and the
 * next three checks depend on the enum's value ordering, so this is true for PICKED_UP and any
 * status with a larger value.
 */
fun Delivery.hasGotOrder() =
    DeliveryStatus.valueOf(status).value >= PICKED_UP.value

fun Delivery.hasArrivedAtPickup() =
    DeliveryStatus.valueOf(status).value >= PICKUP_ARRIVED.value

fun Delivery.hasArrivedAtDropoff() =
    DeliveryStatus.valueOf(status).value >= DROPOFF_ARRIVED.value

fun Delivery.statusIsBeforeDropoff() =
    DeliveryStatus.valueOf(status).value < IN_TRANSIT.value

/**
 * The checks run in order, so an unfinished pickup gives PICKUP even when the dropoff is also
 * unfinished; RETURN applies only once both are completed.
 */
val Delivery.backlogTaskType: Backlog.TaskType
    get() = when {
        pickupCompleted().not() -> Backlog.TaskType.PICKUP
        deliveryCompleted().not() -> Backlog.TaskType.DROPOFF
        else -> Backlog.TaskType.RETURN
    }

/**
 * Joins a type prefix to a delivery id, such as "DROPOFF_123". A return uses the pickup's id.
 */
val Delivery.waypointId: String
    get() = when (backlogTaskType) {
        Backlog.TaskType.PICKUP -> "PICKUP_${pickup.deliveryId}"
        Backlog.TaskType.DROPOFF -> "DROPOFF_${dropoff.deliveryId}"
        Backlog.TaskType.RETURN -> "RETURN_${pickup.deliveryId}"
    }

fun Delivery.isPickupOrReturnTask() =
    status != "IN_TRANSIT" &&
        status != "DROPOFF_ARRIVED"

/**
 * Reverses waypointId by dropping the prefix and anything from the first comma on, so
 * "RETURN_42,x" becomes "42". A string without a known prefix is returned unchanged.
 */
fun String.waypointIdToDeliveryId() =
    when {
        startsWith("PICKUP") -> substringAfter("PICKUP_").substringBefore(",")
        startsWith("DROPOFF") -> substringAfter("DROPOFF_").substringBefore(",")
        startsWith("RETURN") -> substringAfter("RETURN_").substringBefore(",")
        else -> this
    }

/**
 * address, address2 and city are the status-dependent properties below, so this shows pickup or
 * dropoff fields. A blank address2 is skipped with its separator, giving "1 Main St, Springfield".
 */
val Delivery.shortConcatenatedAddress: String
    get() = buildString {
        append(address)
        append(", ")
        if (!address2.isNullOrBlank()) {
            append(address2)
            append(", ")
        }
        append(city)
    }

/**
 * Always reads dropoff fields, whatever the status.
 */
val Delivery.dropoffConcatenatedAddress: String
    get() = buildString {
        append(dropoff.address1)
        append(", ")
        if (!dropoff.address2.isNullOrBlank()) {
            append(dropoff.address2)
            append(", ")
        }
        append(dropoff.city)
    }

/**
 * Scheduled group orders show the dropoff company name when it is non-null; otherwise the dropoff
 * person's name is used.
 */
val Delivery.dinerName: String
    get() {
        if (isScheduledGroupOrder) {
            val sgoDropoffName = dropoff.companyName
            if (sgoDropoffName != null) {
                return sgoDropoffName
            }
        }
        return dropoff.name
    }

/**
 * Returns null unless the order is a future order. Otherwise it formats the estimated pickup or
 * dropoff time as a day label, using the later-today and tomorrow strings.
 */
fun Delivery.getSgoBannerText(context: Context, isPickup: Boolean): String? {
    return if (isFutureOrder) {
        val time: Long?
        if (isPickup) {
            time = estimatedPickup
        } else {
            time = estimatedDropOff
        }
        val dateTime = DateTime(time)
        context.getString(
            R.string.future_delivery_day_text,
            TimeHelper.getDayString(
                dateTime,
                context.getString(R.string.later_today),
                context.getString(R.string.tomorrow_lower)
            )
        )
    } else {
        null
    }
}

/**
 * Pickup-side tasks show the pickup name; dropoff tasks show the dropoff name formatted by
 * FormatHelper.
 */
val Delivery.title
    get() = if (isPickupOrReturnTask()) pickup.name else FormatHelper.getDinerDisplayName(
        dropoff.name
    )
val Delivery.lng
    get() = (if (isPickupOrReturnTask()) pickup else dropoff).lng
val Delivery.lat
    get() = (if (isPickupOrReturnTask()) pickup else dropoff).lat
/**
 * Builds a LatLng from the same side that lat and lng pick.
 */
val Delivery.location
    get() = if (isPickupOrReturnTask()) {
        LatLng(pickup.lat, pickup.lng)
    } else {
        LatLng(dropoff.lat, dropoff.lng)
    }
val Delivery.city
    get() = (if (isPickupOrReturnTask()) pickup else dropoff).city
val Delivery.state
    get() = (if (isPickupOrReturnTask()) pickup else dropoff).state
val Delivery.zip
    get() = (if (isPickupOrReturnTask()) pickup else dropoff).zip
val Delivery.address
    get() = (if (isPickupOrReturnTask()) pickup else dropoff).address1
val Delivery.address2
    get() = (if (isPickupOrReturnTask()) pickup else dropoff).address2
/**
 * Uses alternateName when it is non-empty, and otherwise the dropoff name.
 */
val Delivery.contactName
    get() = if (alternateName.isNullOrEmpty().not()) alternateName!! else dropoff.name
/**
 * Bundles the ids, the contactless method and location looked up by their stored names, and the
 * dropoff notes and address lines for the photo flow.
 */
val Delivery.dropoffPhotoData
    get() = DropoffPhotoData(
        offerId,
        id,
        ContactlessContactMethod.getByName(contactlessContactMethod),
        ContactlessDropoffLocation.getByName(contactlessDropoffLocation),
        dropoff.notes,
        dropoff.address1,
        dropoff.address2,
        isContactless
    )
/**
 * Falls back to the internal id when the display number is null or empty.
 */
val Delivery.orderNumber
    get() = if (displayOrderNumber.isNullOrEmpty()) id else displayOrderNumber!!

/**
 * Tags are added in a fixed order: setup, then exactly one of contact-free or hand-to-diner, then
 * key, then alcohol or drink, then large. For example, a contactless large alcohol order gives
 * [CONTACT_FREE, ALCOHOL, LARGE]. hideDropoffTags skips the first group.
 */
fun Delivery.getTagDataCompose(context: Context, hideDropoffTags: Boolean): List<TagData> {
    val taskTags = mutableListOf<TagData>()
    if (!hideDropoffTags) {
        // A local copy lets the nullable property be smart-cast for the null and empty checks.
        val setupInstructions = setupInstructions
        if (isCateringOrder && setupInstructions != null && setupInstructions.isNotEmpty()) {
            taskTags.add(
                TagData(
                    TagType.SETUP_REQUIRED,
                    R.drawable.tag_platter,
                    context.getString(R.string.dropoff_details_setup_required_tag)
                )
            )
        }
        if (isContactless) {
            taskTags.add(
                TagData(
                    TagType.CONTACT_FREE,
                    R.drawable.ic_contact_free,
                    context.getString(R.string.dropoff_details_contact_free_tag)
                )
            )
        } else {
            taskTags.add(
                TagData(
                    TagType.HAND_TO_DINER,
                    R.drawable.ic_hand_to_diner,
                    context.getString(R.string.dropoff_details_hand_to_diner_tag)
                )
            )
        }
        if (isAmazonKeyEnabled) {
            taskTags.add(
                TagData(
                    TagType.AMAZON_KEY,
                    R.drawable.ic_amazon_key,
                    context.getString(R.string.dropoff_details_amazon_key_tag)
                )
            )
        }
    }

    // Alcohol takes precedence, so the drink tag is added only for non-alcohol orders with a
    // positive drink count.
    if (isOrderWithAlcohol) {
        taskTags.add(
            TagData(TagType.ALCOHOL, R.drawable.ic_alcohol, context.getString(R.string.dropoff_details_alcohol_tag))
        )
    } else if (totalDrinks > 0) {
        taskTags.add(
            TagData(TagType.CONTAINS_DRINK, R.drawable.ic_drink, context.getString(R.string.dropoff_details_contains_drink_tag))
        )
    }
    if (isLargeOrder) {
        taskTags.add(
            TagData(TagType.LARGE, R.drawable.tag_megaphone, context.getString(R.string.pickup_large_tag))
        )
    }
    return taskTags
}

/**
 * This mirrors the order-level tags of getTagDataCompose. Keep both in step.
 */
fun Delivery.getOrderLevelTags(context: Context): List<TagData> {
    // Gives the same list as getTagDataCompose with hideDropoffTags set to true.
    val taskTags = mutableListOf<TagData>()
    if (isOrderWithAlcohol) {
        taskTags.add(
            TagData(TagType.ALCOHOL, R.drawable.ic_alcohol, context.getString(R.string.dropoff_details_alcohol_tag))
        )
    } else if (totalDrinks > 0) {
        taskTags.add(
            TagData(TagType.CONTAINS_DRINK, R.drawable.ic_drink, context.getString(R.string.dropoff_details_contains_drink_tag))
        )
    }
    if (isLargeOrder) {
        taskTags.add(
            TagData(TagType.LARGE, R.drawable.tag_megaphone, context.getString(R.string.pickup_large_tag))
        )
    }
    return taskTags
}
/**
 * Always returns a one-element list holding the SNP tag.
 */
fun Delivery.getSnpTagData(context: Context): List<TagData> {
    val taskTags = mutableListOf<TagData>()
    taskTags.add(
        TagData(TagType.SNP, R.drawable.icn_shopping_cart, context.getString(R.string.pickup_snp_tag))
    )
    return taskTags
}

fun Delivery.getTaskDetailsTitleText(context: Context): String {
    // Each listed order type maps to its own header string, and any other order type yields an
    // empty string.
    return when (deliveryOrderType) {
        Delivery.OrderType.BASIC -> {
            context.getString(R.string.dropoff_details_header_standard)
        }
        Delivery.OrderType.CATERING_ORDER -> {
            context.getString(R.string.dropoff_details_header_catering)
        }
        Delivery.OrderType.SHOP_AND_PAY -> {
            context.getString(R.string.dropoff_details_header_snp)
        }
        Delivery.OrderType.SCHEDULED_GROUP_ORDER -> {
            context.getString(R.string.dropoff_details_header_sgo)
        }
        Delivery.OrderType.PLACE_AND_PAY -> {
            context.getString(R.string.dropoff_details_header_pnp)
        }
        else -> ""
    }
}
