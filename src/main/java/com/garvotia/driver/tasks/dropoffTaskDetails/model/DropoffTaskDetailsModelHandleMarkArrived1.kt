package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.api.error.NetworkCallException
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.helpers.waypointId
import kotlinx.coroutines.CoroutineScope

/**
 * Marks every task in dropoffTasks as arrived at dropoff, unless the driver was never within range
 * and ignoreRangeCheck is false.
 */
internal class DropoffTaskDetailsModelHandleMarkArrived1(private val dropoffTasks: List<Backlog>, private val model: DropoffTaskDetailsModel, private val ignoreRangeCheck: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() throws on an empty list; range is checked only against the first task's dropoff
        // location.
        val delivery = dropoffTasks.first().delivery
        val withinRange = model.rangeValidation.hasBeenWithinRange(
            model.tasksAnalyticsHelper,
            delivery.dropoff.lat,
            delivery.dropoff.lng,
            "DROPOFF_${model.deliveryId}"
        )
        if (!withinRange && !ignoreRangeCheck) {
            for (backlog in dropoffTasks) {
                // Logs one range-dialog event per task before the single out-of-range state is
                // dispatched.
                model.notificationsAnalyticsHelper.logArrivalRangeDialogShown(
                    backlog.offerId,
                    backlog.delivery.waypointId,
                    backlog.deliveryId,
                    false,
                    model.arrivalRetryModalConfig.arrivalRange
                )
            }
            model.dispatchStates(model.getMarkArrivedOutOfRangeState(dropoffTasks))
        } else {
            // These flags are set before the status update; onMarkArrivedError clears
            // shouldScrollToSteps and needToStartAmazonKeySession on failure.
            model.shouldScrollToSteps = true
            if (delivery.isAmazonKeyEnabled) {
                model.needToStartAmazonKeySession = true
            }
            if (delivery.pinVerificationStatus != null) {
                model.needToStartDeliveryCodeSession = true
            }
            // All task ids go in one update call; success logs arrival per task and failure goes
            // to onMarkArrivedError.
            model.updateTaskStatus(
                dropoffTasks.map { it.deliveryId },
                Delivery.DeliveryStatus.DROPOFF_ARRIVED,
                { logArrivedAtDropOff(dropoffTasks, model) },
                { e: Exception -> onMarkArrivedError(model, dropoffTasks, e) }
            )
        }
    }

    companion object {
        /**
         * Logs one completion-rate event and one funnel event for each task.
         */
        fun logArrivedAtDropOff(list: List<Backlog>, model: DropoffTaskDetailsModel) {
            for (backlog in list) {
                val delivery = backlog.delivery
                model.deliveryCompletionRateEventHelper.logArrivedAtDropOff(delivery.id)
                model.deliveryFunnelAnalyticsHelper.logArrivedAtDeliverySuccess(
                    delivery.offerId,
                    delivery.waypointId,
                    delivery.id,
                    delivery.dropoff.name
                )
            }
        }

        // 406 means the status was updated too quickly after the previous one; 409 means the lookup failed.
        fun onMarkArrivedError(model: DropoffTaskDetailsModel, list: List<Backlog>, e: Exception) {
            // Resets flags set by the arrival attempt so a failed update does not scroll or start
            // a key session.
            model.shouldScrollToSteps = false
            model.needToStartAmazonKeySession = false
            // A NetworkCallException with a code other than 406 or 409 dispatches no state.
            if (e is NetworkCallException) {
                if (e.responseCode() == 406) {
                    for (backlog in list) {
                        model.tasksAnalyticsHelper.logFastTapStatusUpdate(backlog.deliveryId)
                    }
                    model.dispatchStates(model.getNavState(DropoffTaskDetailsState.NavAction.SHOW_FAST_TAP_ERROR_DIALOG))
                } else if (e.responseCode() == 409) {
                    model.dispatchStates(model.getNavState(DropoffTaskDetailsState.NavAction.LOOK_UP_ERROR))
                }
            } else {
                model.dispatchStates(model.getNavState(DropoffTaskDetailsState.NavAction.MARK_ARRIVE_ERROR))
            }
        }
    }

}
