package com.garvotia.services.domain.driver

import com.garvotia.api.driver.models.response.Region
import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FetchRegionCallback(
    private val continuation: Continuation<Region>
) : Callback<Region> {
    override fun onFailure(call: Call<Region>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Region>, response: Response<Region>) {
        val body = response.body()
        if (body != null) {
            continuation.resume(body)
        } else {
            // A non-2xx reply or an empty body both surface as NetworkCallException.
            onFailure(call, NetworkCallException(response))
        }
    }
}
