/*
 * Declares Retrofit calls for scheduling: reading available slots or the preferred schedule over a
 * business-day range, and posting a new preferred schedule. Every call is marked as requiring
 * authentication and returns a Call that the caller must still execute.
 */
package com.garvotia.api.scheduling

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.scheduling.model.domain.PreferredScheduleDay
import com.garvotia.api.scheduling.model.request.RequestedSchedule
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SchedulingApi {

    /**
     * The region goes in the path here but in the query string in getPreferredSchedule; passing a
     * null etag makes Retrofit leave out the If-None-Match header.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/scheduling/availableSlots/{regionId}")
    fun getAvailableSlots(
        @Path("regionId") regionId: String,
        @Header("If-None-Match") etag: String?,
        @Query("businessDayStart") startDay: String,
        @Query("businessDayEnd") endDay: String
    ): Call<List<PreferredScheduleDay>>

    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/scheduling/preferred")
    fun getPreferredSchedule(
        @Header("If-None-Match") etag: String?,
        @Query("businessDayStart") startDay: String,
        @Query("businessDayEnd") endDay: String,
        @Query("regionId") regionId: String
    ): Call<List<PreferredScheduleDay>>

    /**
     * The response body is read as a single Boolean.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/scheduling/preferred")
    fun setPreferredSchedule(
        @Body requestedSchedule: RequestedSchedule
    ): Call<Boolean>
}
