/*
 * Logs the app settings screen: screen views use the AppSettings title, back clicks use the
 * factory's event, and list item clicks send the caller's map unchanged. Unlike the other Neon
 * helpers, this class is not open.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.AppSettingsAnalyticsEventFactory
import com.garvotia.driver.analytics.neon.account.ScreenTitle

class NeonAppSettingsAnalyticsHelper(
  val analyticsHelper: AnalyticsHelper,
  val util: AppSettingsAnalyticsEventFactory
) {

  fun logScreenView() {
    analyticsHelper.sendScreenView(ScreenTitle.AppSettings.title)
  }

  fun logBackClicked() {
    analyticsHelper.sendEvent(util.getNavigateBackEvent())
  }

  fun logListItemClick(map: Map<String, String>) {
    analyticsHelper.sendEvent(map)
  }
}
