package com.garvotia.services.domain.tasks

import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PublishDeliveryEventCallback(
    @Suppress("unused") private val request: PublishDeliveryEventRequest,
    private val continuation: Continuation<Boolean>
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (response.isSuccessful) continuation.resume(true) else onFailure(call, NetworkCallException(response))
    }
}
