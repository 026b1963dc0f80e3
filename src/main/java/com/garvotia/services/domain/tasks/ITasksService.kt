package com.garvotia.services.domain.tasks

import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventRequest
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventType
import com.garvotia.api.tasks.model.request.MissingOrderCancelReason
import com.garvotia.api.tasks.model.request.MissingOrderCancelType
import com.garvotia.api.tasks.model.request.OfferAcceptLocation
import com.garvotia.api.tasks.model.request.OrderStatusPatch
import com.garvotia.api.tasks.model.response.nested.MaskedPhoneNumberResponse
import com.garvotia.api.tasks.model.response.nested.TasksResponse
import com.garvotia.data.entities.Offer
import java.io.File

interface ITasksService {

    /**
     * @param driverId - Current users driver id
     * @param deliveryId - Current users active delivery id
     * @param orderStatus - Target [OrderStatusPatch]
     *
     * @returns A flag indicating the delivery status was updated successfully
     */
    suspend fun patchOrderStatus(
        driverId: String,
        deliveryId: String,
        orderStatus: OrderStatusPatch): Boolean

    suspend fun publishDeliveryEvent(
        request: PublishDeliveryEventRequest): Boolean

    /**
     * Unlike the suspending overload, this returns nothing, so the caller gets no success flag.
     */
    fun publishDeliveryEvent(
        eventType: PublishDeliveryEventType,
        deliveryId: String,
        taskType: String,
        reason: String
    )

    /**
     * Takes eventType and waypointType as plain strings, not the enum and taskType used by the
     * overload above.
     */
    suspend fun buildPublishDeliveryEvent(
        eventType: String,
        deliveryId: String,
        waypointType: String,
        reason: String
    ): PublishDeliveryEventRequest?

    /**
     * Neither sync function suspends or returns a value, so callers cannot see the outcome.
     */
    fun syncActiveTasks()

    fun syncFutureTasks()

    /**
     * The response is nullable, so every caller must handle a null result.
     */
    suspend fun fetchActiveTasks(): TasksResponse?

    suspend fun fetchFutureTasks(): TasksResponse?

    suspend fun batchUpdateTaskStatus(request: BatchUpdateTaskModel): Boolean

    /**
     * Returns a three-way status, so a BLOCKED_FAST_TAP result can be told apart from a FAILURE.
     */
    suspend fun startReturn(request: BatchUpdateTaskModel): UpdateReturnStatus

    enum class UpdateReturnStatus {
        SUCCESS,
        FAILURE,
        BLOCKED_FAST_TAP
    }

    /**
     * reason defaults to null, so callers may leave it out.
     */
    suspend fun reassignOffer(deliveryId: String, reason: String? = null): Boolean

    suspend fun requestMaskedPhoneNumber(driverId: String, deliveryId: String): MaskedPhoneNumberResponse

    suspend fun markPnpOrderPlaced(deliveryId: String): Boolean

    /**
     * Returns nothing, so success is not reported through a return value.
     */
    suspend fun uploadReceipt(deliveryId: String, file: File)

    suspend fun pollActiveTasks(): TasksResponse?

    suspend fun checkMissingOrderCancelEligibility(deliveryId: String, type: MissingOrderCancelType): Boolean

    suspend fun cancelMissingOrderWithReason(
        deliveryId: String,
        type: MissingOrderCancelType,
        reason: MissingOrderCancelReason
    ): Boolean

    /**
     * @param offer the [Offer] to be acknowledged
     * @return A [Boolean] indicating success
     */
    suspend fun acknowledgeOffer(offer: Offer): Boolean

    /**
     * @param offerId id of the [Offer] to be accepted
     * @param offerAcceptLocation location from where [Offer] is being accepted
     *
     * @return A [Boolean] indicating success
     */
    suspend fun acceptOffer(offerId: String, offerAcceptLocation: OfferAcceptLocation? = null): Boolean

    /**
     * @param offerId id of the [Offer] to be rejected
     *
     * @return A [Boolean] indicating success
     */
    suspend fun rejectOffer(offerId: String): Boolean
}
