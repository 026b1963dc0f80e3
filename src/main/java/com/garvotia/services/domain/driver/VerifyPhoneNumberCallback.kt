/*
 * Turns a phone-verification Retrofit call with no body into a coroutine resume: success resumes
 * with the Response, and transport errors or non-successful responses resume with an exception.
 */
package com.garvotia.services.domain.driver

import com.garvotia.api.error.NetworkCallException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyPhoneNumberCallback internal constructor(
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
