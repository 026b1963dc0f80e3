/*
 * Gson-mapped response with the driver's physical and virtual cards, either of which may be null.
 */
package com.garvotia.api.driverCard.models.response

import com.google.gson.annotations.SerializedName

data class DriverCardsActiveResponse(
    @field:SerializedName("physical_card")
    val physicalCard: Card?,
    @field:SerializedName("virtual_card")
    val virtualCard: Card?
)
