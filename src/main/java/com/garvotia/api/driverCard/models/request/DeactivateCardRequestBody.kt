/*
 * Gson-serialized request body naming a card and its target state, which defaults to the SUSPENDED
 * constant's name.
 */
package com.garvotia.api.driverCard.models.request

import com.google.gson.annotations.SerializedName
import com.garvotia.api.driverCard.models.domain.CardState

data class DeactivateCardRequestBody(
        @SerializedName("card_id")
        val cardId: String,
        @SerializedName("card_state")
        val cardState: String = CardState.SUSPENDED.name
)
