/*
 * Turns a Retrofit call that changes the phone number into a coroutine resume, and stores the new
 * number locally only after the server accepts it. A transport error, a non-successful response or
 * a failing repository write resumes with the exception instead.
 */
package com.garvotia.services.domain.driver

import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.models.domain.driver.request.UpdatePhoneNumberRequestModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdatePhoneNumberCallback internal constructor(
    private val continuation: Continuation<Response<Void>>,
    private val service: DriverService,
    private val updatePhoneNumberRequest: UpdatePhoneNumberRequestModel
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
                    service.driverRepository.updatePhone(updatePhoneNumberRequest.phone)
                    response
                })
            }
        } else {
            onFailure(call, NetworkCallException(response))
        }
    }
}
