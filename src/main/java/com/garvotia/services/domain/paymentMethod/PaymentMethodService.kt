/*
 * Wraps the callback-based Retrofit calls of PaymentMethodApi in suspend functions, resuming each
 * coroutine once from the success or failure callback. After a successful activation, the response
 * is stored in PaymentMethodDataStore in a separate coroutine and its image is preloaded through
 * Glide before the caller resumes. Unsuccessful HTTP results become the companion's exception
 * types.
 */
package com.garvotia.services.domain.paymentMethod

import android.content.Context
import com.bumptech.glide.Glide
import com.garvotia.api.paymentMethod.PaymentMethodApi
import com.garvotia.api.paymentMethod.models.PaymentMethodBody
import com.garvotia.api.paymentMethod.models.PaymentMethodResponse
import com.garvotia.api.paymentMethod.models.PaymentStatusBody
import com.garvotia.common.util.IoDispatcher
import com.garvotia.data.models.PaymentMethod
import com.garvotia.data.stores.PaymentMethodDataStore
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentMethodService(
    private val appContext: Context,
    private val paymentMethodApi: PaymentMethodApi,
    private val paymentMethodDataStore: PaymentMethodDataStore,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IPaymentMethodService, CoroutineScope {
    /**
     * The scope holds only the injected IO dispatcher and no Job, so coroutines launched from it
     * run on that dispatcher and are not cancelled along with any caller.
     */
    override val coroutineContext: CoroutineContext
        get() = ioDispatcher

    // Warms Glide's cache so the image is ready when shown.
    private fun cacheImage(photoUrl: String) {
        Glide.with(appContext).load(photoUrl).preload()
    }

    /**
     * Copies the response fields by position into a PaymentMethod and stores it under the
     * response's deliveryId, so the argument order must match PaymentMethod's constructor.
     */
    private suspend fun persistToDataStore(response: PaymentMethodResponse) {
        paymentMethodDataStore.addPaymentMethodForDelivery(
            deliveryId = response.deliveryId,
            paymentMethod = PaymentMethod(
                response.paymentMethod,
                response.createdTimeUTC,
                response.expirationTimeUTC,
                response.causeOfPaymentType,
                response.qrToken,
                response.imageUrl,
                response.partnerId,
                response.taxExemptId
            )
        )
    }

    override suspend fun activatePaymentMethod(paymentMethodBody: PaymentMethodBody): PaymentMethodResponse = suspendCoroutine { continuation ->
        paymentMethodApi.activatePaymentMethod(paymentMethodBody).enqueue(object : Callback<PaymentMethodResponse> {
            override fun onFailure(call: Call<PaymentMethodResponse>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<PaymentMethodResponse>, response: Response<PaymentMethodResponse>) {
                // Only a 2xx response with a non-null body counts as success; an empty body or any
                // error status goes through onFailure as IncorrectStateException, so every path
                // resumes the continuation exactly once.
                if (response.isSuccessful) {
                    val value = response.body()
                    if (value != null) {
                        // Persistence is launched, not awaited, so the caller may get the value
                        // before the data store write has finished.
                        this@PaymentMethodService.launch { persistToDataStore(value) }
                        // A null imageUrl skips preloading.
                        value.imageUrl?.let { cacheImage(it) }
                        continuation.resume(value)
                    } else {
                        onFailure(call, Companion.IncorrectStateException())
                    }
                } else {
                    onFailure(call, Companion.IncorrectStateException())
                }
            }
        })
    }

    /**
     * Any 2xx status succeeds with Unit; the Void body is never read.
     */
    override suspend fun postPaymentStatusUpdate(paymentStatusBody: PaymentStatusBody): Unit = suspendCoroutine { continuation ->
        paymentMethodApi.postPaymentStatusUpdate(paymentStatusBody).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    continuation.resume(Unit)
                } else {
                    val errorResponse = response.raw()
                    // A 404 becomes DeliveryNotFoundException, while 400 and every other non-2xx
                    // code, such as 500, become IncorrectStateException.
                    when {
                        errorResponse.code == 400 -> continuation.resumeWithException(Companion.IncorrectStateException())
                        errorResponse.code == 404 -> continuation.resumeWithException(Companion.DeliveryNotFoundException())
                        else -> continuation.resumeWithException(Companion.IncorrectStateException())
                    }
                }
            }
        })
    }

    /**
     * Nested in the companion, so callers name them as
     * PaymentMethodService.Companion.DeliveryNotFoundException; neither carries a message or
     * cause.
     */
    companion object {
        class DeliveryNotFoundException : Exception()
        class IncorrectStateException : Exception()
    }
}
