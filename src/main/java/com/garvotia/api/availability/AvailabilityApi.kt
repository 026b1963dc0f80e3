/*
 * Retrofit endpoints for courier clock-in and clock-out, plus a read of clock-in restrictions.
 * Each endpoint is tagged as requiring authentication. The variants with and without a location
 * for one action post to the same path.
 */
package com.garvotia.api.availability

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.availability.model.ClockInResponse
import com.garvotia.api.availability.model.ClockInRestrictionResponse
import com.garvotia.api.availability.model.GeoRequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AvailabilityApi {

    /**
     * Sends no body; clockOutWithLocation posts to the same path with a GeoRequestBody.
     */
    @POST("/deliverymobilegateway/courier/clockout")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun clockOut(): Call<Void>

    @POST("/deliverymobilegateway/courier/clockout")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun clockOutWithLocation(@Body requestBody: GeoRequestBody): Call<Void>

    /**
     * Returns a ClockInResponse whose payment rate and restriction end time may be null.
     */
    @POST("/deliverymobilegateway/courier/clockinWithRestrictions")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun clockInWithRestrictionsAndLocation(@Body requestBody: GeoRequestBody): Call<ClockInResponse>

    @POST("/deliverymobilegateway/courier/clockinWithRestrictions")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun clockInWithRestrictions(): Call<ClockInResponse>

    /**
     * The only GET here, it returns the restrictions list wrapped in ClockInRestrictionResponse.
     */
    @GET("/deliverymobilegateway/courier/clockin/restrictions")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun fetchClockInRestrictions(): Call<ClockInRestrictionResponse>
}
