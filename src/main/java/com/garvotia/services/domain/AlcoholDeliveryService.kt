package com.garvotia.services.domain

import android.content.Context

import com.garvotia.api.delivery.DeliveryApi
import com.garvotia.api.delivery.models.request.DinerIdentityRequest
import com.garvotia.data.entities.DinerIdentityQueue
import com.garvotia.data.repos.delivery.IDinerIdentityRepo
import com.garvotia.services.worker.DeliveryServiceWorker

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.joda.time.format.ISODateTimeFormat

class AlcoholDeliveryService(context: Context,
                             private val dinerRepo: IDinerIdentityRepo,
                             private val deliveryApi: DeliveryApi,
                             private val toggle: IToggle,
                             private val logger: ILogger) : BaseWorkerService(context), CoroutineScope {
    /**
     * Fixed IO dispatcher with no Job: each launch runs off the main thread, and nothing here
     * cancels or waits for the coroutines it starts.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /** POST results for a diner identity from a fire and forget call. Some information may be null for some types of ID.
     * @param deliveryId ID of the delivery associated with these identification results
     * @param dob Date of birth of the user
     * @param method Method used to verify identity
     * @param encodedData String data associated with the verification method.
     */
    fun postAgeVerificationResults(deliveryId: String, dob: String, method: DinerIdentityQueue.VerificationMethod, encodedData: String?) {
        // Returns at once; the toggle check, the insert and the worker start all happen later on
        // IO.
        launch {
            // If the alcohol feature isn't on, just bail.
            if (!toggle.isFeatureOn(context)) {
                return@launch
            }
            // The timestamp is taken when queued, not when posted, so a retried item keeps its
            // first time.
            DinerIdentityQueue(deliveryId, dob, method, System.currentTimeMillis(), encodedData)
                    .also { queueObject ->
                        // Write the ID to the queue
                        dinerRepo.insert(context, queueObject)
                        // Started only after the insert so the worker can find the new row.
                        DeliveryServiceWorker.start(context)
                    }
        }
    }

    /** Posts pending diner identity results. Don't call directly and don't run on an event loop.
     * @return Whether or not the _unposted_ items were successful.
     */
    internal fun postResults(): Boolean {
        var deliveryId: String? = null
        var result = true
        // runBlocking holds the caller's thread until the inner launch ends, so result is final by
        // the return.
        runBlocking {
            launch {
                try {
                    do {
                        deliveryId = null
                        deliveryId = dinerRepo.fetchNextUnpostedIdentity(context)?.let { queue ->
                            deliveryId = queue.deliveryId
                            val status = queue.status
                            // status was read before this overwrite so the success log can tell a
                            // retry of a FAILED item.
                            dinerRepo.updateStatus(context, queue.deliveryId, DinerIdentityQueue.ApiStatus.IN_PROGRESS)
                            // Convert timestamp to UTC
                            val timestamp = ISODateTimeFormat.dateTime().withZoneUTC().print(queue.timestamp)
                            // For example, timestamp 0 prints as 1970-01-01T00:00:00.000Z.
                            val apiObject = DinerIdentityRequest(queue.dob, queue.method.name, timestamp, queue.encodedData)
                            // Post with a synchronous call
                            val response = deliveryApi.sendDinerIdentity(queue.deliveryId, apiObject).execute()
                            result = response.isSuccessful
                            if (result) {
                                dinerRepo.updateStatus(context, queue.deliveryId, DinerIdentityQueue.ApiStatus.SUCCESS)
                                logger.logDinerIdentitySuccess(queue.deliveryId, status == DinerIdentityQueue.ApiStatus.FAILED)
                            } else {
                                // Only an unsuccessful response adds a retry; the exception path
                                // below passes no retry count.
                                dinerRepo.updateStatus(context, queue.deliveryId, DinerIdentityQueue.ApiStatus.FAILED, queue.retries + 1)
                                logger.logDinerIdentityFailure(queue.deliveryId)
                            }
                            queue.deliveryId
                        }
                        // Stop right away after a failed response.
                        if (!result) {
                            // Leaves the remaining items unposted and skips the pause, so the
                            // method returns false.
                            break
                        }
                        // Give the server a moment between posts.
                        delay(1000L)
                        // If we have nothing to process, then stop processing.
                    } while (deliveryId != null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    deliveryId?.also {
                        dinerRepo.updateStatus(context, it, DinerIdentityQueue.ApiStatus.FAILED)
                    }
                    result = false
                }
                // Runs after success, after a failed response and after a caught exception alike.
                dinerRepo.purgeCompletedQueue(context)
            }
        }
        // True when the queue was empty from the start.
        return result
    }

    interface IToggle {
        suspend fun isFeatureOn(context: Context): Boolean
    }

    interface ILogger {
        /**
         * retried is true when the item's status before this attempt was FAILED.
         */
        fun logDinerIdentitySuccess(deliveryId: String, retried: Boolean)
        fun logDinerIdentityFailure(deliveryId: String)
    }

    companion object {
        private const val TAG = "AlcoholDelivery"
    }
}
