/*
 * Creates TaxInformationAnalyticsHelper objects from two providers, one for the AnalyticsHelper
 * and one for the tax-information event factory. get() pulls one value from each provider and
 * forwards both to newInstance, which calls the helper's constructor. No result is kept between
 * calls.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.taxInformation.TaxInformationAnalyticsEventFactory;

import javax.inject.Provider;

public final class TaxInformationAnalyticsHelper_Factory implements Provider<TaxInformationAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * Held as a provider rather than an instance, so successive helpers get the same or different
   * event factories as the provider decides.
   */
  private final Provider<TaxInformationAnalyticsEventFactory> taxInformationAnalyticsEventFactoryProvider;

  public TaxInformationAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<TaxInformationAnalyticsEventFactory> taxInformationAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.taxInformationAnalyticsEventFactoryProvider = taxInformationAnalyticsEventFactoryProvider;
  }

  public static TaxInformationAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<TaxInformationAnalyticsEventFactory> taxInformationAnalyticsEventFactoryProvider) {
    return new TaxInformationAnalyticsHelper_Factory(utilsProvider, taxInformationAnalyticsEventFactoryProvider);
  }

  /**
   * get() builds through this method too, so both paths construct the helper the same way, with
   * utils first and the event factory second.
   */
  public static TaxInformationAnalyticsHelper newInstance(AnalyticsHelper utils,
      TaxInformationAnalyticsEventFactory taxInformationAnalyticsEventFactory) {
    return new TaxInformationAnalyticsHelper(utils, taxInformationAnalyticsEventFactory);
  }

  @Override
  public TaxInformationAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), taxInformationAnalyticsEventFactoryProvider.get());
  }
}
