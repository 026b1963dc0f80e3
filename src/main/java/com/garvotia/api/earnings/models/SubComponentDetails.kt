/*
 * Holds the outcome of one delivery offer as read from JSON by Gson. Each snake_case key is mapped
 * onto a camelCase property through its SerializedName annotation, and the nested engagement, pay
 * and display objects are built the same way.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * Amounts are plain Int values and every date-time is kept as an unparsed, nullable String.
 * Completed has no annotation, so Gson matches it by its own name, and quoteCosts is the only
 * property with a Kotlin default.
 */
data class SubComponentDetails(
    @SerializedName("offer_status")
    val offerStatus: String,
    @SerializedName("quote_cost_amount")
    val quoteCostAmount: Int,
    @SerializedName("diner_tip_amount")
    val dinerTipAmount: Int,
    @SerializedName("offer_id")
    val offerId: String?,
    @SerializedName("restaurant_name")
    val restaurantName: String?,
    @SerializedName("quote_costs")
    val quoteCosts: List<QuoteCost> = emptyList(),
    @SerializedName("delivery_id")
    val deliveryId: String,
    val completed: Boolean,
    @SerializedName("offered_date_time")
    val offeredDateTime: String?,
    @SerializedName("cancelled_date_time")
    val cancelledDateTime: String?,
    @SerializedName("removed_date_time")
    val removedDateTime: String?,
    @SerializedName("accepted_date_time")
    val acceptedDateTime: String?,
    @SerializedName("pickup_date_time")
    val pickupDateTime: String?,
    @SerializedName("delivered_date_time")
    val deliveredDateTime: String?,
    @SerializedName("cancellation_source")
    val cancelledSource: String?,
    @SerializedName("engagement_details")
    val engagementDetails: EngagementDetails?,
    @SerializedName("pay_details")
    val payDetails: PayDetails?,
    @SerializedName("delivery_pay_excluding_tip_amount")
    val deliveryPayExcludingTipAmount: Int?,
    @SerializedName("display_settings")
    val displaySettings: DisplaySettings?
)
