/*
 * Retrofit interface that fetches the courier's messaging device record with one parameterless
 * GET, which is marked as needing authentication and whose body is parsed into MessagingDevice.
 */
package com.garvotia.api.comsMessaging

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.comsMessaging.model.MessagingDevice
import retrofit2.Call
import retrofit2.http.GET

/**
 * Used to access coms messaging data.
 */
interface ComsMessagingApi {

    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/courier/messagingDevice")
    fun fetchComsMessagingDevice(): Call<MessagingDevice>
}
