/*
 * Gson-mapped payment report holding its time window, per-day entries, totals and bonus lists. The
 * derived total getters all read from totals and throw when the payload had no totals.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class PaymentReportInfo(
    val id: String?,
    @SerializedName("start_date_time") val startDateTime: String,
    @SerializedName("end_date_time") val endDateTime: String,
    @SerializedName("start_date") val historicalReportStartDate: String?,
    @SerializedName("end_date") val historicalReportEndDate: String?,
    @SerializedName("time_zone") var timeZone: String?,
    val days: List<Day> = emptyList(),
    val totals: Totals?,
    @SerializedName(value = "active_bonuses") val incompleteBonuses: List<IncompleteBonus>?,
    @SerializedName(value = "bonus_details") val bonusDetails: BonusDetails? = null
) {
    /**
     * Throws NullPointerException if totals is null; the same holds for totalMinutesWorked and
     * totalPay.
     */
    val totalDeliveriesCompletedCount
        get() = totals!!.completedDeliveryCount

    val totalMinutesWorked
        get() = totals!!.scheduledMinutes

    val totalPay
        get() = totals!!.amount

    /**
     * Fills timeZone only when the payload left it null, so a server-sent zone is never
     * overwritten.
     */
    fun setSafeTimezone(timeZone: String) {
        if (this.timeZone == null) {
            this.timeZone = timeZone
        }
    }
}
