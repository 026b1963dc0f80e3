/*
 * Turns the callback-based Retrofit request for the messaging device into a suspend function. The
 * class is itself a CoroutineScope bound to Dispatchers.IO.
 */
package com.garvotia.services.domain.comsMessaging

import android.content.Context
import com.garvotia.api.comsMessaging.ComsMessagingApi
import com.garvotia.api.comsMessaging.model.MessagingDevice
import com.garvotia.services.domain.BaseWorkerService
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ComsMessagingService(
    appContext: @JvmSuppressWildcards Context,
    private val comsMessagingApi: @JvmSuppressWildcards ComsMessagingApi
) : BaseWorkerService(appContext), IComsMessagingService, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override suspend fun fetchComsMessagingDevice(): Response<MessagingDevice> {
        // The caller stays suspended until one of the two callbacks resumes it. Because enqueue
        // runs the request asynchronously, the caller's thread is never blocked.
        return suspendCoroutine { continuation ->
           comsMessagingApi.fetchComsMessagingDevice().enqueue(object : Callback<MessagingDevice> {

                override fun onFailure(call: Call<MessagingDevice>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                // Non-2xx HTTP statuses also arrive here as a normal response, so callers must
                // check isSuccessful. Only transport failures are thrown.
                override fun onResponse(call: Call<MessagingDevice>, response: Response<MessagingDevice>) {
                    continuation.resume(response)
                }
            })
        }
    }
}
