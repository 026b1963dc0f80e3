/*
 * Provides ChosenNameAnalyticsEventFactory instances to Dagger. Construction and create just keep
 * the AnalyticsHelper provider, while get resolves it and delegates building to newInstance.
 */
package com.garvotia.driver.analytics.neon.account;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChosenNameAnalyticsEventFactory_Factory implements Factory<ChosenNameAnalyticsEventFactory> {
  /**
   * This provider is the sole dependency, and get reads it once per call.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  public ChosenNameAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> provider) {
    this.utilsProvider = provider;
  }

  public static ChosenNameAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> provider) {
    return new ChosenNameAnalyticsEventFactory_Factory(provider);
  }

  /**
   * Holds the only call to the ChosenNameAnalyticsEventFactory constructor, and get routes through
   * it.
   */
  public static ChosenNameAnalyticsEventFactory newInstance(AnalyticsHelper analyticsHelper) {
    return new ChosenNameAnalyticsEventFactory(analyticsHelper);
  }

  @Override // javax.inject.Provider
  public ChosenNameAnalyticsEventFactory get() {
    // Returns a new event factory on every call and never reuses an earlier one.
    return newInstance(this.utilsProvider.get());
  }
}
