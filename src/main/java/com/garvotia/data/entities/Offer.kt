/*
 * Offer holds one delivery offer's pay, tip, distance and time figures, with a mapping to and from
 * rows of the offers provider table. The tag list and the high-pay flags are computed once, at
 * construction, from the private tag string. Callers fill the tasks and deliveries lists
 * afterwards, and those lists drive the order count, the attribute map and the per-delivery
 * checks. Body properties are not parcelled, so an unparcelled copy has empty lists and isOttOffer
 * false, while its tags are parsed again from the parcelled tag string.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcelable
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.Offers.Columns
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Suppress("LongParameterList")
@Parcelize
data class Offer(
    val id: String,
    val deliveryId: String,
    val expirationTime: Long,
    val offeredTime: Long,
    val quoteTotal: Long,
    val quoteCurrency: String,
    val tipTotal: Long,
    val tipCurrency: String,
    val incrementalQuoteTotal: Long,
    val incrementalQuoteCurrency: String,
    val incrementalTip: Long,
    val incrementalTipCurrency: String,
    val enRouteBundle: Boolean,
    val isFuture: Boolean,
    val totalDistance: Double,
    val incrementalDistance: Double?,
    val totalTime: Int,
    val incrementalTime: Int?,
    val autoAccepted: Boolean,
    val storageType: Delivery.StorageType,
    val autoAcceptedConfirmed: Boolean?,
    val quoteAndDistanceTotalsStillValid: Boolean,
    val estimatedDeliveryTime: Int?,
    val payPerMileCurrency: String?,
    val highPayDisplayText: String?,
    val payPerMileAmount: Long?,
    private val _tags: String?
) : Parcelable, GHEntityOutput {

    /**
     * Only the columns below are written. offeredTime, autoAccepted, storageType, the pay-per-mile
     * fields and the tag string are left out, so a store-then-load round trip loses them.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.DELIVERY_ID, deliveryId)
        put(Columns.EXPIRATION_TIME, expirationTime)
        put(Columns.QUOTE_TOTAL, quoteTotal)
        put(Columns.QUOTE_CURRENCY, quoteCurrency)
        put(Columns.TIP_TOTAL, tipTotal)
        put(Columns.TIP_CURRENCY, tipCurrency)
        put(Columns.INCREMENTAL_QUOTE_TOTAL, incrementalQuoteTotal)
        put(Columns.INCREMENTAL_QUOTE_CURRENCY, incrementalQuoteCurrency)
        put(Columns.INCREMENTAL_TIP, incrementalTip)
        put(Columns.INCREMENTAL_TIP_CURRENCY, incrementalTipCurrency)
        put(Columns.EN_ROUTE_BUNDLE, enRouteBundle)
        put(Columns.IS_FUTURE, isFuture)
        put(Columns.TOTAL_DISTANCE, totalDistance)
        put(Columns.INCREMENTAL_DISTANCE, incrementalDistance)
        put(Columns.TOTAL_TIME, totalTime)
        put(Columns.INCREMENTAL_TIME, incrementalTime)
    }
    /**
     * Mutable flag that isOtt falls back on only when no deliveries are attached.
     */
    @IgnoredOnParcel
    var isOttOffer: Boolean = false

    // Parsed from the comma-separated tag string; unknown tags are skipped
    @IgnoredOnParcel
    val tags: List<Tag> =
        _tags?.split(", ")?.mapNotNull { tag -> Tag.entries.find { it.tagName.trim() == tag } }.orEmpty()

    /**
     * getOrderCount counts these in pairs, so they take precedence over deliveries whenever any
     * are present.
     */
    @IgnoredOnParcel
    val tasks: MutableList<Task> = mutableListOf()

    @IgnoredOnParcel
    val deliveries: MutableList<Delivery> = mutableListOf()

    /**
     * Falls back from incrementalTime to estimatedDeliveryTime, then to 0. An offer built by
     * fromCursor has no estimatedDeliveryTime, so it yields incrementalTime or 0.
     */
    fun getEstimatedTime(): Int = incrementalTime ?: estimatedDeliveryTime ?: 0

    /**
     * Integer division: 6 tasks give 3 orders, and 5 tasks give 2. With no tasks, each attached
     * delivery counts as one order.
     */
    fun getOrderCount(): Int {
        return if (tasks.any()) tasks.size / 2 else deliveries.size
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds three single-key attributes. The tag set merges every delivery's tags without
     * duplicates and has no defined order. BUNDLED_ORDER is added only if at least one delivery
     * exists. For example, deliveries tagged {A} and {A, B} with bundling give A, B and
     * BUNDLED_ORDER. The order type comes from the first delivery only, or is UNKNOWN when the
     * list is empty.
     */
    fun buildAttributeMapFromOffer(deliveryWasBundled: Boolean): HashMap<String, List<String>> {
        val tags = HashSet<String>()
        deliveries.forEach {
            tags.addAll(it.deliveryTags)
            if (deliveryWasBundled) {
                tags.add(Delivery.DeliveryTag.BUNDLED_ORDER.toString())
            }
        }
        return hashMapOf(
            "offerId" to listOf(id),
            "orderType" to listOf(
                deliveries.firstOrNull()?.deliveryOrderType?.toString() ?: Delivery.OrderType.UNKNOWN.toString()
            ),
            "tags" to tags.toList()
        )
    }

    /**
     * Fixed at construction from tags, so a WONDER tag also makes the offer high pay. The string
     * is split on comma plus space, so "HIGH_PAY,WONDER" is one token that matches no tag.
     */
    @IgnoredOnParcel
    val isHighPay: Boolean = tags.contains(Tag.HIGH_PAY) || tags.contains(Tag.WONDER)

    @IgnoredOnParcel
    val isWonder: Boolean = tags.contains(Tag.WONDER)

    // region Delivery Property Computed Booleans
    fun hasAlcohol() = deliveries.any { it.totalAlcoholicDrinks > 0 }

    /**
     * Each of these delivery checks is true when any single delivery qualifies. They are false
     * when the deliveries list is empty.
     */
    fun hasDrinks() = deliveries.any { it.totalDrinks > 0 }

    fun isAmazonKeyEnabled() = deliveries.any { it.isAmazonKeyEnabled }

    fun isCatering() = deliveries.any { it.isCateringOrder }

    fun isContactless() = deliveries.any { it.isContactless }

    fun isLargeOder() = deliveries.any { it.isLargeOrder }

    /**
     * Once any delivery is attached, the result comes only from the deliveries, and the isOttOffer
     * flag is ignored.
     */
    fun isOtt(): Boolean {
        return if (deliveries.any()) deliveries.any { it.uncontractedOrderType != null } else isOttOffer
    }

    fun isSgo() = deliveries.any { it.isScheduledGroupOrder }

    fun isSnp() = deliveries.any { it.isShopAndPay }

    // endregion

    enum class Tag(val tagName: String) {
        /**
         * Parsing compares each token against the trimmed tagName, so the names must stay
         * identical to the incoming tag strings.
         */
        WONDER("WONDER"),
        HIGH_PAY("HIGH_PAY"),
        PAY_PER_MILE("PAY_PER_MILE")
    }

    enum class Metadata {
        Miles,
        Items,
        Count,
        Minutes,
        PerMile
    }

    /**
     * The companion is the GHEntityInput for Offer, so readers build offers through it.
     */
    companion object : GHEntityInput<Offer> {
        const val COLUMN_ID = "_id"

        // The members the contract has no column for come back at their defaults; the storage type
        // follows is_future.
        override fun fromCursor(cursor: Cursor): Offer {
            val c = MappingCursor(cursor, "offers")
            // Read once because it sets both isFuture and the derived storageType: true maps to
            // FUTURE and false to CURRENT.
            val isFuture: Boolean = c.getColumn(Columns.IS_FUTURE)
            // The tag string comes back null, so the loaded offer has no tags, and isHighPay and
            // isWonder are false.
            return Offer(
                id = c.getColumn(Columns.ID),
                deliveryId = c.getColumn(Columns.DELIVERY_ID),
                expirationTime = c.getColumn(Columns.EXPIRATION_TIME),
                offeredTime = 0,
                quoteTotal = c.getColumn(Columns.QUOTE_TOTAL),
                quoteCurrency = c.getColumn(Columns.QUOTE_CURRENCY),
                tipTotal = c.getColumn(Columns.TIP_TOTAL),
                tipCurrency = c.getColumn(Columns.TIP_CURRENCY),
                incrementalQuoteTotal = c.getColumn(Columns.INCREMENTAL_QUOTE_TOTAL),
                incrementalQuoteCurrency = c.getColumn(Columns.INCREMENTAL_QUOTE_CURRENCY),
                incrementalTip = c.getColumn(Columns.INCREMENTAL_TIP),
                incrementalTipCurrency = c.getColumn(Columns.INCREMENTAL_TIP_CURRENCY),
                enRouteBundle = c.getColumn(Columns.EN_ROUTE_BUNDLE),
                isFuture = isFuture,
                totalDistance = c.getColumn(Columns.TOTAL_DISTANCE),
                incrementalDistance = c.getColumnNullable(Columns.INCREMENTAL_DISTANCE),
                totalTime = c.getColumn(Columns.TOTAL_TIME),
                incrementalTime = c.getColumnNullable(Columns.INCREMENTAL_TIME),
                autoAccepted = false,
                storageType = if (isFuture) Delivery.StorageType.FUTURE else Delivery.StorageType.CURRENT,
                autoAcceptedConfirmed = null,
                quoteAndDistanceTotalsStillValid = false,
                estimatedDeliveryTime = null,
                payPerMileCurrency = null,
                highPayDisplayText = null,
                payPerMileAmount = null,
                _tags = null
            )
        }
    }
}
