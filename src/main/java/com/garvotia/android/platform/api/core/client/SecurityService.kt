/*
 * Declares the Retrofit endpoints for sign-in, anonymous and authenticated sessions, one-time
 * passcodes, password reset, third-party account linking and updates to account credentials and
 * profile. Retrofit builds the implementation: the suspend methods run the request and return a
 * Response, while the methods returning Call leave the caller to execute or enqueue it. Bearer
 * tokens arrive either as an explicit Authorization header argument or, on the methods marked with
 * RequestAuthorizationType, with no header parameter in the signature. Some endpoints share a path
 * and differ only by HTTP method or body type, such as auth/confirmation_code and auth/refresh.
 */
package com.garvotia.android.platform.api.core.client

import com.garvotia.android.platform.api.core.request.AccountCreationRequest
import com.garvotia.android.platform.api.core.request.AnonymousSessionCreationRequest
import com.garvotia.android.platform.api.core.request.AnonymousSessionRefreshRequest
import com.garvotia.android.platform.api.core.request.AuthenticatedSessionRefreshRequest
import com.garvotia.android.platform.api.core.request.CredentialUpdateRequest
import com.garvotia.android.platform.api.core.request.DeviceIdentityAuthenticationRequest
import com.garvotia.android.platform.api.core.request.OtpAuthenticationRequest
import com.garvotia.android.platform.api.core.request.OtpSendRequest
import com.garvotia.android.platform.api.core.request.PasswordAuthenticationRequest
import com.garvotia.android.platform.api.core.request.PasswordResetAuthenticatedSessionRequest
import com.garvotia.android.platform.api.core.request.PasswordResetAuthenticationTokenRequest
import com.garvotia.android.platform.api.core.request.PasswordResetRequest
import com.garvotia.android.platform.api.core.request.ThirdPartyAccountAuthenticationRequest
import com.garvotia.android.platform.api.core.request.ThirdPartyAccountConnectionRequest
import com.garvotia.android.platform.api.core.request.ThirdPartyAccountDisconnectionRequest
import com.garvotia.android.platform.api.core.request.UserProfileUpdateRequest
import com.garvotia.android.platform.api.core.response.OpenIdConnectTokenResponse
import com.garvotia.android.platform.api.core.response.OtpSendResponse
import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.response.AccountDetails
import com.garvotia.android.platform.api.response.AnonymousSession
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.AuthenticationToken
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Service for executing core security network requests.
 */
internal interface SecurityService {

    /**
     * Passing null for anonymousBearerToken makes Retrofit leave the Authorization header off, so
     * the sign-in goes out with no token; otherwise the caller supplies the full header value,
     * scheme included.
     */
    @POST("auth/login")
    suspend fun authenticate(
            @Body request: PasswordAuthenticationRequest,
            @Header("Authorization") anonymousBearerToken: String?
    ): Response<AuthenticatedSession>

    /**
     * Unlike the other authenticate overloads, this one returns a Call, takes no Authorization
     * header argument and yields an OpenID Connect token response instead of an
     * AuthenticatedSession.
     */
    @POST("oauth2/direct/auth")
    @JvmSuppressWildcards
    fun authenticate(@Body request: DeviceIdentityAuthenticationRequest): Call<OpenIdConnectTokenResponse>

    /**
     * Shares the auth/confirmation_code path with sendAuthenticationOneTimePasscode: PUT here
     * carries an OtpAuthenticationRequest, while POST there carries an OtpSendRequest.
     */
    @PUT("auth/confirmation_code")
    suspend fun authenticate(
            @Body request: OtpAuthenticationRequest,
            @Header("Authorization") anonymousBearerToken: String?
    ): Response<AuthenticatedSession>

    /**
     * Same POST path as connectThirdPartyAccount; this overload takes an optional anonymous token
     * header, while that one is marked AUTHENTICATION_REQUIRED and has no header argument.
     * Retrofit URL-encodes providerPathParameter, so it must be the bare path segment.
     */
    @POST("connect/{providerPathParameter}")
    suspend fun authenticate(
            @Path("providerPathParameter") providerPathParameter: String,
            @Body request: ThirdPartyAccountAuthenticationRequest,
            @Header("Authorization") anonymousBearerToken: String?
    ): Response<AuthenticatedSession>

    @POST("credentials")
    suspend fun createAccount(
            @Body request: AccountCreationRequest,
            @Header("Authorization") anonymousBearerToken: String?
    ): Response<AuthenticatedSession>

    /**
     * Takes an authenticated bearer token rather than an anonymous one, and returns a Call, so the
     * caller picks synchronous execute or asynchronous enqueue.
     */
    @POST("auth/anon")
    @JvmSuppressWildcards
    fun createAnonymousSession(
            @Body request: AnonymousSessionCreationRequest,
            @Header("Authorization") authenticatedBearerToken: String?
    ): Call<AnonymousSession>

    /**
     * Retrofit's DELETE annotation cannot carry a body, so the generic HTTP annotation with
     * hasBody = true is what lets the disconnection request body be sent.
     */
    @RequestAuthorizationType(AuthorizationType.AUTHENTICATION_REQUIRED)
    @HTTP(method = "DELETE", path = "connect/{providerPathParameter}/{udid}", hasBody = true)
    suspend fun disconnectThirdPartyAccount(
            @Path("providerPathParameter") providerPathParameter: String,
            @Path("udid") udid: String,
            @Body request: ThirdPartyAccountDisconnectionRequest
    ): Response<AuthenticatedSession>

    @RequestAuthorizationType(AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("credentials/{udid}")
    suspend fun fetchAccountDetails(
            @Path("udid") udid: String
    ): Response<AccountDetails>

    /**
     * The authorization argument is non-null, so this request always carries an Authorization
     * header.
     */
    @GET("session")
    @JvmSuppressWildcards
    fun fetchAuthenticatedSession(@Header("Authorization") authorization: String): Call<AuthenticatedSession>

    @POST("auth/token")
    suspend fun fetchAuthenticatedSessionForPasswordReset(
            @Body request: PasswordResetAuthenticatedSessionRequest
    ): Response<AuthenticatedSession>

    @POST("exchange_token/confirmation_code")
    suspend fun getPasswordResetAuthenticationToken(
            @Body request: PasswordResetAuthenticationTokenRequest
    ): Response<AuthenticationToken>

    /**
     * A Response of Unit means no body is parsed; the caller can only inspect the status and
     * headers.
     */
    @POST("auth/logout")
    suspend fun logOut(@Header("Authorization") authorization: String): Response<Unit>

    /**
     * Both refresh methods post to auth/refresh; only the request body type and the expected
     * result type tell anonymous and authenticated refresh apart.
     */
    @POST("auth/refresh")
    @JvmSuppressWildcards
    fun refreshAnonymousSession(@Body request: AnonymousSessionRefreshRequest): Call<AnonymousSession>

    @POST("auth/refresh")
    @JvmSuppressWildcards
    fun refreshAuthenticatedSession(@Body request: AuthenticatedSessionRefreshRequest): Call<AuthenticatedSession>

    @POST("auth/confirmation_code")
    suspend fun sendAuthenticationOneTimePasscode(@Body request: OtpSendRequest): Response<OtpSendResponse>

    @POST("forgot_password/confirmation_code")
    suspend fun sendPasswordResetOneTimePasscode(@Body request: OtpSendRequest): Response<OtpSendResponse>

    @RequestAuthorizationType(AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("connect/{providerPathParameter}")
    suspend fun connectThirdPartyAccount(
            @Path("providerPathParameter") providerPathParameter: String,
            @Body request: ThirdPartyAccountConnectionRequest
    ): Response<AuthenticatedSession>

    /**
     * Marked AUTHENTICATION_REQUIRED and also given an explicit Authorization header argument,
     * unlike the other marked methods.
     */
    @RequestAuthorizationType(AuthorizationType.AUTHENTICATION_REQUIRED)
    @PUT("credentials/{dinerUdid}")
    suspend fun updateCredential(
            @Path("dinerUdid") dinerUdid: String,
            @Body request: CredentialUpdateRequest,
            @Header("Authorization") authorization: String
    ): Response<AuthenticatedSession>

    /**
     * Not marked with RequestAuthorizationType, so the caller must pass the Authorization header
     * value itself.
     */
    @PUT("credentials/{udid}/change_password")
    suspend fun updatePassword(
            @Path("udid") udid: String,
            @Header("Authorization") authorization: String,
            @Body request: PasswordResetRequest
    ): Response<AuthenticatedSession>

    /**
     * Returns a Response of Unit, so the updated profile is not read back from this call.
     */
    @RequestAuthorizationType(AuthorizationType.AUTHENTICATION_REQUIRED)
    @PUT("credentials/{udid}/profile")
    suspend fun updateUserProfile(
            @Path("udid") udid: String,
            @Body request: UserProfileUpdateRequest
    ): Response<Unit>
}
