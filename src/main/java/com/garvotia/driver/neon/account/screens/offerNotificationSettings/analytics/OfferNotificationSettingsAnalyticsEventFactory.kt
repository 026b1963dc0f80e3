/*
 * Builds the analytics event maps for the two offer notification sound choices by passing an
 * EventAction id to the shared event builder.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.analytics

import com.garvotia.driver.analytics.AnalyticsHelper

import javax.inject.Inject

public class OfferNotificationSettingsAnalyticsEventFactory @Inject constructor(
  private val analyticsHelper: AnalyticsHelper
) {
  /**
   * This is a getter, not a stored value, so each read builds a fresh map.
   */
  public val offerNotificationSoundClassic: Map<String, String>
    get() = analyticsHelper
    .eventBuilder(EventAction.OfferNotificationSoundClassic.id)
    .build()

  public val offerNotificationSoundDigital: Map<String, String>
    get() = analyticsHelper
    .eventBuilder(EventAction.OfferNotificationSoundDigital.id)
    .build()

  public enum class EventAction(
    val id: String,
  ) {
    OfferNotificationSoundClassic("offer_notification_sound_classic"),
    OfferNotificationSoundDigital("offer_notification_sound_digital"),
  }
}
