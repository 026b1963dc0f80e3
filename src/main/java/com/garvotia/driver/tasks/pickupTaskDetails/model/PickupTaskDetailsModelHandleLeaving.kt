/*
 * Moves every task at the current pickup to in transit. Before the update, it logs a leaving event
 * and a left-pickup button click for each task. If the update succeeds, it logs the leaving funnel
 * event, checks arrival for each delivery and navigates to pickup complete. If it fails, it
 * dispatches the leaving-error state.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Location
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory
import com.garvotia.driver.helpers.waypointId

internal fun PickupTaskDetailsModel.handleLeaving(
    currentTasks: List<Backlog>,
    currentPickup: Location
) {
    // These per-task events are logged before the status update starts, so they are sent even when
    // the update later fails.
    currentTasks.forEach { task ->
        pickupAnalyticsHelper.logPickupLeaving(task.offerId, task.deliveryId)

        tasksAnalyticsHelper.logButtonClicked(
            task.deliveryId,
            task.offerId,
            task.delivery.waypointId,
            task.delivery.isScheduledGroupOrder,
            TasksAnalyticsEventFactory.ButtonClickEvent.LeftPickup
        )
    }

    updateTaskStatus(
        currentTasks.map { it.deliveryId },
        Delivery.DeliveryStatus.IN_TRANSIT,
        {
            deliveryFunnelAnalyticsHelper.logLeavingPickUpSuccess(
                offerId ?: "",
                "PICKUP_$deliveryId",
                currentPickup.name,
                currentTasks.size
            )
            // This check runs for each delivery, and only then does navigation happen.
            currentTasks.forEach { task ->
                deliveryCompletionRateEventHelper.verifyArrivedAtPickup(task.deliveryId)
            }
            dispatchStates(getNavState(NavAction.PICKUP_COMPLETE))
        },
        {
            dispatchStates(getNavState(NavAction.MARK_LEAVING_ERROR))
        }
    )
}
