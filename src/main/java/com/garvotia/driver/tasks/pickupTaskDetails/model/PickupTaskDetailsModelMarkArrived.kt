/*
 * Marks the driver as arrived at a pickup for a list of backlog tasks, working through a
 * PickupTaskDetailsModel. run first checks range validation against the pickup coordinates; out of
 * range with no override, it dispatches one state and returns. Otherwise it logs analytics for
 * each task and asks the model to set every task ID to PICKUP_ARRIVED. The success callback logs
 * funnel events and, only for a single task, picks a navigation target. The failure callback maps
 * network response codes to error navigation, and every result reaches the UI through the model's
 * dispatchStates.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

import com.garvotia.api.error.NetworkCallException
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Location
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory
import com.garvotia.driver.helpers.waypointId
import com.garvotia.driver.helpers.hasQrCodePaymentMethod

private class PickupTaskDetailsModelMarkArrived(
    private val model: PickupTaskDetailsModel,
    private val currentPickup: Location,
    private val ignoreRangeCheck: Boolean,
    private val currentTasks: List<Backlog>
) {
    internal suspend fun run() {
        // the model has properties with the same names, so take the captured values first
        val currentPickup = this.currentPickup
        val currentTasks = this.currentTasks
        with(model) {
            // The range key is built from the model's deliveryId, not from currentTasks.
            val inRange = rangeValidation.hasBeenWithinRange(tasksAnalyticsHelper, currentPickup.lat, currentPickup.lng, "PICKUP_$deliveryId")
            // Both conditions must hold to stop here, so with ignoreRangeCheck true an
            // out-of-range driver still goes on to the status update.
            if (!inRange && !ignoreRangeCheck) {
                dispatchStates(getMarkedArrivedOutOfRangeState(currentPickup))
                return
            }

            // Set before the update call, so it stays true even if the status update later fails.
            shouldScrollToSteps = true
            // taskIds keeps the order of currentTasks; duplicates collapse only in the set built
            // for the completion-rate event.
            val taskIds = currentTasks.map { it.deliveryId }
            // analytics
            currentTasks.forEach { task ->
                tasksAnalyticsHelper.logButtonClicked(
                    task.deliveryId,
                    task.offerId,
                    task.delivery.waypointId,
                    task.delivery.isScheduledGroupOrder,
                    TasksAnalyticsEventFactory.ButtonClickEvent.AtPickup
                )
                // Each task logs two events, so a batch of three tasks gives six analytics calls.
                pickupAnalyticsHelper.logPickupArrived(task.offerId, task.deliveryId)
            }

            updateTaskStatus(
                taskIds,
                Delivery.DeliveryStatus.PICKUP_ARRIVED,
                {
                    // A null offerId is logged as an empty string; the last argument is the batch
                    // size, for example 3 for three tasks.
                    deliveryFunnelAnalyticsHelper.logArrivedAtPickUpSuccess(offerId ?: "", "PICKUP_$deliveryId", currentPickup.name, currentTasks.size)
                    deliveryCompletionRateEventHelper.logArrivedAtPickup(taskIds.toMutableSet())

                    // Navigation follows only when exactly one task was marked; with zero or
                    // several tasks nothing is dispatched here.
                    if (currentTasks.size == 1) {
                        // A non-null snpOrder routes through fetchShopAndPayOrderChanges before
                        // navigating.
                        if (snpOrder != null) {
                            // Null deliveryId or orderMerchantId are passed as empty strings, and
                            // navigation happens only inside this callback.
                            fetchShopAndPayOrderChanges(
                                deliveryId ?: "",
                                orderMerchantId ?: "",
                                {
                                    // A QR code payment method takes priority over the stored
                                    // shopping preference.
                                    if (currentTasks.first().delivery.hasQrCodePaymentMethod()) {
                                        dispatchStates(getNavState(NavAction.NAVIGATE_TO_QR_CODE_INTERSTITIAL))
                                    } else {
                                        // an empty stored value shows the interstitial, otherwise the shopping list
                                        startShoppingPreference.getAsync("") { startShoppingPreferenceValue ->
                                            val navAction = when {
                                                startShoppingPreferenceValue.isEmpty() -> {
                                                    NavAction.SHOW_START_SHOPPING_INTERSTITIAL
                                                }
                                                else -> {
                                                    NavAction.NAVIGATE_TO_SHOPPING_LIST
                                                }
                                            }
                                            dispatchStates(getNavState(navAction))
                                        }
                                    }
                                }
                            )
                        } else {
                            // Uses the single task's deliveryId rather than the model's own
                            // deliveryId.
                            dispatchStates(getNavigateToGotOrderState(currentTasks.first().deliveryId))
                        }
                    }
                },
                {
                    when {
                        it is NetworkCallException -> {
                            // Only 406 and 409 get a dialog; other network response codes and
                            // non-network errors show the mark-arrived error.
                            if (it.responseCode() == 406) {
                                // A 406 also logs a fast tap status update for the model's
                                // deliveryId before showing the dialog.
                                tasksAnalyticsHelper.logFastTapStatusUpdate(deliveryId)
                                dispatchStates(getNavState(NavAction.SHOW_FAST_TAP_ERROR_DIALOG))
                            } else if (it.responseCode() == 409) {
                                dispatchStates(getNavState(NavAction.LOOKUP_ERROR))
                            } else {
                                dispatchStates(getNavState(NavAction.MARK_ARRIVED_ERROR))
                            }
                        }
                        else -> {
                            dispatchStates(getNavState(NavAction.MARK_ARRIVED_ERROR))
                        }
                    }
                }
            )
        }
    }
}
