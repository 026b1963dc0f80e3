/*
 * Retrofit interface for one checkout session. The first call fetches the session for a delivery
 * id. The second posts a step update to a session id and returns the updated session. Both calls
 * are marked with the custom annotation as needing authentication.
 */
package com.garvotia.api.universalCheckout

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.universalCheckout.models.request.UpdateCheckoutStepRequest
import com.garvotia.api.universalCheckout.models.response.CheckoutSessionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UniversalCheckoutApi {

    /**
     * Retrofit returns an unexecuted Call here, so nothing is sent until the caller executes or
     * enqueues it.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("deliverymobilegateway/checkout/checkoutSession/{deliveryId}")
    fun getCheckoutSession(
        @Path("deliveryId") deliveryId: String
    ): Call<CheckoutSessionResponse>

    /**
     * The session id goes into the URL path, and the request object is serialized as the body.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("deliverymobilegateway/checkout/updateCheckoutStep/{checkoutSessionId}")
    fun updateCheckoutStep(
        @Path("checkoutSessionId") checkoutSessionId: String,
        @Body request: UpdateCheckoutStepRequest
    ): Call<CheckoutSessionResponse>
}
