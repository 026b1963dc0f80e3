/*
 * Retrofit interface that fetches one incomplete course by its id from the delivery mobile
 * gateway.
 */
package com.garvotia.api.course

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.course.models.IncompleteCourseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface CourseApi {

    /**
     * Tagged AUTHENTICATION_REQUIRED through the platform annotation; courseId fills the
     * {courseId} segment, and nothing is sent until the returned Call is executed or enqueued.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/courier/incompleteCourse/{courseId}")
    fun getIncompleteCourse(@Path("courseId") courseId: String): Call<IncompleteCourseResponse>
}
