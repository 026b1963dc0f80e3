package com.garvotia.services.domain.driver

import com.garvotia.api.authenticated.models.response.DriverDetailsResponse
import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LookupDriverCallback(
    private val continuation: Continuation<DriverDetailsResponse>
) : Callback<DriverDetailsResponse> {
    override fun onFailure(call: Call<DriverDetailsResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<DriverDetailsResponse>, response: Response<DriverDetailsResponse>) {
        val body = response.body()
        if (body != null) {
            continuation.resume(body)
        } else {
            // A non-2xx reply or an empty body both surface as NetworkCallException.
            onFailure(call, NetworkCallException(response))
        }
    }
}
