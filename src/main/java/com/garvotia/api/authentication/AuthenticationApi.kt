/*
 * Declares Retrofit calls that post an AuthenticationRequestBody as JSON to /auth and return an
 * AuthenticationResponse, which the caller executes or enqueues.
 */
package com.garvotia.api.authentication

import com.garvotia.api.authentication.domain.request.model.AuthenticationRequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

@Deprecated("Replaced with garvotia authenticator")
interface AuthenticationApi {

    @POST("/auth")
    @Headers("Content-Type: application/json")
    fun auth(@Body requestBody: AuthenticationRequestBody): Call<AuthenticationResponse>

    /**
     * Posts to the same /auth path as auth and differs only by sending User-Agent and x-device-id
     * headers with the body.
     */
    @POST("/auth")
    @Headers("Content-Type: application/json")
    fun refreshToken(
        @Header("User-Agent") userAgent: String,
        @Header("x-device-id") id: String,
        @Body requestBody: AuthenticationRequestBody
    ): Call<AuthenticationResponse>
}
