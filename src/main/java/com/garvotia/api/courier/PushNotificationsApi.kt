/*
 * Retrofit interface that reads and writes the courier's push notification preferences at the same
 * v2 path, by GET to fetch them and by POST to send them back.
 */
package com.garvotia.api.courier

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.common.notifications.PushNotificationPreferences
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Used to access couriers push notifications preferences
 */
interface PushNotificationsApi {
    /**
     * Returns the same PushNotificationPreferences type that postNotificationPreferences accepts,
     * so a fetched object can be changed and posted back.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/courier/messagingPreferences/v2")
    fun getNotificationPreferences(): Call<PushNotificationPreferences>

    /**
     * The response is parsed as a Boolean, not as the stored preferences.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/courier/messagingPreferences/v2")
    fun postNotificationPreferences(@Body request: PushNotificationPreferences): Call<Boolean>
}
