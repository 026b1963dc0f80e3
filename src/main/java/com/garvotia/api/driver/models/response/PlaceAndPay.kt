/*
 * Holds place-and-pay settings decoded from JSON; every field is nullable and defaults to null, so
 * a missing key stays null.
 */
package com.garvotia.api.driver.models.response

import com.google.gson.annotations.SerializedName

data class PlaceAndPay(
    @SerializedName("card_required_grace_period_days")
    val cardRequiredGracePeriodDays: Int? = null,

    @SerializedName("card_required_start")
    val cardRequiredStart: String? = null,

    val enabled: Boolean? = null,

    @SerializedName("start_time")
    val startTime: String? = null
) {
    /**
     * Replaces the data-class toString and drops the class name and parentheses; a null field
     * prints as the text null.
     */
    override fun toString(): String {
        return "cardRequiredGracePeriodDays=$cardRequiredGracePeriodDays, " +
                "cardRequiredStart=$cardRequiredStart, " +
                "enabled=$enabled, " +
                "startTime=$startTime"
    }
}
