package com.garvotia.services.domain.tasks

import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class AcknowledgeOfferCallback(
    private val continuation: Continuation<Boolean>
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // A non-2xx reply fails with its response, so callers can read the status code.
        if (response.isSuccessful) continuation.resume(true) else onFailure(call, NetworkCallException(response))
    }
}
