/*
 * Hands out EditAddressAnalyticsEventFactory objects. An AnalyticsHelper provider kept from
 * construction is resolved in get, and the helper goes to newInstance, which constructs the
 * object.
 */
package com.garvotia.driver.analytics.neon.account;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAddressAnalyticsEventFactory_Factory implements Factory<EditAddressAnalyticsEventFactory> {
  /**
   * It is read lazily: the constructor and create never call get on it.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  public EditAddressAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> provider) {
    this.utilsProvider = provider;
  }

  public static EditAddressAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> provider) {
    return new EditAddressAnalyticsEventFactory_Factory(provider);
  }

  /**
   * Static entry point that takes a ready AnalyticsHelper, so no provider is involved.
   */
  public static EditAddressAnalyticsEventFactory newInstance(AnalyticsHelper analyticsHelper) {
    return new EditAddressAnalyticsEventFactory(analyticsHelper);
  }

  @Override // javax.inject.Provider
  public EditAddressAnalyticsEventFactory get() {
    // Yields a distinct EditAddressAnalyticsEventFactory per call, because nothing is stored
    // between calls.
    return newInstance(this.utilsProvider.get());
  }
}
