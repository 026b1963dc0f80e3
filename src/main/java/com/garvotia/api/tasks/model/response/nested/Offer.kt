/*
 * Describes an offer payload as Gson reads it from JSON. Each property takes its value from the
 * snake_case key named in its SerializedName annotation, and properties without one, such as
 * tasks, use their own name as the key. Nested Total, Task and the two inner classes are filled
 * the same way, and nullable types mark the values the code allows to be missing.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

/**
 * Carries two parallel sets of figures, one for the whole offer and one marked incremental, with
 * no link between them here; expiration and offer times stay raw strings, unparsed.
 */
data class Offer(
    @SerializedName("offer_id") val id: String,
    val tasks: List<Task>,
    @SerializedName("expiration_time") val expires: String,
    @SerializedName("offer_time") val offeredTimes: String?,
    @SerializedName("quote_total") val quoteTotal: Total,
    @SerializedName("tip_total") val tipTotal: Total,
    @SerializedName("total_time") val totalTime: Int?,
    @SerializedName("total_distance") val totalDistance: Double,
    @SerializedName("en_route_bundle") val isEnRoute: Boolean,
    @SerializedName("incremental_quote_total") val incrementalQuoteTotal: Total,
    @SerializedName("incremental_tip_total") val incrementalTipTotal: Total,
    @SerializedName("incremental_distance") val incrementalDistance: Double,
    @SerializedName("incremental_tasks") val incrementalTasks: List<Task>,
    @SerializedName("incremental_time") val incrementalTime: Int?,
    @SerializedName("auto_accepted") val autoAccepted: Boolean?,
    @SerializedName("quote_and_distance_totals_still_valid") val quoteAndDistanceTotalsStillValid: Boolean,
    @SerializedName("estimated_delivery_time") val estimatedDeliveryTime: Int?,
    @SerializedName("display_tags") val tags: List<String>?,
    @SerializedName("pay_per_mile") val payPerMile: PayPerMile?,
    @SerializedName("nudge_type_display_info") val nudgeTypeDisplayInfo: NudgeTypeDisplayInfo?
) {
    /**
     * An empty JSON object here yields displayText as null.
     */
    data class NudgeTypeDisplayInfo(
        @SerializedName("display_text") val displayText: String?
    )

    /**
     * Both properties default to null, so Kotlin also generates a no-argument constructor; amount
     * is a whole Long with no unit stated in this code.
     */
    data class PayPerMile(
        @SerializedName("amount") val amount: Long? = null,
        @SerializedName("currency") val currency: String? = null
    )
}
