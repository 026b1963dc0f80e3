/*
 * Hands out a new ContactFreeDeliveriesEventFactory on each get(), built from whatever
 * AnalyticsHelper the stored provider returns at that moment.
 */
package com.garvotia.driver.analytics.contactFreeDeliveries;

import com.garvotia.driver.analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class ContactFreeDeliveriesEventFactory_Factory implements Provider<ContactFreeDeliveriesEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public ContactFreeDeliveriesEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static ContactFreeDeliveriesEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new ContactFreeDeliveriesEventFactory_Factory(utilsProvider);
  }

  /**
   * Skips the provider when the caller already has an AnalyticsHelper, and always returns a fresh
   * object.
   */
  public static ContactFreeDeliveriesEventFactory newInstance(AnalyticsHelper utils) {
    return new ContactFreeDeliveriesEventFactory(utils);
  }

  @Override
  public ContactFreeDeliveriesEventFactory get() {
    return newInstance(utilsProvider.get());
  }
}
