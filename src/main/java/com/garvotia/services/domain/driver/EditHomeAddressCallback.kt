package com.garvotia.services.domain.driver

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class EditHomeAddressCallback(
    private val continuation: Continuation<Boolean>
) : Callback<Boolean> {
    override fun onFailure(call: Call<Boolean>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
        // HTTP errors yield false; only transport failures throw.
        continuation.resume(response.isSuccessful)
    }
}
