/*
 * Turns a Retrofit call that changes the maximum drop-off distance into a coroutine resume, and
 * stores the new value locally only after the server accepts it. A transport error, a
 * non-successful response or a failing repository write resumes with the exception instead.
 */
package com.garvotia.services.domain.driver

import com.garvotia.api.courier.models.request.MaximumDropoffDistance
import com.garvotia.api.error.NetworkCallException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateMaximumDropoffDistanceCallback internal constructor(
    private val continuation: Continuation<Response<Void>>,
    private val service: DriverService,
    private val maximumDropoffDistance: MaximumDropoffDistance
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (response.isSuccessful) {
            // The repository write runs in a new coroutine launched on the service, which acts as
            // the CoroutineScope.
            service.launch {
                // runCatching turns a repository exception into a failed Result, so the caller is
                // resumed either way.
                continuation.resumeWith(runCatching {
                    service.driverRepository.updateMaxDropoffDistance(maximumDropoffDistance.maxDropoffDistance)
                    response
                })
            }
        } else {
            onFailure(call, NetworkCallException(response))
        }
    }
}
