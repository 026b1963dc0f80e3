/*
 * Turns user actions on the push notification settings screen into analytics calls. Each log
 * method asks the injected event factory for a ready-made event and passes it to
 * AnalyticsHelper.sendEvent. The screen view instead passes a fixed screen name to sendScreenView.
 * The class keeps no state of its own, so its methods can be called in any order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.pushNotificationPreferences.PushNotificationPreferencesAnalyticsEventFactory

open class PushNotificationPreferencesAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val pushNotificationPreferencesAnalyticsEventFactory: PushNotificationPreferencesAnalyticsEventFactory
) {

    companion object {
        /**
         * Screen name that sendPushNotificationPreferencesScreenView reports.
         */
        const val PUSH_NOTIFICATIONS_SETTINGS = "PushNotificationsSettings"
    }

    fun logBackButtonPressed() {
        utils.sendEvent(pushNotificationPreferencesAnalyticsEventFactory.getLogBackButtonPressedEvent())
    }

    /**
     * The category name and the new toggle value go to the factory unchanged, and this helper does
     * not check them.
     */
    fun logPushNotificationCategoryUpdateFailure(
        notificationCategory: String, value: Boolean
    ) {
        utils.sendEvent(
            pushNotificationPreferencesAnalyticsEventFactory.getPushNotificationCategoryUpdateFailureEvent(
                notificationCategory, value
            )
        )
    }

    fun logPushNotificationCategoryUpdateSuccess(
        notificationCategory: String, value: Boolean
    ) {
        utils.sendEvent(
            pushNotificationPreferencesAnalyticsEventFactory.getPushNotificationCategoryUpdateSuccessEvent(
                notificationCategory, value
            )
        )
    }

    fun logPushNotificationsClickFromSettings() {
        utils.sendEvent(pushNotificationPreferencesAnalyticsEventFactory.getLogPushNotificationsClickFromSettingsEvent())
    }

    fun sendPushNotificationPreferencesScreenView() {
        utils.sendScreenView(PUSH_NOTIFICATIONS_SETTINGS)
    }

}
