package com.garvotia.services.domain.tasks

import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class BatchUpdateTaskStatusCallback(
    private val continuation: Continuation<Boolean>,
    private val tasksService: TasksService,
    private val request: BatchUpdateTaskModel
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (!response.isSuccessful) {
            // A refused update (406 for a tap that came too fast) leaves the stored deliveries as they are.
            onFailure(call, NetworkCallException(response))
            return
        }
        // The stored deliveries take the status the server accepted before the caller resumes.
        tasksService.launch {
            request.deliveryIds.forEach { tasksService.deliveryRepo.updateDeliveryStatus(it, request.taskStatus) }
            continuation.resume(true)
        }
    }
}
