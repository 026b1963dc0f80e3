package com.jalrador.sdk2.inquiry.featureflag.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/** The session's feature flags, as a map of flag name to value. */
interface FeatureFlagService {
    @GET("/api/internal/verify/v1/feature-flags")
    suspend fun featureFlags(
        @Header("Authorization") sessionToken: String
    ): Response<Map<String, Any?>>
}
