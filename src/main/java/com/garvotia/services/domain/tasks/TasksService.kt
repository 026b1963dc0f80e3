/*
 * Turns task and offer endpoints into coroutine-friendly calls and keeps the local delivery store
 * in step with the server. Most suspend methods enqueue a call with a matching callback object,
 * and that callback resumes the suspended continuation with a result or an exception. Some
 * callbacks are handed the service itself, and in one case a coroutine scope, so they can work
 * with its repositories after the response. The sync methods are fire-and-forget. They launch on
 * this class's own IO scope, shape the response with TaskModeler, write it into the delivery
 * repository, and send any failure to Crashlytics. Delivery events are built from the cached
 * driver and the most recent in-memory position.
 */
package com.garvotia.services.domain.tasks

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.tasks.TasksApi
import com.garvotia.api.tasks.TasksApiMultiThreaded
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEvent
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventRequest
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventType
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventValue
import com.garvotia.api.tasks.model.request.MaskedPhoneNumberRequest
import com.garvotia.api.tasks.model.request.MissingOrderCancelReason
import com.garvotia.api.tasks.model.request.MissingOrderCancelType
import com.garvotia.api.tasks.model.request.OfferAcceptLocation
import com.garvotia.api.tasks.model.request.OfferAcceptRequestDetails
import com.garvotia.api.tasks.model.request.AlcoholVerificationModel
import com.garvotia.api.tasks.model.request.OrderStatusPatch
import com.garvotia.api.tasks.model.response.nested.MaskedPhoneNumberResponse
import com.garvotia.api.tasks.model.response.nested.TasksResponse
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Offer
import com.garvotia.data.memory.InMemoryDeliveryRepository
import com.garvotia.data.memory.InMemoryPositionRepository
import com.garvotia.services.domain.BaseWorkerService
import com.garvotia.services.domain.unavailableItem.IUnavailableItemService
import com.garvotia.services.util.TaskModeler
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.Headers.Companion.headersOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * The context goes only to BaseWorkerService. The class is its own CoroutineScope, so every bare
 * launch below runs in the scope defined by coroutineContext.
 */
class TasksService(
    context: Context,
    internal val tasksApi: TasksApi,
    internal val deliveryRepo: IDeliveryRepository,
    private val driverRepository: IDriverRepository,
    private val unavailableItemService: IUnavailableItemService,
    internal val tasksApiMultiThreaded: TasksApiMultiThreaded,
    private val inMemoryPositionRepository: InMemoryPositionRepository
) : BaseWorkerService(context), ITasksService, CoroutineScope {

    interface LocationStorageRefactorToggle {
        fun isFeatureOn(): Boolean
    }

    /**
     * Publishes the given delivery event request
     */
    override suspend fun publishDeliveryEvent(request: PublishDeliveryEventRequest): Boolean {
        // The caller stays suspended until PublishDeliveryEventCallback resumes the continuation.
        // The Boolean result, or any thrown exception, therefore comes from that callback, which
        // also receives the original request.
        return suspendCoroutine { continuation ->
            tasksApi.publishDeliveryEvent(request).enqueue(PublishDeliveryEventCallback(request, continuation))
        }
    }

    override fun publishDeliveryEvent(
        eventType: PublishDeliveryEventType,
        deliveryId: String,
        taskType: String,
        reason: String
    ) {
        // This overload returns to the caller at once. The work runs on the service's IO scope,
        // and the caller never learns whether the event was sent.
        launch {
            // buildPublishDeliveryEvent returns null when no driver or no recent position is
            // cached, and in that case nothing is sent. The enum's constant name is used as the
            // event type string.
            buildPublishDeliveryEvent(eventType.name, deliveryId, taskType, reason)?.let { request ->
                try {
                    // Only IOException is caught around the suspending publish. Any other
                    // exception type is not handled in this block.
                    publishDeliveryEvent(request)
                } catch (ex: IOException) {
                    // network failures while publishing are ignored
                }
            }
        }
    }

    /**
     * Removes the delivery first and then its unavailable-item records, both keyed by the same id.
     * The method is internal so that callbacks given this service can call it.
     */
    internal suspend fun deleteDeliveryFromCache(deliveryId: String) {
        deliveryRepo.delete(deliveryId)
        unavailableItemService.deleteUnavailableItemByDeliveryId(deliveryId)
    }

    /**
     * Returns the current UTC time formatted as an ISO-8601 timestamp
     */
    private fun getCurrentTimestamp() : String {
        // The pattern prints a literal Z, so the time is converted to UTC first. Without that
        // step, local wall-clock time would be labelled as UTC.
        val utcDateTime = DateTime.now().withZone(DateTimeZone.UTC)
        // The output has whole seconds only. A UTC time of 09:05:03.750 prints as "T09:05:03Z"
        // after the date, with the milliseconds dropped.
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").print(utcDateTime)
    }

    /** Facilitates the endpoint for Accepting Offers */
    override suspend fun acceptOffer(offerId: String, offerAcceptLocation: OfferAcceptLocation?): Boolean =
        suspendCoroutine { continuation ->
            tasksApi.acceptOffer(offerId, OfferAcceptRequestDetails.new(offerAcceptLocation))
                .enqueue(AcceptOfferCallback(continuation))
        }

    /** Facilitates the endpoint for Acknowledging Offers */
    override suspend fun acknowledgeOffer(offer: Offer): Boolean = coroutineScope {
        // Only the offer's id is sent. AcknowledgeOfferCallback decides the Boolean result or the
        // exception.
        suspendCoroutine { continuation ->
            tasksApi.acknowledgeOffer(offer.id)
                .enqueue(AcknowledgeOfferCallback(continuation))
        }
    }

    /**
     * The callback gets both the service and the original request, so it can use the service's
     * members for the updated deliveries once the response arrives.
     */
    override suspend fun batchUpdateTaskStatus(request: BatchUpdateTaskModel) : Boolean
        = suspendCoroutine { continuation ->
            tasksApi.batchUpdateTaskStatus(request)
                .enqueue(BatchUpdateTaskStatusCallback(continuation, this@TasksService, request))
        }

    override suspend fun buildPublishDeliveryEvent(eventType: String, deliveryId: String, waypointType: String, reason: String): PublishDeliveryEventRequest? {
        // Both values are read fresh on every call, so an event reflects the driver and position
        // cached at build time.
        val driver = driverRepository.fetch()
        val position = inMemoryPositionRepository.fetchMostRecentPosition()

        // If either value is missing, the method returns null and callers skip publishing.
        return if (driver != null && position != null) {
            // The request always wraps exactly one event. Latitude and longitude are sent as
            // strings, and the waypointType argument is sent as taskType.
            PublishDeliveryEventRequest(
                events = listOf(
                    PublishDeliveryEvent(
                        type = eventType,
                        value = PublishDeliveryEventValue(
                            courierId = driver.courierId,
                            deliveryId = deliveryId,
                            taskType = waypointType,
                            reason = reason,
                            lat = position.latitude.toString(),
                            lng = position.longitude.toString()
                        ),
                        emittedTime = getCurrentTimestamp()
                    )
                )
            )
        } else null
    }

    /** Facilitates the endpoint for cancel Missing Order */
    override suspend fun cancelMissingOrderWithReason(
        deliveryId: String,
        type: MissingOrderCancelType,
        reason: MissingOrderCancelReason
    ): Boolean = coroutineScope {
        // The callback receives this coroutineScope, the service and the delivery id.
        // coroutineScope only returns after all of its children finish, so any work the callback
        // launches into that scope completes before this method returns.
        suspendCoroutine { continuation ->
                tasksApi.cancelMissingOrderWithReason(deliveryId, type.name, reason.name)
                    .enqueue(CancelMissingOrderWithReasonCallback(continuation,
                                                                            this@coroutineScope,
                                                                            this@TasksService,
                                                                            deliveryId))
        }
    }

    /** Facilitates the endpoint for checking whether a Missing Order can be cancelled */
    override suspend fun checkMissingOrderCancelEligibility(
        deliveryId: String,
        type: MissingOrderCancelType
    ): Boolean =
        suspendCoroutine { continuation ->
            tasksApi.checkMissingOrderCancelEligibility(deliveryId, type.name)
                .enqueue(CheckMissingOrderCancelEligibilityCallback(continuation))
        }

    /**
     * A method for fetching Active Tasks from the server, using the cached delivery ETAG
     */
    override suspend fun fetchActiveTasks() : TasksResponse = coroutineScope {
        // The etag is read inside the block at call time from shared static state on
        // InMemoryDeliveryRepository, so an update made elsewhere applies to the next fetch.
        suspendCoroutine { continuation ->
            val etag = InMemoryDeliveryRepository.deliveryEtag
            tasksApi.fetchActiveTasks(etag).enqueue(FetchActiveTasksCallback(continuation))
        }
    }

    /** Method for fetching Future Tasks */

    override suspend fun fetchFutureTasks(): TasksResponse =
        suspendCoroutine { continuation -> tasksApi.fetchFutureTasks().enqueue(FetchFutureTasksCallback(continuation)) }

    /**
     * The context holds only Dispatchers.IO and no Job. Coroutines started by launch here
     * therefore have no common parent and cannot be cancelled through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /** Facilitates the endpoint for Marking PnP Order Placed */
    override suspend fun markPnpOrderPlaced(deliveryId: String): Boolean =
        suspendCoroutine { continuation ->
            tasksApi.markPnpOrderPlaced(deliveryId)
                .enqueue(MarkPnpOrderPlacedCallback(continuation, this@TasksService, deliveryId))
        }

    /** A method for updating OrderStatus on DAPI */
    override suspend fun patchOrderStatus(driverId: String, deliveryId: String, orderStatus: OrderStatusPatch): Boolean =
        suspendCoroutine { continuation ->
            tasksApi.patchOrderStatus(driverId, deliveryId, orderStatus)
                .enqueue(PatchOrderStatusCallback(continuation))
        }

    /** Patches an order's alcohol verification as accepted or rejected */
    suspend fun patchAlcoholStatus(driverId: String, deliveryId: String, isOrderAccepted: Boolean): Boolean =
        suspendCoroutine { continuation ->
            val status = if (isOrderAccepted) AlcoholVerificationModel.ACCEPTED else AlcoholVerificationModel.REJECTED
            // The accepted or rejected status comes from the flag, and the delivery id goes into
            // both the path arguments and the body model. The order-status callback is reused to
            // turn the response into a Boolean.
            tasksApi.patchAlcoholStatus(driverId, deliveryId, AlcoholVerificationModel(deliveryId, status))
                .enqueue(PatchOrderStatusCallback(continuation))
        }

    /**
     * Polls for active tasks in a child coroutine and resumes with the result
     */
    override suspend fun pollActiveTasks(): TasksResponse = coroutineScope {
        suspendCoroutine { continuation ->
            launch {
                // The launched coroutine is a child of coroutineScope, and pollActiveTasksJob is
                // responsible for resuming the continuation. If it never resumes, the caller stays
                // suspended, and coroutineScope also waits for this child to end.
                pollActiveTasksJob(this@TasksService, continuation)
            }
        }
    }

    /** This function is intended to be called to reassign an offer for an order */
    override suspend fun reassignOffer(deliveryId: String, reason: String?): Boolean = coroutineScope {
        // All of the reassignment logic lives in reassignOfferBlock. It is given this scope so
        // that any coroutines it starts are waited for before the method returns.
        reassignOfferBlock(
            reason = reason,
            tasksService = this@TasksService,
            deliveryId = deliveryId,
            coroutineScope = this
        )
    }

    /** Facilitates the endpoint for Rejecting an Offer */
    override suspend fun rejectOffer(offerId: String): Boolean =
        suspendCoroutine { continuation ->
            tasksApi.rejectOffer(offerId).enqueue(RejectOfferCallback(continuation))
        }

    override suspend fun requestMaskedPhoneNumber(driverId: String, deliveryId: String): MaskedPhoneNumberResponse =
        suspendCoroutine { continuation ->
            val maskedPhoneNumberRequest = MaskedPhoneNumberRequest(
                deliveryId = deliveryId
            )
            // The request body carries only the delivery id, and the driver id is passed
            // separately to the API. RequestMaskedPhoneNumberCallback supplies the response or
            // throws.
            tasksApi.requestMaskedPhoneNumber(driverId, maskedPhoneNumberRequest)
                .enqueue(RequestMaskedPhoneNumberCallback(continuation))
        }

    override suspend fun startReturn(request: BatchUpdateTaskModel): ITasksService.UpdateReturnStatus =
        try {
            // The Boolean from batchUpdateTaskStatus is not inspected. Returning without an
            // exception is what counts as success.
            batchUpdateTaskStatus(request)
            ITasksService.UpdateReturnStatus.SUCCESS
        } catch (ex: Exception) {
            when (ex) {
                is NetworkCallException -> when (ex.responseCode()) {
                    // A NetworkCallException with response code 406 maps to BLOCKED_FAST_TAP.
                    // Every other exception, including other HTTP codes, maps to FAILURE.
                    406 -> ITasksService.UpdateReturnStatus.BLOCKED_FAST_TAP
                    else -> ITasksService.UpdateReturnStatus.FAILURE
                }
                else -> ITasksService.UpdateReturnStatus.FAILURE
            }
        }.also { updateReturnStatus ->
            if (updateReturnStatus == ITasksService.UpdateReturnStatus.SUCCESS) {
                // A return backlog entry is created for every delivery id in the request, and only
                // after a successful update. A failed or blocked start leaves the local store
                // untouched.
                request.deliveryIds.forEach { deliveryId -> deliveryRepo.createAndInsertReturnBacklog(deliveryId) }
            }
        }

    /** Fetches active tasks and syncs them into the database */
    override fun syncActiveTasks() {
        // Fire-and-forget: the caller returns at once. Errors never reach the caller and are only
        // recorded.
        launch {
            try {
                val response = fetchActiveTasks()
                // isFuture is false here, which separates active tasks from the future-task sync
                // below.
                val graphModeler = TaskModeler.model(
                    response = response,
                    isFuture = false
                )
                // No storageType is passed, so the repository's default storage type applies to
                // active deliveries. Backlogs and offers are synced alongside them.
                deliveryRepo.sync(deliveries = graphModeler.deliveries,
                                  backlogs = graphModeler.backlog,
                                  offers =graphModeler.offers)
            } catch (ex: Exception) {
                // Any failure in the fetch, modelling or sync is recorded to Crashlytics and then
                // dropped. A failed sync therefore leaves the previous data in place.
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    /** Fetches completed tasks and syncs them into the database as the history */
    fun syncCompletedTasks() {
        launch {
            try {
                // execute() blocks the current thread, which here is an IO dispatcher thread. A
                // null body makes !! throw, and the catch below records that exception.
                val graphModeler = TaskModeler.model(response = tasksApi.fetchCompletedTasks().execute().body()!!, isFuture = false)
                // Only deliveries are stored, marked HISTORICAL. Backlogs and offers from the
                // completed-tasks response are not synced.
                deliveryRepo.sync(deliveries = graphModeler.deliveries, storageType = Delivery.StorageType.HISTORICAL)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    /** Fetches future tasks and syncs them into the database */
    override fun syncFutureTasks() {
        launch {
            try {
                // Same flow as syncActiveTasks, but the future-task endpoint does not send an
                // etag.
                val response = fetchFutureTasks()
                val graphModeler = TaskModeler.model(
                    response = response,
                    isFuture = true
                )
                // Future deliveries, backlogs and offers are stored under the FUTURE storage type,
                // which keeps them apart from active ones.
                deliveryRepo.sync(deliveries = graphModeler.deliveries,
                                  backlogs = graphModeler.backlog,
                                  offers = graphModeler.offers,
                                  storageType = Delivery.StorageType.FUTURE)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    override suspend fun uploadReceipt(deliveryId: String, file: File) {
        // Builds a multipart form with one part named "file" that carries the file's own name. The
        // content is always labelled image/png, whatever the file's extension.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(
                headers = headersOf(
                    "Content-Disposition", "form-data; name=\"file\"; filename=\"${file.name}\"",
                    "Content-Transfer-Encoding", "binary"
                ),
                body = file.asRequestBody("image/png".toMediaType())
            ).build()

        // The method suspends until UploadReceiptCallback resumes, then returns Unit. A failure
        // reaches the caller only if the callback resumes with an exception.
        return suspendCoroutine { continuation ->
            tasksApi.uploadReceipt(deliveryId, body).enqueue(UploadReceiptCallback(continuation))
        }
    }
}
