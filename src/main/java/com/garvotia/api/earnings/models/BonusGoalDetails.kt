/*
 * Delivery progress toward a bonus goal; both counts are nullable, so either may be absent.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class BonusGoalDetails(
    @SerializedName("number_of_deliveries_required") val deliveriesRequired: Int?,
    @SerializedName("number_of_deliveries_completed") val deliveriesCompleted: Int?
)
