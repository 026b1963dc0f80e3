package com.garvotia.services.domain.tasks

import com.garvotia.api.tasks.model.request.ReassignOfferWithReason
import com.garvotia.api.tasks.model.response.nested.TasksResponse
import com.garvotia.data.memory.InMemoryDeliveryRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The poll goes through the multi-threaded API with the cached etag; the result resumes [continuation]
 * as a fetch of the active tasks does.
 */
internal fun pollActiveTasksJob(tasksService: TasksService, continuation: Continuation<TasksResponse>) {
    tasksService.tasksApiMultiThreaded.fetchActiveTasks(InMemoryDeliveryRepository.deliveryEtag)
        .enqueue(FetchActiveTasksCallback(continuation))
}

/**
 * Removes the driver from the delivery, with the reason when one is given; on success the delivery
 * leaves the cache, as a cancelled missing order does.
 */
internal suspend fun reassignOfferBlock(
    reason: String?,
    tasksService: TasksService,
    deliveryId: String,
    coroutineScope: CoroutineScope
): Boolean = suspendCoroutine { continuation ->
    val call = reason?.let { tasksService.tasksApi.reassignOfferWithReason(deliveryId, ReassignOfferWithReason(it)) }
        ?: tasksService.tasksApi.reassignOffer(deliveryId)
    call.enqueue(CancelMissingOrderWithReasonCallback(continuation, coroutineScope, tasksService, deliveryId))
}
