package com.garvotia.driver.analytics.pushNotificationPreferences

import com.garvotia.driver.analytics.AnalyticsHelper

class PushNotificationPreferencesAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Push notification preferences analytics event actions and their ids.
     */
    enum class EventAction(val id: String) {
        /**
         * These ids are sent as the event action strings. Renaming one changes what is reported.
         */
        PushNotificationSettingsSelectFromMenu("menu_select_push_notifications"),
        PushNotificationCategoryUpdateSuccess("push_notification_category_update_success"),
        PushNotificationCategoryUpdateFailure("push_notification_category_update_failure"),
        PushNotificationBackButtonPressed("push_notification_back_button_pressed")
    }

    /**
     * Sent when a category is toggled
     */
    fun getPushNotificationCategoryUpdateSuccessEvent(notificationCategory: String, value: Boolean): Map<String, String> {
        // The Message dimension carries "category=value", e.g. "orders=true" when the orders
        // category is switched on.
        return utils.eventBuilder(EventAction.PushNotificationCategoryUpdateSuccess.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "$notificationCategory=$value")
            .build()
    }

    /**
     * Sent when a category is toggled but could not be updated
     */
    fun getPushNotificationCategoryUpdateFailureEvent(notificationCategory: String, value: Boolean): Map<String, String> {
        // This uses the same message format as the success event, so outcomes for a category can
        // be matched.
        return utils.eventBuilder(EventAction.PushNotificationCategoryUpdateFailure.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "$notificationCategory=$value")
            .build()
    }

    /**
     * Sent when the back button is pressed
     */
    fun getLogBackButtonPressedEvent(): Map<String, String> {
        // Carries no custom dimensions, only the action id.
        return utils.eventBuilder(EventAction.PushNotificationBackButtonPressed.id).build()
    }

    /**
     * Sent when the push notification page is selected from the Settings menu
     */
    fun getLogPushNotificationsClickFromSettingsEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.PushNotificationSettingsSelectFromMenu.id).build()
    }
}
