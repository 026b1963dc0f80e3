/*
 * Builds the app settings screen's analytics events, with one getter per Action entry. Each getter
 * passes that entry's id to the helper's eventBuilder and returns the built event unchanged. No
 * dimensions are added and nothing is stored, so calls are independent.
 */
package com.garvotia.driver.analytics.neon.account

import com.garvotia.driver.analytics.AnalyticsHelper

class AppSettingsAnalyticsEventFactory(val util: AnalyticsHelper) {
    enum class Action(val id: String) {
        NavigateBack("appsettings_navigate_back"),
        /**
         * The id names push_settings rather than push_notifications, so searches for the entry's
         * name in event data won't find it.
         */
        PushNotificationsClick("appsettings_push_settings_click"),
        /**
         * Its id lacks the _click ending that the other click entries carry, so matching click
         * events by that suffix misses it.
         */
        OfferNotificationSoundClick("appsettings_offer_notification_sound"),
        DarkModePreferencesClick("appsettings_dark_mode_preferences_click"),
        BiometricsModePreferencesClick("appsettings_biometrics_mode_preferences_click"),
        NavigationAppPreferencesClick("appsettings_navigation_app_preferences_click"),
        TranslationPreferencesClick("appsettings_translation_preferences_click"),
    }

    fun getNavigateBackEvent() = util.eventBuilder(Action.NavigateBack.id).build()
    fun getPushNotificationsClickEvent() = util.eventBuilder(Action.PushNotificationsClick.id).build()
    fun getOfferNotificationSoundClickEvent() = util.eventBuilder(Action.OfferNotificationSoundClick.id).build()
    fun getDarkModePreferencesClickEvent() = util.eventBuilder(Action.DarkModePreferencesClick.id).build()
    fun getBiometricsModePreferencesClickEvent() = util.eventBuilder(Action.BiometricsModePreferencesClick.id).build()
    fun getNavigationAppPreferencesClickEvent() = util.eventBuilder(Action.NavigationAppPreferencesClick.id).build()
    fun getTranslationPreferencesClickEvent() = util.eventBuilder(Action.TranslationPreferencesClick.id).build()

}
