/*
 * Retrofit interface for two POST calls to the delivery mobile gateway, both marked as requiring
 * authentication: one reports a delivery's payment status, the other activates a payment method
 * and returns its details.
 */
package com.garvotia.api.paymentMethod

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.paymentMethod.models.PaymentMethodBody
import com.garvotia.api.paymentMethod.models.PaymentMethodResponse
import com.garvotia.api.paymentMethod.models.PaymentStatusBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentMethodApi {

    /**
     * Call<Void> discards any response body, so callers learn only whether the update succeeded or
     * failed.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/paymentStatus/update")
    fun postPaymentStatusUpdate(@Body updates: PaymentStatusBody): Call<Void>

    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/paymentMethod/activate")
    fun activatePaymentMethod(@Body updates: PaymentMethodBody): Call<PaymentMethodResponse>

}
