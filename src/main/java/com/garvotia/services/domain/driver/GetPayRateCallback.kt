package com.garvotia.services.domain.driver

import com.garvotia.api.driver.models.response.PaymentRate
import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetPayRateCallback(
    private val continuation: Continuation<PaymentRate>
) : Callback<PaymentRate> {
    override fun onFailure(call: Call<PaymentRate>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<PaymentRate>, response: Response<PaymentRate>) {
        val body = response.body()
        if (body != null) {
            continuation.resume(body)
        } else {
            // A non-2xx reply or an empty body both surface as NetworkCallException.
            onFailure(call, NetworkCallException(response))
        }
    }
}
