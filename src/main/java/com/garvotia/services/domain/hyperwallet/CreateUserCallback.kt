/*
 * Adapts a Retrofit callback for the user-creation request to a coroutine continuation: a response
 * with a body resumes with that body, and a transport failure or an empty body resumes with an
 * exception.
 */
package com.garvotia.services.domain.hyperwallet

import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.models.domain.driver.response.hyperwallet.HyperwalletCreateUserResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateUserCallback(private val continuation: Continuation<HyperwalletCreateUserResponse>) : Callback<HyperwalletCreateUserResponse> {

    override fun onFailure(call: Call<HyperwalletCreateUserResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<HyperwalletCreateUserResponse>, response: Response<HyperwalletCreateUserResponse>) {
        val body = response.body()
        if (body != null) {
            continuation.resume(body)
        } else {
            // Retrofit gives a null body for non-2xx responses as well, so those also end here,
            // wrapped with the whole response in NetworkCallException.
            onFailure(call, NetworkCallException(response))
        }
    }
}
