/*
 * Clock-in result with an optional payment rate and restriction end text.
 */
package com.garvotia.api.availability.model

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class ClockInResponse(
    @SerializedName("payment_rate")
    val paymentRate: PaymentRate?,
    @SerializedName("clock_in_restriction_end")
    val nextClockInTime: String?
) {
    /**
     * Null or empty text gives DateTime(0L), the epoch, yet hasNextClockInTime is still true for
     * an empty string.
     */
    fun getNextClockInTime(): DateTime = nextClockInTime?.takeIf { it.isNotEmpty() }?.let { DateTime(it) } ?: DateTime(0L)
    fun hasNextClockInTime() = nextClockInTime != null
}
