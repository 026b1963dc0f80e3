package com.jalrador.sdk2.inquiry.internal.network

import com.jalrador.sdk2.inquiry.ui.network.TransitionInquiryRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The inquiry's own calls, on paths keyed by inquiryId with sessionToken sent as the Authorization
 * header, as GovernmentIdService's are. Each answers with the inquiry and the step it stands at.
 */
interface InquiryService {

    /** Creates an inquiry from a template, or takes up one begun in fallback mode. */
    @POST("/api/internal/verify/v1/inquiries")
    suspend fun createInquiry(
        @Header("Authorization") sessionToken: String?,
        @Body request: CreateInquiryRequest
    ): Response<CheckInquiryResponse>

    /** Opens a session on the inquiry; its token authorizes the inquiry's other calls. */
    @POST("/api/internal/verify/v1/inquiry-sessions")
    suspend fun createInquirySession(
        @Body request: CreateInquirySessionRequest
    ): Response<InquirySessionResponse>

    /** Updates the session the token names, answering with the inquiry it now stands on. */
    @PATCH("/api/internal/verify/v1/inquiries/{inquiryId}/session")
    suspend fun updateInquirySession(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String
    ): Response<InquirySessionResponse>

    /** Trades a one-time link code for the inquiry and a session on it. */
    @POST("/api/internal/verify/v1/one-time-link-codes/{code}/exchange")
    suspend fun exchangeOneTimeLinkCode(
        @Path("code") oneTimeLinkCode: String
    ): Response<ExchangeOneTimeLinkCodeResponse>

    /** Sends a finished step's answer; the server moves the inquiry on. */
    @POST("/api/internal/verify/v1/inquiries/{inquiryId}/transition")
    suspend fun transition(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String,
        @Body request: TransitionInquiryRequest
    ): Response<CheckInquiryResponse>

    /** Reads the inquiry again to learn the step it stands at. */
    @GET("/api/internal/verify/v1/inquiries/{inquiryId}")
    suspend fun checkInquiry(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String
    ): Response<CheckInquiryResponse>

    /** Asks the server to go back from fromStep to the step before it. */
    @POST("/api/internal/verify/v1/inquiries/{inquiryId}/transition-back")
    suspend fun transitionBack(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String,
        @Body request: TransitionBackRequest
    ): Response<CheckInquiryResponse>
}
