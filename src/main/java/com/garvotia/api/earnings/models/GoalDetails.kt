/*
 * Gson model pairing the number of deliveries a goal requires with the number completed; either
 * count may be null.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class GoalDetails(
    @SerializedName("number_of_deliveries_required") val deliveriesRequired: Int?,
    @SerializedName("number_of_deliveries_completed") val deliveriesCompleted: Int?
)
