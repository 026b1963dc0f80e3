/*
 * Builds the two analytics events for sending a user to the diner app, either directly or through
 * its app store link. Each method wraps one EventAction id with no dimensions and returns the
 * built map unsent.
 */
package com.garvotia.driver.analytics.onboarding

import com.garvotia.driver.analytics.AnalyticsHelper

class OnboardingAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    fun getLogRedirectToDinerAppEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.GoToDinerApp.id)
            .build()

    fun getLogRedirectToDinerAppInAppStoreEvent(): Map<String, String> = utils
            .eventBuilder(EventAction.GoToAppStoreDinerApp.id)
            .build()

    enum class EventAction(val id: String) {
        GoToDinerApp("go_to_diner_app"),
        GoToAppStoreDinerApp("go_to_app_store_diner_app_link")
    }
}
