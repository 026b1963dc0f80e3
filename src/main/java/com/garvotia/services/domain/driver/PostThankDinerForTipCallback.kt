/*
 * Turns a Retrofit call with no body into a coroutine resume: a successful response resumes with
 * the Response, while transport errors and non-successful responses resume with an exception.
 */
package com.garvotia.services.domain.driver

import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PostThankDinerForTipCallback(
    private val continuation: Continuation<Response<Void>>
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (response.isSuccessful) {
            continuation.resume(response)
        } else {
            // A non-successful response is wrapped in NetworkCallException and reuses the failure
            // path.
            onFailure(call, NetworkCallException(response))
        }
    }
}
