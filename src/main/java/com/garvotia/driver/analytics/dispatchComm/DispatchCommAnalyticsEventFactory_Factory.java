/*
 * Creates DispatchCommAnalyticsEventFactory objects on demand. get() asks the stored provider for
 * an AnalyticsHelper and passes it to newInstance, so the helper is resolved on each call rather
 * than when this factory is built.
 */
package com.garvotia.driver.analytics.dispatchComm;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DispatchCommAnalyticsEventFactory_Factory
    implements Factory<DispatchCommAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> helperProvider;

  public DispatchCommAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DispatchCommAnalyticsEventFactory get() {
    return newInstance(helperProvider.get());
  }

  public static DispatchCommAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> helperProvider) {
    return new DispatchCommAnalyticsEventFactory_Factory(helperProvider);
  }

  /**
   * Direct construction path that skips the provider; a caller already holding a helper can use
   * it.
   */
  public static DispatchCommAnalyticsEventFactory newInstance(AnalyticsHelper helper) {
    return new DispatchCommAnalyticsEventFactory(helper);
  }
}
