package com.garvotia.services.domain.driver

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class AcceptTermsOfUseCallback(
    private val continuation: Continuation<Response<Void>>
) : Callback<Void?> {
    override fun onFailure(call: Call<Void?>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
        // A non-2xx reply is returned as it is: the caller reads its status.
        continuation.resume(response as Response<Void>)
    }
}
