/*
 * Declares the Retrofit endpoints for an identity inquiry: startInquiry posts an event source and
 * gets back an inquiry id with metadata, and getInquiryStatus fetches that inquiry's status; each
 * returns a Call that runs only once executed or enqueued.
 */
package com.garvotia.api.personaInquiry

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.personaInquiry.models.GetInquiryStatusResponse
import com.garvotia.api.personaInquiry.models.StartInquiryRequest
import com.garvotia.api.personaInquiry.models.StartInquiryResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PersonaInquiryApi {
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/inquiry/start")
    fun startInquiry(@Body request: StartInquiryRequest): Call<StartInquiryResponse>

    /**
     * The inquiryId from StartInquiryResponse fills the {inquiry_id} path segment.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/inquiry/{inquiry_id}")
    fun getInquiryStatus(@Path("inquiry_id") inquiryId: String): Call<GetInquiryStatusResponse>
}
