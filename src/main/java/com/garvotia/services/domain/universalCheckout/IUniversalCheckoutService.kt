/*
 * Suspending checkout API that fetches the session for a delivery or sets a named step's status
 * with optional string metadata, returning the session.
 */
package com.garvotia.services.domain.universalCheckout

import com.garvotia.api.universalCheckout.models.response.CheckoutSessionResponse

interface IUniversalCheckoutService {
    suspend fun getCheckoutSession(deliveryId: String): CheckoutSessionResponse

    suspend fun updateCheckoutStep(
        checkoutSessionId: String,
        checkoutStepName: String,
        checkoutStepStatus: String,
        metadata: Map<String, String>?
    ): CheckoutSessionResponse
}
