/*
 * Produces EditPhoneAnalyticsEventFactory objects. The constructor and create store an
 * AnalyticsHelper provider, and get resolves it before delegating construction to newInstance.
 */
package com.garvotia.driver.analytics.neon.account;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditPhoneAnalyticsEventFactory_Factory implements Factory<EditPhoneAnalyticsEventFactory> {
  /**
   * Nothing reads this provider until get is called.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  public EditPhoneAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> provider) {
    this.utilsProvider = provider;
  }

  public static EditPhoneAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> provider) {
    return new EditPhoneAnalyticsEventFactory_Factory(provider);
  }

  /**
   * Static, so it needs no provider, and it is the single place the EditPhoneAnalyticsEventFactory
   * constructor is called.
   */
  public static EditPhoneAnalyticsEventFactory newInstance(AnalyticsHelper analyticsHelper) {
    return new EditPhoneAnalyticsEventFactory(analyticsHelper);
  }

  @Override // javax.inject.Provider
  public EditPhoneAnalyticsEventFactory get() {
    // Returns a fresh event factory on every call, because no instance is kept.
    return newInstance(this.utilsProvider.get());
  }
}
