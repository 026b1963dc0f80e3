/*
 * Exposes the checkout API's enqueue-style Retrofit calls as suspend functions. Each method wraps
 * one call in suspendCoroutine and gives the continuation to a callback class. That class resumes
 * it with the response body or with an exception, so callers either receive a
 * CheckoutSessionResponse or must catch the exception.
 */
package com.garvotia.services.domain.universalCheckout

import android.content.Context
import com.garvotia.api.universalCheckout.UniversalCheckoutApi
import com.garvotia.api.universalCheckout.models.request.UpdateCheckoutStepRequest
import com.garvotia.api.universalCheckout.models.response.CheckoutSessionResponse
import com.garvotia.services.domain.BaseWorkerService
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class UniversalCheckoutService(
    appContext: Context,
    private val universalCheckoutApi: UniversalCheckoutApi
) : BaseWorkerService(appContext), IUniversalCheckoutService, CoroutineScope {

    /**
     * Coroutines launched in this scope run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override suspend fun getCheckoutSession(deliveryId: String) =
        suspendCoroutine<CheckoutSessionResponse> { cont ->
            universalCheckoutApi.getCheckoutSession(deliveryId = deliveryId)
                .enqueue(GetCheckoutSessionCallback(cont))
        }

    /**
     * A null metadata map is passed unchanged as the request's selectedCheckoutMethod, and the
     * reply is checked the same way as for getCheckoutSession.
     */
    override suspend fun updateCheckoutStep(
        checkoutSessionId: String,
        checkoutStepName: String,
        checkoutStepStatus: String,
        metadata: Map<String, String>?
    ) = suspendCoroutine<CheckoutSessionResponse> { cont ->
        universalCheckoutApi.updateCheckoutStep(
            checkoutSessionId = checkoutSessionId,
            request = UpdateCheckoutStepRequest(
                checkoutStepName = checkoutStepName,
                checkoutStepStatus = checkoutStepStatus,
                selectedCheckoutMethod = metadata,
            )
        ).enqueue(UpdateCheckoutStepCallback(cont))
    }

    /**
     * Both callback classes reach this exception through the companion, and it carries no message
     * or status code.
     */
    companion object {
        // Raised when the checkout API answers unsuccessfully or without a body.
        class UnsuccessfulResponseException : Exception()
    }
}
