/*
 * Adapts a Retrofit callback on a raw ResponseBody into a coroutine that resumes with the body's
 * text.
 */
package com.garvotia.services.domain

import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TurboTaxFetchTokenCallback(
    private val continuation: Continuation<String>
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // A null body, which Retrofit gives for non-2xx responses, is routed through onFailure as
        // a NetworkCallException, so the caller gets an exception instead of null.
        response.body()?.let {
            // string() reads the whole body into memory and closes it.
            continuation.resume(it.string())
        } ?: onFailure(call, NetworkCallException(response))
    }
}
