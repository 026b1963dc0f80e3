package com.garvotia.services.domain.tasks

import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.tasks.model.response.MissingOrderCancelEligibility
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CheckMissingOrderCancelEligibilityCallback(
    private val continuation: Continuation<Boolean>
) : Callback<MissingOrderCancelEligibility> {
    override fun onFailure(call: Call<MissingOrderCancelEligibility>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<MissingOrderCancelEligibility>, response: Response<MissingOrderCancelEligibility>) {
        if (response.isSuccessful) continuation.resume(response.body()?.isEligible ?: false)
        else onFailure(call, NetworkCallException(response))
    }
}
