/*
 * Turns Retrofit's callback for the update-checkout-step call into the result of a suspended
 * coroutine, so updateCheckoutStep returns the updated session or throws.
 */
package com.garvotia.services.domain.universalCheckout

import com.garvotia.api.universalCheckout.models.response.CheckoutSessionResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateCheckoutStepCallback(
    private val continuation: Continuation<CheckoutSessionResponse>
) : Callback<CheckoutSessionResponse> {

    override fun onFailure(call: Call<CheckoutSessionResponse>, throwable: Throwable) {
        continuation.resumeWithException(throwable)
    }

    /**
     * Error statuses and empty bodies are both passed to onFailure, so the caller sees
     * UnsuccessfulResponseException and the continuation is resumed only once per response.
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
