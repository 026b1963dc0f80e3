package com.garvotia.services.domain.tasks

import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.error.NotModifiedException
import com.garvotia.api.tasks.model.response.nested.TasksResponse
import com.garvotia.data.memory.InMemoryDeliveryRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FetchActiveTasksCallback(
    private val continuation: Continuation<TasksResponse>
) : Callback<TasksResponse> {
    override fun onFailure(call: Call<TasksResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<TasksResponse>, response: Response<TasksResponse>) {
        val body = response.body()
        when {
            // The cached tasks still hold: the etag sent with the request stays.
            response.code() == 304 -> onFailure(call, NotModifiedException())
            response.isSuccessful && body != null -> {
                // The next fetch sends this etag, so an unchanged task list comes back as a 304.
                InMemoryDeliveryRepository.deliveryEtag = response.headers()["etag"]
                continuation.resume(body)
            }
            else -> onFailure(call, NetworkCallException(response))
        }
    }
}
