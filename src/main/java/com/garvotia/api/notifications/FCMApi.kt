/*
 * Retrofit endpoint that PATCHes a driver's FCM token and phone type onto that driver's resource
 * on the gateway.
 */
package com.garvotia.api.notifications

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.notifications.model.FCMUpdatePayload
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

interface FCMApi {

    /**
     * Callers pass the driver id for both the x-driver-id header and the path; with Call<Void>
     * only the HTTP status counts.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @PATCH("/deliverymobilegateway/sws/proxy/drivers/{driverId}")
    fun updateFcmToken(@Header("x-driver-id") xDriverId: String, @Path("driverId") driverId: String, @Body updatePayload: FCMUpdatePayload): Call<Void>

}
