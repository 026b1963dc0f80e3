package com.garvotia.services.domain.driver

import com.garvotia.api.courier.models.request.AutoAcceptOffers
import com.garvotia.api.error.NetworkCallException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UpdateAutoAcceptOffersCallback(
    private val continuation: Continuation<Response<Void>>,
    private val service: DriverService,
    private val autoAcceptOffers: AutoAcceptOffers
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (response.isSuccessful) {
            // Stored locally only after the server accepts it, and before resuming, so the caller
            // reads the new value on return.
            service.launch {
                continuation.resumeWith(runCatching {
                    service.driverRepository.updateAutoAcceptOffers(autoAcceptOffers.autoAcceptOffers)
                    response
                })
            }
        } else {
            // A non-2xx reply is rethrown as NetworkCallException, so a returned Response is
            // always a successful one.
            onFailure(call, NetworkCallException(response))
        }
    }
}
