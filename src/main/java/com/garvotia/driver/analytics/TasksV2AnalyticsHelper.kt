/*
 * Logs home screen, bottom sheet and task list interactions for the V2 task screens. Most methods
 * pass a delivery id to one TasksV2AnalyticsEventFactory getter and send the result through
 * AnalyticsHelper.sendEvent. The methods given a waypoint id first classify it with
 * isPickupFromWaypointId and pick a pickup or delivery getter from that answer. Two of them also
 * convert the id with waypointIdToDeliveryId before the factory sees it. No state is kept between
 * calls.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.tasks.TasksV2AnalyticsEventFactory
import com.garvotia.driver.helpers.waypointIdToDeliveryId

open class TasksV2AnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val tasksV2AnalyticsEventFactory: TasksV2AnalyticsEventFactory
) {
    fun logScreenViewTaskDetails(isPickup: Boolean) {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getLogScreenViewTaskDetailsEvent(isPickup))
    }

    /**
     * A waypoint id counts as pickup only when the text before its first underscore is exactly
     * PICKUP, so "PICKUP_42" gives true while "DROPOFF_42" and "pickup_42" give false. split
     * always returns at least one element, so an id with no underscore is compared whole and an
     * empty id yields false.
     */
    private fun isPickupFromWaypointId(waypointId: String): Boolean {
        val parts = waypointId.split("_")
        if (parts.isNotEmpty()) {
            val tag = parts[0]
            return tag == "PICKUP"
        }
        return false
    }

    fun logButtonClickBottomSheetLessText(deliveryId: String?) {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getButtonClickHomeV2BottomSheetShowLessEvent(deliveryId))
    }

    fun logButtonClickBottomSheetMoreText(deliveryId: String?) {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getButtonClickHomeV2BottomSheetShowMoreEvent(deliveryId))
    }

    fun logButtonClickBottomSheetNavigate(deliveryId: String) {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getButtonClickHomeV2BottomSheetNavigateEvent(deliveryId))
    }

    fun logButtonClickBottomSheetTaskDetails(deliveryId: String, deliveryStatus: String) {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getButtonClickHomeV2BottomSheetTaskDetailsEvent(deliveryId))
    }

    fun logButtonClickHomeV2ScheduledTask(deliveryId: String) {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getButtonClickHomeV2ScheduledTaskEvent(deliveryId))
    }

    fun logButtonClickMapInfo(deliveryId: String?) {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getButtonClickHomeV2NextTaskMapInfoEvent(deliveryId))
    }

    fun logButtonClickMapMarker(deliveryId: String?) {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getButtonClickHomeV2NextTaskMapMarkerEvent(deliveryId))
    }

    /**
     * Chooses the pickup or delivery out-of-order event from the waypoint id's prefix, then sends
     * the derived delivery id rather than the raw waypoint id.
     */
    fun logButtonClickTaskDetailsOutOfOrder(waypointId: String) {
        utils.sendEvent(when (isPickupFromWaypointId(waypointId)) {
            true -> tasksV2AnalyticsEventFactory.getButtonClickTaskListV2PickUpTaskOutOfOrderEvent(waypointId.waypointIdToDeliveryId())
            false -> tasksV2AnalyticsEventFactory.getButtonClickTaskListV2DeliveryTaskOutOfOrderEvent(waypointId.waypointIdToDeliveryId())
        })
    }

    fun logButtonClickTaskListV2Navigate(deliveryId: String) {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getButtonClickTaskListV2NavigateEvent(deliveryId))
    }

    /**
     * Unlike the other waypoint methods, the scheduled-task getters take no id, so the waypoint id
     * only decides which getter is called.
     */
    fun logButtonClickTaskListV2ScheduledTask(waypointId: String) {
        utils.sendEvent(when (isPickupFromWaypointId(waypointId)) {
            true -> tasksV2AnalyticsEventFactory.getButtonClickTaskListV2ScheduledPickUpTaskEvent()
            false -> tasksV2AnalyticsEventFactory.getButtonClickTaskListV2ScheduledDeliveryUpTaskEvent()
        })
    }

    /**
     * Branches the same way as logButtonClickTaskDetailsOutOfOrder but calls the plain task-click
     * getters, again passing the converted delivery id.
     */
    fun logButtonClickTaskListV2Task(waypointId: String) {
        utils.sendEvent(when (isPickupFromWaypointId(waypointId)) {
            true -> tasksV2AnalyticsEventFactory.getButtonClickTaskListV2PickUpTaskEvent(waypointId.waypointIdToDeliveryId())
            false -> tasksV2AnalyticsEventFactory.getButtonClickTaskListV2DeliveryTaskEvent(waypointId.waypointIdToDeliveryId())
        })
    }

    fun logCouldntLoadHotspotsErrorDisplayed() {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getCouldntLoadHotspotsErrorDisplayedEvent())
    }

    /**
     * logScreenViewHome and logScreenViewHomeV2 call separate getters, so each home screen version
     * reports its own event.
     */
    fun logScreenViewHome() {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getScreenViewHomeEvent())
    }

    fun logScreenViewHomeV2() {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getScreenViewHomeV2Event())
    }

    fun logScreenViewTaskListV2() {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getScreenViewTaskListV2Event())
    }

    /**
     * The getter it calls names this a HomeV2 task-list button click, even though the method name
     * mentions only TaskListV2.
     */
    fun logTaskListV2ButtonClick() {
        utils.sendEvent(tasksV2AnalyticsEventFactory.getButtonClickHomeV2TaskListEvent())
    }
}
