package com.garvotia.services.domain.driver

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UpdateCourierLocationCallback(
    private val continuation: Continuation<Response<JSONObject>>
) : Callback<JSONObject?> {
    override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {
        // A non-2xx reply is returned as it is: the caller reads its status.
        continuation.resume(response as Response<JSONObject>)
    }
}
