/*
 * Declares a suspending fetch of the messaging device as a Retrofit response.
 */
package com.garvotia.services.domain.comsMessaging

import com.garvotia.api.comsMessaging.model.MessagingDevice
import retrofit2.Response

interface IComsMessagingService {
    suspend fun fetchComsMessagingDevice(): Response<MessagingDevice>
}
