/*
 * Builds analytics event maps for the task details screen, the V2 home screen, the V2 task list
 * and the home screen. Each public method asks AnalyticsHelper for a builder seeded with one
 * EventAction id, may attach a label or an OrderId custom dimension, and returns the built
 * String-to-String map to its caller. The factory holds no state besides the helper, so its
 * methods can be called in any order and as often as needed. Every method that records an order id
 * substitutes "N/A" when the delivery id is null.
 */
package com.garvotia.driver.analytics.tasks

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * Holds only the helper that creates builders. Every event here starts from utils.eventBuilder
 * with an EventAction id and ends with build, so a change to the helper's builder changes the
 * shape of every map this class returns.
 */
class TasksV2AnalyticsEventFactory(private val utils: AnalyticsHelper) {
    /**
     * The pickup flag is sent as label text, so true gives the label "true" and false gives
     * "false". Unlike the home and task list taps, this event carries no OrderId dimension.
     */
    fun getLogScreenViewTaskDetailsEvent(isPickup: Boolean): Map<String, String> = utils
        .eventBuilder(EventAction.ScreenViewTaskDetails.id)
        .setLabel("$isPickup").build()


    /**
     * Each constant's id string is the value the methods pass to eventBuilder, so the id is what
     * gets recorded, not the constant name. Renaming a constant leaves the recorded event
     * unchanged, while editing an id string changes it.
     */
    enum class EventAction(val id: String) {
        ScreenViewTaskDetails("screen_view_task_details"),
        ButtonClickHomeV2TaskList("button_click_home_v2_task_list"),
        ButtonClickHomeV2ScheduledTask("button_click_home_v2_scheduled_task"),
        ButtonClickHomeV2NextTaskMapMarker("button_click_home_v2_next_task_map_marker"),
        ButtonClickHomeV2NextTaskMapInfo("button_click_home_v2_map_marker_info"),
        ButtonClickHomeV2BottomSheetNavigate("button_click_home_v2_bottom_sheet_navigate"),
        ButtonClickHomeV2BottomSheetTaskDetails("button_click_home_v2_bottom_sheet_task_details"),
        ButtonClickHomeV2BottomSheetShowMore("button_click_home_v2_bottom_sheet_show_more"),
        ButtonClickHomeV2BottomSheetShowLess("button_click_home_v2_bottom_sheet_show_less"),
        ButtonClickTaskListV2Navigate("button_click_task_list_v2_navigate"),
        ButtonClickTaskListV2PickUpTask("button_click_task_list_v2_pick_up_task"),
        ButtonClickTaskListV2DeliveryTask("button_click_task_list_v2_delivery_task"),
        ButtonClickTaskListV2ScheduledPickUpTask("button_click_task_list_v2_scheduled_pick_up_task"),
        ButtonClickTaskListV2ScheduledDeliveryUpTask("button_click_task_list_v2_scheduled_delivery_task"),
        ButtonClickTaskListV2PickUpTaskOutOfOrder("button_click_task_list_v2_pick_up_task_out_of_order"),
        ButtonClickTaskListV2DeliveryTaskOutOfOrder("button_click_task_list_v2_delivery_task_out_of_order"),
        CouldntLoadHotspotsErrorDisplayed("cant_load_heatmap_error_displayed"),

        ScreenViewHomeV2("screen_view_home_v2"),
        ScreenViewTaskListV2("screen_view_task_list_v2"),
        ScreenViewHome("screen_view_home")
    }

    /**
     * Puts the delivery id under the OrderId dimension. A null id is replaced by "N/A", so
     * deliveryId = null yields "N/A" there. An empty string passes through unchanged because the
     * elvis operator tests only for null. Every other method here that takes a deliveryId follows
     * this same pattern with its own action id.
     */
    fun getButtonClickHomeV2BottomSheetNavigateEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickHomeV2BottomSheetNavigate.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "N/A")
            .build()
    }

    fun getButtonClickHomeV2BottomSheetShowLessEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickHomeV2BottomSheetShowLess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "N/A")
            .build()
    }

    fun getButtonClickHomeV2BottomSheetShowMoreEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickHomeV2BottomSheetShowMore.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "N/A")
            .build()
    }

    fun getButtonClickHomeV2BottomSheetTaskDetailsEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickHomeV2BottomSheetTaskDetails.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "N/A")
            .build()
    }

    fun getButtonClickHomeV2NextTaskMapInfoEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickHomeV2NextTaskMapInfo.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "N/A")
            .build()
    }

    fun getButtonClickHomeV2NextTaskMapMarkerEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickHomeV2NextTaskMapMarker.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "N/A")
            .build()
    }

    fun getButtonClickHomeV2ScheduledTaskEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickHomeV2ScheduledTask.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "N/A")
            .build()
    }

    /**
     * Opening the task list from home records no order, so only the action id is set before build.
     */
    fun getButtonClickHomeV2TaskListEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickHomeV2TaskList.id).build()
    }

    /**
     * Delivery and pickup taps in the task list, in order or out of order, each have their own
     * action id. All of them share the OrderId dimension and its "N/A" fallback.
     */
    fun getButtonClickTaskListV2DeliveryTaskEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickTaskListV2DeliveryTask.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "N/A")
            .build()
    }

    fun getButtonClickTaskListV2DeliveryTaskOutOfOrderEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickTaskListV2DeliveryTaskOutOfOrder.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "N/A")
            .build()
    }

    fun getButtonClickTaskListV2NavigateEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickTaskListV2Navigate.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "N/A")
            .build()
    }

    fun getButtonClickTaskListV2PickUpTaskEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickTaskListV2PickUpTask.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "N/A")
            .build()
    }

    fun getButtonClickTaskListV2PickUpTaskOutOfOrderEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickTaskListV2PickUpTaskOutOfOrder.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "N/A")
            .build()
    }

    /**
     * Unlike the in-order and out-of-order task taps, both scheduled task list taps take no
     * delivery id and so carry no OrderId dimension.
     */
    fun getButtonClickTaskListV2ScheduledDeliveryUpTaskEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickTaskListV2ScheduledDeliveryUpTask.id)
            .build()
    }

    fun getButtonClickTaskListV2ScheduledPickUpTaskEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ButtonClickTaskListV2ScheduledPickUpTask.id).build()
    }

    /**
     * Records only the action id; no detail about the load failure is attached.
     */
    fun getCouldntLoadHotspotsErrorDisplayedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.CouldntLoadHotspotsErrorDisplayed.id).build()
    }

    /**
     * The three screen view events set neither a label nor a dimension, so each map holds only
     * what the builder produces for a bare action id.
     */
    fun getScreenViewHomeEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ScreenViewHome.id).build()
    }

    fun getScreenViewHomeV2Event(): Map<String, String> {
        return utils.eventBuilder(EventAction.ScreenViewHomeV2.id).build()
    }

    fun getScreenViewTaskListV2Event(): Map<String, String> {
        return utils.eventBuilder(EventAction.ScreenViewTaskListV2.id).build()
    }
}
