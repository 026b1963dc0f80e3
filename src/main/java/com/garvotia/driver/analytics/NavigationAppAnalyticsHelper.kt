/*
 * Reports how the app hands off to external navigation apps, passing each event from
 * NavigationAppAnalyticsEventFactory to AnalyticsHelper.sendEvent. Methods with parameters forward
 * deliveryId, navData and packageName to the factory unchanged so the event can carry them. The
 * rest send fixed events.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.navigationApp.NavigationAppAnalyticsEventFactory

open class NavigationAppAnalyticsHelper(
  private val utils: AnalyticsHelper,
  private val navigationAppAnalyticsEventFactory: NavigationAppAnalyticsEventFactory
) {

  fun logBikeNavigationIntentLaunched(deliveryId: String, navData: String) {
    utils.sendEvent(navigationAppAnalyticsEventFactory.getLogBikeNavigationIntentLaunchedEvent(deliveryId, navData))
  }

  fun logNavigate(deliveryId: String, navData: String, packageName: String) {
    utils.sendEvent(navigationAppAnalyticsEventFactory.getLogNavigateEvent(deliveryId, navData, packageName))
  }

  fun logNavigationAppChooserShown(deliveryId: String) {
    utils.sendEvent(navigationAppAnalyticsEventFactory.getLogNavigationAppChooserShownEvent(deliveryId))
  }

  fun logNavigationAppLaunchedGoogleNavIntent() {
    utils.sendEvent(navigationAppAnalyticsEventFactory.logNavigationAppLaunchedGoogleNavIntentEvent)
  }

  fun logNavigationAppLaunchedlegacyNavIntent() {
    utils.sendEvent(navigationAppAnalyticsEventFactory.logNavigationAppLaunchedLegacyNavIntentEvent)
  }

  fun logNavigationAppNoNavAppFound() {
    utils.sendEvent(navigationAppAnalyticsEventFactory.logNavigationAppNoNavAppFoundEvent)
  }

  fun logNavigationDefaultAppReset() {
    // Unlike the other parameterless methods, this one calls a factory function, so the event is
    // built anew on each call instead of read from a property.
    utils.sendEvent(navigationAppAnalyticsEventFactory.logNavigationDefaultAppResetEvent())
  }
}
