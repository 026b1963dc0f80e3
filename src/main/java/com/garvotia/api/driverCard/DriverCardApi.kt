/*
 * Declares the authenticated Retrofit endpoints for reading, activating and deactivating the
 * courier's card, and for ordering a new card and reading item order shipping status. Each method
 * only builds a Call, so nothing is sent until the caller executes or enqueues it. Every endpoint
 * is tagged AUTHENTICATION_REQUIRED.
 */
package com.garvotia.api.driverCard

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.driverCard.models.request.ActivateCardRequestBody
import com.garvotia.api.driverCard.models.request.GetANewCardRequestBody
import com.garvotia.api.driverCard.models.response.CourierItemOrder
import com.garvotia.api.driverCard.models.response.DriverCardResponse
import com.garvotia.api.driverCard.models.response.DriverCardsActiveResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DriverCardApi {

    @GET("/deliverymobilegateway/card/")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun fetchDriverCard(): Call<DriverCardResponse>

    /**
     * The body carries the card's last four digits and a name, and the reply has the same shape as
     * fetchDriverCard.
     */
    @POST("/deliverymobilegateway/card/activate")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun activateCard(@Body request: ActivateCardRequestBody): Call<DriverCardResponse>

    /**
     * Deactivates the courier's current card; only the HTTP status carries the outcome.
     */
    @POST("/deliverymobilegateway/card/deactivate")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun deactivateCard(): Call<Void>

    @GET("/deliverymobilegateway/courier/itemorders")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun requestShippingStatus(): Call<List<CourierItemOrder>>

    @GET("/deliverymobilegateway/cards/active")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun fetchDriverCardV2(): Call<DriverCardsActiveResponse>

    /**
     * Posts to the same path that requestShippingStatus reads with GET. The body defaults to a
     * driver card item, and only the HTTP status carries the outcome.
     */
    @POST("/deliverymobilegateway/courier/itemorders")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun getANewCard(@Body request: GetANewCardRequestBody): Call<Void>
}
