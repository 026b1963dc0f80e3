package com.garvotia.services.domain.tasks

import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.tasks.model.response.nested.MaskedPhoneNumberResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RequestMaskedPhoneNumberCallback(
    private val continuation: Continuation<MaskedPhoneNumberResponse>
) : Callback<MaskedPhoneNumberResponse> {
    override fun onFailure(call: Call<MaskedPhoneNumberResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<MaskedPhoneNumberResponse>, response: Response<MaskedPhoneNumberResponse>) {
        val body = response.body()
        if (response.isSuccessful && body != null) continuation.resume(body) else onFailure(call, NetworkCallException(response))
    }
}
