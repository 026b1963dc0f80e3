/*
 * Extends DriverCardService to copy a physical Card's fields into a DriverCard entity and insert
 * it through driverCardRepository.
 */
package com.garvotia.services.domain

import com.garvotia.api.driverCard.models.response.Card
import com.garvotia.data.entities.DriverCard

suspend fun DriverCardService.insertPhysicalCard(physicalDriverCard: Card) {
    // Card names its fields createdDate and displayName, but they fill the same constructor slots
    // as in the DriverCardResponse mapping.
    val driverCard = DriverCard(
        physicalDriverCard.cardId, physicalDriverCard.vendor,
        physicalDriverCard.createdDate, physicalDriverCard.updatedDate,
        physicalDriverCard.expirationDate, physicalDriverCard.displayName,
        physicalDriverCard.cardState)
    driverCardRepository.insert(driverCard, true)
}
