/*
 * Declares the Retrofit calls for government ID steps. Each is a suspending multipart POST scoped
 * to an inquiry and authorized by the session token header. The transition call returns only
 * status through Response<Unit>. The classification call parses its body as AutoClassifyResponse
 * and sends supplementary data as one extra named part.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit builds the implementation from these annotations. Because the calls return Response,
 * non-2xx HTTP codes come back as values rather than exceptions, so callers must check them.
 */
internal interface GovernmentIdService {

    /**
     * Executes transitions on the server
     *
     * @return the API response encapsulated into retrofit2.Response.
     */
    @Multipart
    @POST("/api/internal/verify/v1/inquiries/{inquiryId}/transition")
    @Headers("Accept: multipart/form-data")
    suspend fun transitionGovernmentVerification(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String,
        @Part body: List<MultipartBody.Part>
    ): Response<Unit>

    /**
     * Auto classify government ID on the server
     *
     * @return the API response encapsulated into retrofit2.Response.
     */
    @Multipart
    @POST("/api/internal/verify/v1/inquiries/{inquiryId}/government-id-classification")
    @Headers("Accept: multipart/form-data")
    suspend fun autoClassifyGovernmentId(
        @Header("Authorization") sessionToken: String,
        @Path("inquiryId") inquiryId: String,
        @Part body: List<MultipartBody.Part>,
        @Part("data[attributes][files][][supplementary_data]") supplementaryData: AutoClassifyWorker.SupplementaryData
    ): Response<AutoClassifyResponse>
}
