package com.jalrador.sdk2.inquiry.ui.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The ui step's own calls, with sessionToken sent as the Authorization header, as InquiryService's
 * are. Only the address details appear in the tree (UiAddressDetailsWorker); its path is written in
 * InquiryService's form.
 */
internal interface UiService {

    /** Reads the location an address suggestion stands for. */
    @GET("/api/internal/verify/v1/addresses/{addressId}")
    suspend fun getAddressDetails(
        @Header("Authorization") sessionToken: String,
        @Path("addressId") addressId: String
    ): Response<AddressDetailsResponse>
}
