/*
 * Retrofit interface with one suspend POST that puts the record id in the URL path and the user id
 * in a request header.
 */
package com.garvotia.driver.neon.account.screens.debug.attestation

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Debug API for validating an attestation record
 */
interface AttestationDemoApi {

    @POST("/api/record/{recordId}/validate")
    suspend fun validateAttestation(
        @Header("test-user-id") userId: String,
        @Path("recordId") recordId: String,
    ): AttestationResponse

}
