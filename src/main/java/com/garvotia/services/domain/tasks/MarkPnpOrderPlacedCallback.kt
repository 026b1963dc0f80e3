package com.garvotia.services.domain.tasks

import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class MarkPnpOrderPlacedCallback(
    private val continuation: Continuation<Boolean>,
    private val tasksService: TasksService,
    private val deliveryId: String
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (!response.isSuccessful) {
            onFailure(call, NetworkCallException(response))
            return
        }
        // The stored delivery records the placed time before the caller resumes.
        tasksService.launch {
            tasksService.deliveryRepo.markOttOrderPlaced(deliveryId)
            continuation.resume(true)
        }
    }
}
