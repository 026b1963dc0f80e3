/*
 * Produces DropoffTaskDetailsEventFactory instances for Dagger by resolving an AnalyticsHelper
 * from the stored provider inside get() and constructing the result through newInstance.
 */
package com.garvotia.driver.analytics.dropoffTaskDetails;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DropoffTaskDetailsEventFactory_Factory implements Factory<DropoffTaskDetailsEventFactory> {
  /**
   * The provider is held rather than a helper, so resolution waits until an instance is requested,
   * and the provider's own behavior decides whether helpers are shared.
   */
  private final Provider<AnalyticsHelper> helperProvider;

  public DropoffTaskDetailsEventFactory_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DropoffTaskDetailsEventFactory get() {
    return newInstance(helperProvider.get());
  }

  public static DropoffTaskDetailsEventFactory_Factory create(
      Provider<AnalyticsHelper> helperProvider) {
    return new DropoffTaskDetailsEventFactory_Factory(helperProvider);
  }

  public static DropoffTaskDetailsEventFactory newInstance(AnalyticsHelper helper) {
    return new DropoffTaskDetailsEventFactory(helper);
  }
}
