/*
 * Retrofit interface with two authenticated POST calls keyed by delivery id: one sends a diner's
 * identity as a DinerIdentityRequest, the other uploads a signature as a raw OkHttp RequestBody.
 * Both return an untyped ResponseBody, which callers must read or close.
 */
package com.garvotia.api.delivery

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.delivery.models.request.DinerIdentityRequest
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DeliveryApi {

    /**
     * This path uses /deliveries/ while the signature call uses /delivery/, so the two URLs differ
     * before their last segment.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/deliveries/{delivery_id}/dinerIdentity")
    fun sendDinerIdentity(
        @Path("delivery_id") deliveryId: String,
        @Body dinerIdentityRequest: DinerIdentityRequest
    ): Call<ResponseBody>

    /**
     * Retrofit sends the RequestBody as given, so the caller sets its media type and content when
     * building it.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/delivery/{delivery_id}/alcohol/signature")
    fun uploadAlcoholSignature(
        @Path("delivery_id") deliveryId: String,
        @Body file: RequestBody
    ): Call<ResponseBody>
}
