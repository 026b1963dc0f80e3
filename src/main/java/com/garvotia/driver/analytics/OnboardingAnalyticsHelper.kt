/*
 * Logs the two redirect-to-diner-app actions, direct and through the app store. Each gets its
 * event from the factory and sends it through the analytics helper.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.onboarding.OnboardingAnalyticsEventFactory

open class OnboardingAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val onboardingAnalyticsEventFactory: OnboardingAnalyticsEventFactory
) {
    fun logRedirectToDinerApp() {
                      val event = onboardingAnalyticsEventFactory.getLogRedirectToDinerAppEvent()
                      utils.sendEvent(event)
                  }

    fun logRedirectToDinerAppInAppStore() {
        val event = onboardingAnalyticsEventFactory.getLogRedirectToDinerAppInAppStoreEvent()
        utils.sendEvent(event)
    }
}
