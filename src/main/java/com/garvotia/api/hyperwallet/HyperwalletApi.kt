/*
 * Retrofit interface for the Hyperwallet endpoints on the delivery gateway. Both calls are marked
 * as requiring an authenticated request.
 */
package com.garvotia.api.hyperwallet

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.common.models.domain.driver.request.hyperwallet.HyperwalletCreateUserRequest
import com.garvotia.common.models.domain.driver.response.hyperwallet.HyperwalletAuthResponse
import com.garvotia.common.models.domain.driver.response.hyperwallet.HyperwalletCreateUserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HyperwalletApi {

    /**
     * Sends the create-user request as the POST body and parses the reply into
     * HyperwalletCreateUserResponse.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/hyperwallet/user")
    fun createUser(@Body request: HyperwalletCreateUserRequest): Call<HyperwalletCreateUserResponse>

    /**
     * Takes no arguments. The trailing slash in the path is kept in the URL that Retrofit builds.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/hyperwallet/auth/")
    fun getAuthenticationToken(): Call<HyperwalletAuthResponse>

}
