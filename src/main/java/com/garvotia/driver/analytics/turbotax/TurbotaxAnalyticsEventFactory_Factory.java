/*
 * Supplies TurbotaxAnalyticsEventFactory objects to Dagger from a single AnalyticsHelper
 * dependency. get() reads the stored provider on every call and hands the result to newInstance.
 * create() and newInstance are static ways to build the factory or the product directly.
 */
package com.garvotia.driver.analytics.turbotax;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TurbotaxAnalyticsEventFactory_Factory implements Factory<TurbotaxAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public TurbotaxAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public TurbotaxAnalyticsEventFactory get() {
    // The provider is only read here, never in the constructor, so the helper is resolved on each
    // request.
    return newInstance(utilsProvider.get());
  }

  public static TurbotaxAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new TurbotaxAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static TurbotaxAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new TurbotaxAnalyticsEventFactory(utils);
  }
}
