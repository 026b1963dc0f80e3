package com.garvotia.data.entities

import android.os.Parcelable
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
) : Parcelable {
    /**
     * Not parcelled, so this resets to false after unparcelling. It is read only when the offer
     * has no deliveries.
     */
    @IgnoredOnParcel
    var isOttOffer: Boolean = false

    // Parsed from the comma-separated tag string; unknown tags are skipped
    @IgnoredOnParcel
    val tags: List<Tag> =
        _tags?.split(", ")?.mapNotNull { tag -> Tag.entries.find { it.tagName.trim() == tag } }.orEmpty()

    /**
     * Not parcelled. Both lists come back empty after unparcelling and must be refilled.
     */
    @IgnoredOnParcel
    val tasks: MutableList<Task> = mutableListOf()

    @IgnoredOnParcel
    val deliveries: MutableList<Delivery> = mutableListOf()

    /**
     * The incremental time is preferred, and the result is 0 when both times are null.
     */
    fun getEstimatedTime(): Int = incrementalTime ?: estimatedDeliveryTime ?: 0

    fun getOrderCount(): Int {
        // Tasks are counted in pairs, so 6 tasks give 3 orders and an odd 5 rounds down to 2. With
        // no tasks, the delivery count is used.
        return if (tasks.any()) tasks.size / 2 else deliveries.size
    }

    override fun describeContents(): Int {
        return 0
    }

    fun buildAttributeMapFromOffer(deliveryWasBundled: Boolean): HashMap<String, List<String>> {
        val tags = HashSet<String>()
        deliveries.forEach {
            tags.addAll(it.deliveryTags)
            // With no deliveries, the bundled tag is never added, even when the flag is true.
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
     * A WONDER tag alone also makes the offer high pay.
     */
    @IgnoredOnParcel
    val isHighPay: Boolean = tags.contains(Tag.HIGH_PAY) || tags.contains(Tag.WONDER)

    @IgnoredOnParcel
    val isWonder: Boolean = tags.contains(Tag.WONDER)

    // region Delivery Property Computed Booleans
    fun hasAlcohol() = deliveries.any { it.totalAlcoholicDrinks > 0 }

    fun hasDrinks() = deliveries.any { it.totalDrinks > 0 }

    fun isAmazonKeyEnabled() = deliveries.any { it.isAmazonKeyEnabled }

    fun isCatering() = deliveries.any { it.isCateringOrder }

    fun isContactless() = deliveries.any { it.isContactless }

    fun isLargeOder() = deliveries.any { it.isLargeOrder }

    fun isOtt(): Boolean {
        return if (deliveries.any()) deliveries.any { it.uncontractedOrderType != null } else isOttOffer
    }

    fun isSgo() = deliveries.any { it.isScheduledGroupOrder }

    fun isSnp() = deliveries.any { it.isShopAndPay }

    // endregion

    enum class Tag(val tagName: String) {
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

    companion object {
        const val COLUMN_ID = "_id"
    }
}
