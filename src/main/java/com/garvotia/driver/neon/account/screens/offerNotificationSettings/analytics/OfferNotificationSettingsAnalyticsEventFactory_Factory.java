/*
 * Produces OfferNotificationSettingsAnalyticsEventFactory objects, each built around an
 * AnalyticsHelper taken from the held provider. get() asks the provider and forwards to
 * newInstance. create() only stores the provider and constructs nothing.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings.analytics;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferNotificationSettingsAnalyticsEventFactory_Factory implements Factory<OfferNotificationSettingsAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public OfferNotificationSettingsAnalyticsEventFactory_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public OfferNotificationSettingsAnalyticsEventFactory get() {
    // The helper is fetched only when get() runs. Constructing this factory or calling create()
    // never touches the provider.
    return newInstance(analyticsHelperProvider.get());
  }

  public static OfferNotificationSettingsAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new OfferNotificationSettingsAnalyticsEventFactory_Factory(analyticsHelperProvider);
  }

  public static OfferNotificationSettingsAnalyticsEventFactory newInstance(
      AnalyticsHelper analyticsHelper) {
    return new OfferNotificationSettingsAnalyticsEventFactory(analyticsHelper);
  }
}
