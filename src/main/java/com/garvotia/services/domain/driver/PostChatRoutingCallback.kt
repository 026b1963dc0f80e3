package com.garvotia.services.domain.driver

import com.garvotia.api.driver.models.response.ChatRoutingResponse
import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PostChatRoutingCallback(
    private val continuation: Continuation<Response<ChatRoutingResponse>>
) : Callback<ChatRoutingResponse> {
    override fun onFailure(call: Call<ChatRoutingResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<ChatRoutingResponse>, response: Response<ChatRoutingResponse>) {
        if (response.isSuccessful) {
            continuation.resume(response)
        } else {
            // A non-2xx reply is rethrown as NetworkCallException, so a returned Response is
            // always a successful one.
            onFailure(call, NetworkCallException(response))
        }
    }
}
