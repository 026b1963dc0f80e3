/*
 * Retrofit endpoints for driver onboarding: email and phone checks, creating a credential session,
 * creating an applicant through one of two application versions, listing funnels and reading the
 * signed-in applicant's status. Each method returns an unexecuted Call that the caller must
 * enqueue or execute. Every path starts with a slash, so Retrofit resolves it from the base URL's
 * host root, and /credentials sits outside the gateway prefix that the other paths share.
 */
package com.garvotia.api.onboarding

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.onboarding.models.request.ApplicationRequest
import com.garvotia.api.onboarding.models.request.ApplicationV2Request
import com.garvotia.api.onboarding.models.request.CredentialRequest
import com.garvotia.common.models.domain.driver.response.onboarding.ApplicationPayload
import com.garvotia.common.models.domain.driver.response.onboarding.FunnelPayload
import com.garvotia.common.models.domain.driver.response.onboarding.OnboardingStatusResponse
import com.garvotia.common.models.domain.driver.response.onboarding.SessionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OnboardingApi {

    /**
     * The answer comes from the HTTP status alone, and Retrofit URL-encodes the email before
     * placing it in the path segment.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.NONE)
    @GET("/deliverymobilegateway/security/account/{email}/exists")
    fun checkEmailExistence(@Path("email") email: String): Call<Void>

    /**
     * Unlike the email check, this one is marked AUTHENTICATION_REQUIRED, and the result again
     * comes only from the status.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/onboarding/checkPhoneNumber/{phoneNumber}")
    fun checkPhoneNumber(@Path("phoneNumber") phoneNumber: String): Call<Void>

    /**
     * Returns the SessionResponse for the new credential and is marked NONE, like the email check.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.NONE)
    @Headers("Content-Type: application/json")
    @POST("/credentials")
    fun createAuthAccount(@Body request: CredentialRequest): Call<SessionResponse>

    /**
     * Both application calls return ApplicationPayload, and this one sends ApplicationV2Request,
     * which carries the applicant id and email instead of a funnel id.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST("/deliverymobilegateway/onboarding/v2/application")
    fun createApplicantV2(@Body request: ApplicationV2Request): Call<ApplicationPayload>

    /**
     * The funnel-based application (the delivery region step), in the session's account.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    @POST("/deliverymobilegateway/onboarding/v1/application")
    fun createApplicantV1(@Body request: ApplicationRequest): Call<ApplicationPayload>

    /**
     * Retrofit drops null query values, so getFunnels(2, null) requests /funnels?version=2 and
     * getFunnels(null, null) sends no query string.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.NONE)
    @GET("/deliverymobilegateway/onboarding/funnels")
    fun getFunnels(@Query("version") version: Int?, @Query("active") active: Boolean?): Call<List<FunnelPayload>>

    /**
     * The signed-in applicant's onboarding status: the overall status, the funnel and stage, and
     * the workflow to go on in.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/onboarding/status")
    fun getOnboardingStatus(): Call<OnboardingStatusResponse>
}
