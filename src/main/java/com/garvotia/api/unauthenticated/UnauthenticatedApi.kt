/*
 * Declares Retrofit endpoints tagged AuthorizationType.NONE for token issue and refresh,
 * confirmation codes, code-for-token exchange, password change and default toggles. The four
 * deprecated calls come first, and every method returns a Call that does nothing until it is
 * executed or enqueued.
 */
package com.garvotia.api.unauthenticated

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.toggles.models.response.ToggleResponse
import com.garvotia.api.unauthenticated.models.request.AuthorizationRequest
import com.garvotia.api.unauthenticated.models.request.ResetCodeRequest
import com.garvotia.api.unauthenticated.models.request.ResetPasswordRequest
import com.garvotia.api.unauthenticated.models.request.VerifyCodeRequest
import com.garvotia.api.unauthenticated.models.response.AuthorizationResponse
import com.garvotia.api.unauthenticated.models.response.ResetCodeResponse
import com.garvotia.api.unauthenticated.models.response.VerifyCodeResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UnauthenticatedApi {

    /**
     * Extra headers come from the map at call time, so each call can carry its own set, and the
     * body uses AuthorizationRequest's Gson field names.
     */
    @POST("/auth")
    @RequestAuthorizationType(authorizationType = AuthorizationType.NONE)
    @Deprecated("Replaced with garvotia authenticator")
    fun authorize(@Body request: AuthorizationRequest, @HeaderMap headers: Map<String, String>): Call<AuthorizationResponse>

    /**
     * Reuses AuthorizationRequest, which carries a refresh_token field, along with the same
     * per-call header map.
     */
    @POST("/auth/refresh")
    @RequestAuthorizationType(authorizationType = AuthorizationType.NONE)
    @Deprecated("Replaced with garvotia authenticator")
    fun refreshAuth(@Body request: AuthorizationRequest, @HeaderMap headers: Map<String, String>): Call<AuthorizationResponse>

    @POST("/forgot_password/confirmation_code")
    @RequestAuthorizationType(authorizationType = AuthorizationType.NONE)
    @Deprecated("Replaced with garvotia authenticator")
    fun getConfirmationCode(@Body request: ResetCodeRequest): Call<ResetCodeResponse>

    /**
     * courierId fills the {courierId} path segment and authHeader is sent verbatim as the
     * Authorization header, so the caller must build the full header value even though the
     * endpoint is tagged NONE.
     */
    @PUT("/credentials/{courierId}/change_password")
    @RequestAuthorizationType(authorizationType = AuthorizationType.NONE)
    @Deprecated("Replaced with garvotia authenticator")
    fun resetPassword(@Body request: ResetPasswordRequest, @Path("courierId") courierId: String, @Header("Authorization") authHeader: String): Call<AuthorizationResponse>

    /**
     * Sends the same ResetCodeRequest body as getConfirmationCode but to a different path.
     */
    @POST("/auth/confirmation_code")
    @RequestAuthorizationType(authorizationType = AuthorizationType.NONE)
    fun authConfirmationCode(@Body requestAuth: ResetCodeRequest): Call<ResetCodeResponse>

    @POST("/exchange_token/confirmation_code")
    @RequestAuthorizationType(authorizationType = AuthorizationType.NONE)
    fun getAuthToken(@Body request: VerifyCodeRequest): Call<VerifyCodeResponse>

    /**
     * Takes no keys, unlike ToggleApi.getToggles, yet returns the same ToggleResponse list from
     * the group's default path.
     */
    @GET("/toggle/v1/DriverAndroid/default")
    @RequestAuthorizationType(authorizationType = AuthorizationType.NONE)
    fun getDefaultToggles(): Call<List<ToggleResponse>>
}
