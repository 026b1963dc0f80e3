/*
 * Retrofit interface with one authenticated GET call that parses the gateway's incentive standing
 * reply into IncentiveStanding.
 */
package com.garvotia.api.incentives

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.incentives.model.IncentiveStanding
import retrofit2.Call
import retrofit2.http.GET

interface IncentivesApi {
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/incentive/standing")
    fun getIncentives(): Call<IncentiveStanding>
}
