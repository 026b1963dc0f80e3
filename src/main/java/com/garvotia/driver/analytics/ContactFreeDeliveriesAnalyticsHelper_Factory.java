/*
 * Builds a ContactFreeDeliveriesAnalyticsHelper from an AnalyticsHelper and a
 * ContactFreeDeliveriesEventFactory, taking each from its own provider when get() runs. create
 * wraps the providers in a factory, and newInstance does the plain construction for callers that
 * already hold both objects.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.contactFreeDeliveries.ContactFreeDeliveriesEventFactory;

import javax.inject.Provider;

public final class ContactFreeDeliveriesAnalyticsHelper_Factory
    implements Provider<ContactFreeDeliveriesAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ContactFreeDeliveriesEventFactory>
      contactFreeDeliveriesEventFactoryProvider;

  public ContactFreeDeliveriesAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ContactFreeDeliveriesEventFactory> contactFreeDeliveriesEventFactoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.contactFreeDeliveriesEventFactoryProvider = contactFreeDeliveriesEventFactoryProvider;
  }

  /**
   * Asks both providers on every call and returns a newly constructed helper each time; this
   * factory does no caching.
   */
  @Override
  public ContactFreeDeliveriesAnalyticsHelper get() {
    return newInstance(
        analyticsHelperProvider.get(), contactFreeDeliveriesEventFactoryProvider.get());
  }

  public static ContactFreeDeliveriesAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ContactFreeDeliveriesEventFactory> contactFreeDeliveriesEventFactoryProvider) {
    return new ContactFreeDeliveriesAnalyticsHelper_Factory(
        analyticsHelperProvider, contactFreeDeliveriesEventFactoryProvider);
  }

  /**
   * Plain construction without providers, which get() delegates to.
   */
  public static ContactFreeDeliveriesAnalyticsHelper newInstance(
      AnalyticsHelper analyticsHelper,
      ContactFreeDeliveriesEventFactory contactFreeDeliveriesEventFactory) {
    return new ContactFreeDeliveriesAnalyticsHelper(
        analyticsHelper, contactFreeDeliveriesEventFactory);
  }
}
