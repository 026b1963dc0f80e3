/*
 * Declares the authenticated Retrofit endpoints a courier client calls: phone verification, pay
 * rate and region lookups, trip preferences, thanking a diner for a tip, SOS help, terms
 * acceptance, chat routing and location updates. Each method only builds an unexecuted Call. Path
 * values are inserted into the URL, and body objects go through the configured converter. Every
 * method carries the AUTHENTICATION_REQUIRED marker.
 */
package com.garvotia.api.driver

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.courier.models.request.AutoAcceptOffers
import com.garvotia.api.courier.models.request.MaximumDropoffDistance
import com.garvotia.api.courier.models.request.SosEmergencyData
import com.garvotia.api.courier.models.request.SosLiveAgentData
import com.garvotia.api.driver.models.request.AcceptTermsOfUseRequest
import com.garvotia.api.driver.models.request.ChatRoutingRequest
import com.garvotia.api.driver.models.request.ThankDinerForTipData
import com.garvotia.api.driver.models.request.location.CourierLocationRequest
import com.garvotia.api.driver.models.response.ChatRoutingResponse
import com.garvotia.api.driver.models.response.PaymentRate
import com.garvotia.api.driver.models.response.Region
import com.garvotia.common.models.domain.driver.request.UpdatePhoneNumberRequestModel
import com.garvotia.common.models.domain.driver.request.VerifyCodeRequestModel
import com.garvotia.common.models.domain.driver.response.VerificationCodeResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit's create supplies the implementation. Methods returning Call<Void> or Call<Void?> parse
 * no body, so their success shows only in the HTTP status.
 */
interface DriverApi {

    /**
     * Retrofit URL-encodes both values into the path. verifyPhoneNumber takes the same two path
     * values under /verify and adds the code model as the body.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/diners/{dinerId}/phone_numbers/{newPhoneNumber}/request_verification")
    fun requestVerificationCode(
            @Path("dinerId") dinerId: String,
            @Path("newPhoneNumber") phoneNumber: String
    ): Call<VerificationCodeResponse>

    /**
     * Call<Void> ignores any response body, so the caller learns the outcome only from the HTTP
     * status code.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/diners/{dinerId}/phone_numbers/{newPhoneNumber}/verify")
    fun verifyPhoneNumber(
            @Path("dinerId") dinerId: String,
            @Path("newPhoneNumber") phoneNumber: String,
            @Body verifyCodeRequestModel: VerifyCodeRequestModel
    ): Call<Void>

    /**
     * Unlike the two verification calls, the number travels inside the body model, and the path
     * names no diner.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/courier/demographic")
    fun updatePhoneNumber(
            @Body updatePhoneNumberRequestModel: UpdatePhoneNumberRequestModel
    ): Call<Void>

    /**
     * Sends no parameters and parses the reply into PaymentRate.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/paymentrate")
    fun getPayRate(): Call<PaymentRate>

    /**
     * regionId fills a single path segment, so the reply is parsed into one Region.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/region/{regionId}")
    fun fetchRegion(
            @Path("regionId") regionId: String
    ): Call<Region>

    /**
     * Posts to the same trip preferences base path that updateAutoAcceptOffers extends with
     * /autoaccept.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/courier/trip/preferences")
    fun updateDropoffMaxDistance(
            @Body maximumDropoffDistance: MaximumDropoffDistance
    ): Call<Void>

    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/notifications/postdelivery/thankdinerfortip")
    fun thankDinerForTip(
            @Body thankDinerForTipData: ThankDinerForTipData
    ): Call<Void>

    /**
     * Shares the trip preferences base path with updateDropoffMaxDistance, and the response body
     * is ignored.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/courier/trip/preferences/autoaccept")
    fun updateAutoAcceptOffers(
            @Body autoAcceptOffers: AutoAcceptOffers?
    ): Call<Void>

    /**
     * send emergency request to the server to get appropriate help
     */
    @POST("/deliverymobilegateway/sos/emergencypanic")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun request911(@Body sosEmergencyData: SosEmergencyData): Call<Void?>

    /**
     * direct the request to a live agent to get appropriate help
     */
    @POST("/deliverymobilegateway/sos/anxiousmoment")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun requestLiveAgent(@Body sosLiveAgentData: SosLiveAgentData): Call<Void?>

    /**
     * Uses PATCH, and the path keeps its trailing slash. driverId fills the segment before that
     * slash, and the acceptance model is sent as the body.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @PATCH("/deliverymobilegateway/sws/proxy/drivers/{driverId}/")
    fun acceptTermsOfUse(@Path("driverId") driverId: String, @Body acceptTermsOfUseRequest: AcceptTermsOfUseRequest): Call<Void?>

    /**
     * This is the only path outside /deliverymobilegateway. Its leading slash makes Retrofit
     * resolve it from the base URL's host and drop any path on that base URL, as it does for every
     * other endpoint here.
     */
    @POST("/rainbow/routing/chat")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun chatRoutingRequest(
            @Body chatRoutingRequest: ChatRoutingRequest
    ): Call<ChatRoutingResponse>

    /**
     * Call to update the driver's real time driver location
     */
    @POST("/deliverymobilegateway/location")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun updateCourierLocation(@Body courierLocation: CourierLocationRequest): Call<JSONObject?>

}
