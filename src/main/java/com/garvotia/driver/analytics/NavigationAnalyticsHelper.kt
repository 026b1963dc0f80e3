/*
 * Sends navigation and settings-menu analytics events through AnalyticsHelper. Most methods read a
 * ready-made event property from the injected NavigationAnalyticsEventFactory. The two
 * navigation-preference methods instead build their event from a
 * NavigationPreferencesAnalyticsEventFactory created on the spot from the same utils.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.navigation.NavigationAnalyticsEventFactory
import com.garvotia.driver.analytics.navigationpreferences.NavigationPreferencesAnalyticsEventFactory

open class NavigationAnalyticsHelper(
  private val utils: AnalyticsHelper,
  private val navigationAnalyticsEventFactory: NavigationAnalyticsEventFactory
) {

  /**
   * A new NavigationPreferencesAnalyticsEventFactory is constructed on every call and given utils.
   * It is not stored, so nothing carries over between calls, and logOptOutNavigation does the
   * same.
   */
  fun logChooseInApp() {
    utils.sendEvent(NavigationPreferencesAnalyticsEventFactory(utils).getChooseInAppEvent())
  }

  fun logOptOutNavigation() {
    utils.sendEvent(NavigationPreferencesAnalyticsEventFactory(utils).getOptOutNavigationEvent())
  }

  fun logAppLaunchFromPersistentPush() {
    utils.sendEvent(navigationAnalyticsEventFactory.logAppLaunchFromPersistentPushEvent)
  }

  fun logLogoutClick() {
    // Logout clicks are reported with the phase0ViewLogoutEvent property, whose name does not
    // follow the log...Event pattern of the other properties used here.
    utils.sendEvent(navigationAnalyticsEventFactory.phase0ViewLogoutEvent)
  }

  fun logNavigationSchedulingWalkthrough() {
    utils.sendEvent(navigationAnalyticsEventFactory.logNavigationSchedulingWalkthroughEvent)
  }

  fun logNeonViewPersonalInfoClick() {
    utils.sendEvent(navigationAnalyticsEventFactory.logNeonPersonalInfoClickEvent)
  }

  fun logPrivacyPolicy() {
    utils.sendEvent(navigationAnalyticsEventFactory.logPrivacyPolicyEvent)
  }

  fun logTermsOfUse() {
    utils.sendEvent(navigationAnalyticsEventFactory.logTermsOfUseEvent)
  }

  fun logSettingsProfile() {
    utils.sendEvent(navigationAnalyticsEventFactory.logSettingsProfileEvent)
  }

  fun logAboutTheApp() {
    utils.sendEvent(navigationAnalyticsEventFactory.logAboutTheAppEvent)
  }

  fun logNavigateToOttCardSettings() {
    utils.sendEvent(navigationAnalyticsEventFactory.logNavigateToOttCardSettingsEvent)
  }

  fun logLegalSettingsClick() {
    utils.sendEvent(navigationAnalyticsEventFactory.logLegalSettingsClickEvent)
  }
}
