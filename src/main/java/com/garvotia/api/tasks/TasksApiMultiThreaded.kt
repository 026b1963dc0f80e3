package com.garvotia.api.tasks

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.tasks.model.response.nested.TasksResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * This interface contains api calls to be made from multiple threads. These calls should always
 * be cancellable as there is no guarantee of which endpoint is returned first.
 */
interface TasksApiMultiThreaded {

    /**
     * Same path and etag header as TasksApi.fetchActiveTasks, so the responses match. When several
     * run at once, cancel the losers' Call once one answer arrives.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/tasks/active")
    fun fetchActiveTasks(
        @Header("If-None-Match") etag: String? = null
    ): Call<TasksResponse>

}
