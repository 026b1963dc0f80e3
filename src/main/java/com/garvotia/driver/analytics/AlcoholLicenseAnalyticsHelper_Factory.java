/*
 * Wires an AnalyticsHelper and an AlcoholLicenseAnalyticsEventFactory, each held behind a
 * Provider, into new AlcoholLicenseAnalyticsHelper objects on demand. Nothing is resolved when the
 * factory is constructed, so neither dependency needs to exist yet at that point.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.neon.account.alcoholLicense.AlcoholLicenseAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholLicenseAnalyticsHelper_Factory implements Factory<AlcoholLicenseAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<AlcoholLicenseAnalyticsEventFactory> eventFactoryProvider;

  /**
   * The providers are stored without being checked; a null provider surfaces only later, as a
   * NullPointerException inside get.
   */
  public AlcoholLicenseAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<AlcoholLicenseAnalyticsEventFactory> eventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public AlcoholLicenseAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), eventFactoryProvider.get());
  }

  public static AlcoholLicenseAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<AlcoholLicenseAnalyticsEventFactory> eventFactoryProvider) {
    // Equivalent to the public constructor: both only keep the two providers for later get calls.
    return new AlcoholLicenseAnalyticsHelper_Factory(utilsProvider, eventFactoryProvider);
  }

  public static AlcoholLicenseAnalyticsHelper newInstance(AnalyticsHelper utils,
      AlcoholLicenseAnalyticsEventFactory eventFactory) {
    return new AlcoholLicenseAnalyticsHelper(utils, eventFactory);
  }
}
