/*
 * Order request body naming the requested item, which defaults to DRIVER_CARD.
 */
package com.garvotia.api.driverCard.models.request

data class GetANewCardRequestBody (
    val item: String = "DRIVER_CARD"
)
