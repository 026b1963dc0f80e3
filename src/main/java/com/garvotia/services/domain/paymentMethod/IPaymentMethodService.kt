/*
 * Declares the suspend operations that activate a payment method and return the server's response,
 * and post a payment status update that returns nothing.
 */
package com.garvotia.services.domain.paymentMethod

import com.garvotia.api.paymentMethod.models.PaymentMethodBody
import com.garvotia.api.paymentMethod.models.PaymentMethodResponse
import com.garvotia.api.paymentMethod.models.PaymentStatusBody

interface IPaymentMethodService {
    suspend fun activatePaymentMethod(paymentMethodBody: PaymentMethodBody): PaymentMethodResponse
    suspend fun postPaymentStatusUpdate(paymentStatusBody: PaymentStatusBody)
}
