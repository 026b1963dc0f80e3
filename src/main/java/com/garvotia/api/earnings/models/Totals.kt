/*
 * Holds summed earnings figures, such as money amounts, counts and minutes, that Gson reads from
 * the snake_case JSON keys given by each SerializedName annotation; amount is read from a key of
 * the same name.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their keys, such as completedDeliveryQuoteAmount reading
 * delivery_driver_pay_amount; only engagedMinutes and the nested engagedTimeSummary are nullable.
 */
data class Totals(
        val amount: Double,
        @SerializedName("completed_delivery_tip_amount")
        val completedDeliveryTipAmount: Double,
        @SerializedName("scheduled_minutes")
        val scheduledMinutes: Long,
        @SerializedName("delivery_driver_pay_amount")
        val completedDeliveryQuoteAmount: Double,
        @SerializedName("adjustment_amount")
        val adjustmentAmount: Double,
        @SerializedName("offer_count")
        val offerCount: Long,
        @SerializedName("completed_delivery_count")
        val completedDeliveryCount: Long,
        @SerializedName("true_up_amount")
        val trueUpAmount: Double,
        @SerializedName("acceptance_rate")
        val acceptanceRate: Int,
        @SerializedName("bonus_amount")
        val bonusAmount: Int,
        @SerializedName("engaged_minutes")
        val engagedMinutes: Int?,
        @SerializedName("engaged_time_summary")
        val engagedTimeSummary: EngagedTimeSummary?
)
