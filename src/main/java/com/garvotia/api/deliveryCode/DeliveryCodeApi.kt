/*
 * Declares Retrofit endpoints for checking a delivery's PIN and for reporting why a PIN check
 * failed. Both post a JSON body to a URL built from the delivery id and are marked as needing
 * authentication.
 */
package com.garvotia.api.deliveryCode

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.deliveryCode.model.DeliveryCodeVerificationRequest
import com.garvotia.api.deliveryCode.model.DeliveryCodeVerificationResponse
import com.garvotia.api.deliveryCode.model.ReportDeliveryCodeFailureRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DeliveryCodeApi {

    /**
     * Returns a Call that sends nothing until it is executed or enqueued. The reply carries the
     * verdict and a count of remaining attempts.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/deliveries/{deliveryId}/pin/verify")
    fun verifyDeliveryCode(
        @Path("deliveryId") deliveryId: String,
        @Body request: DeliveryCodeVerificationRequest
    ): Call<DeliveryCodeVerificationResponse>

    /**
     * The reply is typed Unit?, so callers get back only the call's outcome and no data model.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/deliveries/{deliveryId}/pin/fail")
    fun submitFailReason(
        @Path("deliveryId") deliveryId: String,
        @Body request: ReportDeliveryCodeFailureRequest
    ): Call<Unit?>

}
