package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventType
import com.garvotia.data.entities.Backlog
import kotlinx.coroutines.CoroutineScope

internal class DropoffTaskDetailsModelForceMarkArrived1(private val dropoffTasks: List<Backlog>, private val model: DropoffTaskDetailsModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Publishes one CANNOT_MARK_ARRIVED event per task, in list order; an empty list publishes
        // nothing.
        for (backlog in dropoffTasks) {
            model.tasksService.publishDeliveryEvent(
                PublishDeliveryEventType.CANNOT_MARK_ARRIVED,
                backlog.deliveryId,
                "DROPOFF",
                "FORGOT_TO_MARK_ARRIVED"
            )
        }
    }

}
