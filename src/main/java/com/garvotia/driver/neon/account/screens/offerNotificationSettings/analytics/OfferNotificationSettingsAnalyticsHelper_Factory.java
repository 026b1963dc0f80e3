/*
 * Builds OfferNotificationSettingsAnalyticsHelper objects from an analytics event factory and an
 * AnalyticsHelper, each taken from its own provider. The event factory it receives also takes an
 * AnalyticsHelper, as its own factory shows, so the AnalyticsHelper type is needed in two places
 * when one of these helpers is built.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.analytics;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferNotificationSettingsAnalyticsHelper_Factory implements Factory<OfferNotificationSettingsAnalyticsHelper> {
  private final Provider<OfferNotificationSettingsAnalyticsEventFactory> eventFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public OfferNotificationSettingsAnalyticsHelper_Factory(
      Provider<OfferNotificationSettingsAnalyticsEventFactory> eventFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.eventFactoryProvider = eventFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public OfferNotificationSettingsAnalyticsHelper get() {
    // The event factory is resolved before the AnalyticsHelper, which matches the constructor's
    // parameter order.
    return newInstance(eventFactoryProvider.get(), analyticsHelperProvider.get());
  }

  public static OfferNotificationSettingsAnalyticsHelper_Factory create(
      Provider<OfferNotificationSettingsAnalyticsEventFactory> eventFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new OfferNotificationSettingsAnalyticsHelper_Factory(eventFactoryProvider, analyticsHelperProvider);
  }

  /**
   * For callers that already hold both dependencies, this passes them straight to the constructor.
   */
  public static OfferNotificationSettingsAnalyticsHelper newInstance(
      OfferNotificationSettingsAnalyticsEventFactory eventFactory, AnalyticsHelper analyticsHelper) {
    return new OfferNotificationSettingsAnalyticsHelper(eventFactory, analyticsHelper);
  }
}
