/*
 * Logs the app info screen: a back-click event from the factory in util, a screen view by the
 * AppInfo title, and caller-built list item click maps sent unchanged.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.AppInfoAnalyticsEventFactory
import com.garvotia.driver.analytics.neon.account.ScreenTitle

open class NeonAppInfoAnalyticsHelper (
  val analyticsHelper: AnalyticsHelper,
  val util: AppInfoAnalyticsEventFactory
) {

  fun logAppInfoBackClicked() {
    analyticsHelper.sendEvent(util.getNavigateBackEvent())
  }

  fun logAppInfoScreenView() {
    analyticsHelper.sendScreenView(ScreenTitle.AppInfo.title)
  }

  fun logListItemClick(map: Map<String, String>) {
    analyticsHelper.sendEvent(map)
  }
}
