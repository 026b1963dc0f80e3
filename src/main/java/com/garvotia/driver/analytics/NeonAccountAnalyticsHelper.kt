/*
 * Logs account screen analytics in three ways: events built by the AccountAnalyticsEventFactory
 * held in util, a screen view keyed by the Account screen title, and list item clicks.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.AccountAnalyticsEventFactory
import com.garvotia.driver.analytics.neon.account.ScreenTitle

open class NeonAccountAnalyticsHelper(
  val analyticsHelper: AnalyticsHelper,
  val util: AccountAnalyticsEventFactory
) {

  fun logAccount4TabScreenView() {
    analyticsHelper.sendEvent(util.getAccount4TabScreenViewEvent())
  }

  fun logAccountScreenRendered(size: Int) {
    analyticsHelper.sendEvent(util.getScreenRenderedEvent(size))
  }

  fun logAccountScreenView() {
    analyticsHelper.sendScreenView(ScreenTitle.Account.title)
  }

  fun logAccountTitlebarBackPress() {
    analyticsHelper.sendEvent(util.getNavigateBackEvent())
  }

  fun logAccountViewMyStatsClick() {
    analyticsHelper.sendEvent(util.getViewMyStatsClickEvent())
  }

  /**
   * The caller's map is sent as the event as-is, with no factory involved, so whatever keys and
   * values the caller puts in are what gets sent.
   */
  fun logListItemClick(map: Map<String, String>) {
    analyticsHelper.sendEvent(map)
  }
}
