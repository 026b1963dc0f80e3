/*
 * Turns the callback-based Retrofit call that fetches an incomplete course into a suspending
 * function. It enqueues the request and suspends the coroutine until the callback resumes it with
 * the response body or with an exception.
 */
package com.garvotia.services.domain.course

import com.garvotia.api.course.CourseApi
import com.garvotia.api.course.models.IncompleteCourseResponse
import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CourseService(private val courseApi: CourseApi) : ICourseService {

    override suspend fun getIncompleteCourse(courseId: String) = suspendCoroutine<IncompleteCourseResponse> { cont ->
        courseApi.getIncompleteCourse(courseId).enqueue(
                object : Callback<IncompleteCourseResponse> {
                    override fun onResponse(call: Call<IncompleteCourseResponse>, response: Response<IncompleteCourseResponse>) {
                        // A 2xx status with a null body also counts as failure. It is rerouted
                        // through onFailure as a NetworkCallException, so the caller never
                        // receives null.
                        if (response.isSuccessful && response.body() != null) {
                            cont.resume(response.body()!!)
                        } else {
                            onFailure(call, NetworkCallException(response))
                        }
                    }

                    override fun onFailure(call: Call<IncompleteCourseResponse>, t: Throwable) {
                        cont.resumeWithException(t)
                    }
                }
        )
    }

}
