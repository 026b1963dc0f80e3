/*
 * Retrofit interface for delivery gateway calls that are marked as requiring authentication.
 */
package com.garvotia.api.authenticated

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.authenticated.models.response.DriverDetailsResponse

import retrofit2.Call
import retrofit2.http.GET

interface AuthenticatedApi {
    /**
     * Get driver details for the current user
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/sws/proxy/drivers/search/findByCurrentUser")
    fun getDriverDetails(): Call<DriverDetailsResponse>
}
