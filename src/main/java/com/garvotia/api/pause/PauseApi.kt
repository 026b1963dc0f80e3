/*
 * Declares Retrofit calls that read a courier's pause state and eligibility, request a pause of a
 * given type, and cancel a pause. All three carry the platform annotation marking them as
 * requiring authentication.
 */
package com.garvotia.api.pause

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.pause.models.Pause
import com.garvotia.api.pause.models.PauseStateResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PauseApi {

    /**
     * The courier id goes in the query string, and the reply bundles eligibility with any existing
     * pause.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/pause/state")
    fun fetchPauseState(
        @Query("courier_id") courierId: String
    ): Call<PauseStateResponse>

    /**
     * Both values are sent as form fields, and pauseType is a free string key.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @FormUrlEncoded
    @POST("/deliverymobilegateway/pause")
    fun createPause(
        @Field("courier_id") courierId: String,
        @Field("pauseType") pauseType: String
    ): Call<Pause>

    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/pause/cancel")
    fun cancelPause(): Call<Pause>

}
