/*
 * Bridges a Retrofit callback for a list of CourierItemOrder to a suspended coroutine. The
 * request's outcome resumes the stored continuation exactly once, either with a value or with an
 * exception.
 */
package com.garvotia.services.domain

import com.garvotia.api.driverCard.models.response.CourierItemOrder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShippingStatusCallback(
    private val continuation: Continuation<List<CourierItemOrder>?>
) : Callback<List<CourierItemOrder>> {

    override fun onFailure(call: Call<List<CourierItemOrder>>, t: Throwable) {
        // Transport and conversion failures are rethrown at the suspension point.
        continuation.resumeWithException(t)
    }

    override fun onResponse(
        call: Call<List<CourierItemOrder>>,
        response: Response<List<CourierItemOrder>>
    ) {
        // Every HTTP status lands here, so a non-2xx response resumes with a null body instead of
        // throwing.
        continuation.resume(response.body())
    }
}
