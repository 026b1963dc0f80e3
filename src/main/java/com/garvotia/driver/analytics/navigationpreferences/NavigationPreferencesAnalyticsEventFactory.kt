/*
 * Builds analytics event payloads, each a string map, for the two navigation-preference choices.
 * Each method passes one EventAction id to the injected AnalyticsHelper's eventBuilder and returns
 * the built map with no extra data.
 */
package com.garvotia.driver.analytics.navigationpreferences

import com.garvotia.driver.analytics.AnalyticsHelper

class NavigationPreferencesAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    enum class EventCategory(val id: String) {
        NavigationPreferences("navigation_preferences")
    }

    enum class EventAction(val id: String) {
        ChooseInApp("choose_in_app"),
        OptOutNavigation("opt_out_navigation")
    }

    fun getChooseInAppEvent(): Map<String, String> = utils.eventBuilder(EventAction.ChooseInApp.id)
            .build()

    fun getOptOutNavigationEvent(): Map<String, String> = utils.eventBuilder(EventAction.OptOutNavigation.id)
        .build()
}
