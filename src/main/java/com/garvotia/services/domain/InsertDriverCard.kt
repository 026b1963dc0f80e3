/*
 * Extends DriverCardService to copy a DriverCardResponse field by field into a DriverCard entity
 * and store it through the service's driverCardRepository.
 */
package com.garvotia.services.domain

import com.garvotia.api.driverCard.models.response.DriverCardResponse
import com.garvotia.data.entities.DriverCard

suspend fun DriverCardService.insertDriverCard(driverCardResponse: DriverCardResponse) {
    // Arguments are passed by position, so their order must match the DriverCard constructor.
    val driverCard = DriverCard(
        driverCardResponse.cardId, driverCardResponse.vendor,
        driverCardResponse.createDate, driverCardResponse.updatedDate, driverCardResponse.expirationDate,
        driverCardResponse.cardDisplayName, driverCardResponse.cardState
    )
    driverCardRepository.insert(driverCard, true)
}
