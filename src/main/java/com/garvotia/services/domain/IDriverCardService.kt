/*
 * Declares driver card operations, from backend fetches, activation, deactivation, replacement and
 * shipping-status requests to a read of the stored card and worker start and sync. fetch and
 * getANewCard return a Retrofit Response, leaving status checks to the caller; startWorker and
 * syncFromWorker are the only non-suspending members.
 */
package com.garvotia.services.domain

import com.garvotia.api.driverCard.models.response.CourierItemOrder
import com.garvotia.api.driverCard.models.response.DriverCardResponse
import com.garvotia.api.driverCard.models.response.DriverCardsActiveResponse
import com.garvotia.data.entities.DriverCard
import retrofit2.Response

interface IDriverCardService {
  suspend fun fetch(): Response<DriverCardResponse>

  suspend fun fetchV2(): DriverCardsActiveResponse

  suspend fun activateCard(last4Digits: String, cardId: String): DriverCardResponse?

  /**
   * True once the backend has deactivated the card and the stored card is marked so.
   */
  suspend fun deactivateCard(): Boolean

  suspend fun getANewCard(): Response<Void>

  suspend fun requestShippingStatus(): List<CourierItemOrder?>?

  suspend fun fetchFromDB(): DriverCard?

  suspend fun isDriverCardActivated(): Boolean?

  fun startWorker()

  fun syncFromWorker(): Boolean
}
