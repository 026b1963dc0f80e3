/*
 * Declares the Retrofit call that fetches one region's heat map as a GeoHeatMap; regionId fills
 * the path segment and the request is marked as needing authentication.
 */
package com.garvotia.api.mapdata

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.mapdata.models.GeoHeatMap
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface HeatMapDataApi {
  @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
  @GET("/deliverymobilegateway/region/{regionId}/heatmap/v2")
  fun getRegionHeatMapData(
    @Path("regionId") regionId: String
  ): Call<GeoHeatMap>
}
