/*
 * Makes EditBankInfoAnalyticsEventFactory instances for Dagger. get draws an AnalyticsHelper from
 * the stored provider and forwards it to newInstance, which calls the constructor, and create only
 * wraps the constructor.
 */
package com.garvotia.driver.analytics.neon.account;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBankInfoAnalyticsEventFactory_Factory implements Factory<EditBankInfoAnalyticsEventFactory> {
  /**
   * Captured once and consulted on every get, so the factory itself holds no helper instance.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  public EditBankInfoAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> provider) {
    this.utilsProvider = provider;
  }

  public static EditBankInfoAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> provider) {
    return new EditBankInfoAnalyticsEventFactory_Factory(provider);
  }

  /**
   * Builds the event factory directly from an AnalyticsHelper the caller already has.
   */
  public static EditBankInfoAnalyticsEventFactory newInstance(AnalyticsHelper analyticsHelper) {
    return new EditBankInfoAnalyticsEventFactory(analyticsHelper);
  }

  @Override // javax.inject.Provider
  public EditBankInfoAnalyticsEventFactory get() {
    // Each invocation fetches the helper again and returns a newly built object.
    return newInstance(this.utilsProvider.get());
  }
}
