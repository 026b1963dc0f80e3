/*
 * Turns Retrofit's callback for the get-checkout-session call into the result of a suspended
 * coroutine. The service enqueues the call with this callback and stays suspended until one of
 * these methods resumes the continuation with the response body or with an exception.
 */
package com.garvotia.services.domain.universalCheckout

import com.garvotia.api.universalCheckout.models.response.CheckoutSessionResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCheckoutSessionCallback(
    private val continuation: Continuation<CheckoutSessionResponse>
) : Callback<CheckoutSessionResponse> {

    override fun onFailure(call: Call<CheckoutSessionResponse>, throwable: Throwable) {
        continuation.resumeWithException(throwable)
    }

    /**
     * An error status and a successful reply without a body both go through onFailure, so the
     * caller gets UnsuccessfulResponseException in either case and the continuation is resumed
     * only once.
     */
    override fun onResponse(call: Call<CheckoutSessionResponse>, response: Response<CheckoutSessionResponse>) {
        if (!response.isSuccessful) {
            onFailure(call, UniversalCheckoutService.Companion.UnsuccessfulResponseException())
            return
        }
        val result = response.body()
        if (result != null) {
            continuation.resume(result)
        } else {
            onFailure(call, UniversalCheckoutService.Companion.UnsuccessfulResponseException())
        }
    }
}
