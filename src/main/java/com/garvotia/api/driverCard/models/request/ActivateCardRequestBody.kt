/*
 * Gson request body for activation, where the last four digits are sent as card_number_last_four.
 */
package com.garvotia.api.driverCard.models.request

import com.google.gson.annotations.SerializedName

data class ActivateCardRequestBody(
    @SerializedName("card_number_last_four")
    val cardNumberLastFour: String,
    val name: String
)
