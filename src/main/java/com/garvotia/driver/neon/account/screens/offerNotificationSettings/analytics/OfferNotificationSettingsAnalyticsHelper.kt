/*
 * Sends an analytics event when an offer notification sound is chosen, taking the map from the
 * factory and passing it to the shared analytics helper.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.analytics

import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
public class OfferNotificationSettingsAnalyticsHelper @Inject constructor(
  private val eventFactory: OfferNotificationSettingsAnalyticsEventFactory,
  private val analyticsHelper: AnalyticsHelper
) {
  /**
   * Each call reads the factory property afresh, so a new event map is built per send.
   */
  public fun logOfferNotificationSoundClassicClicked() {
    analyticsHelper.sendEvent(eventFactory.offerNotificationSoundClassic)
  }

  public fun logOfferNotificationSoundDigitalClicked() {
    analyticsHelper.sendEvent(eventFactory.offerNotificationSoundDigital)
  }
}
