/*
 * Dagger Factory that builds DropoffPhotosEventFactory objects. The provider given to create() or
 * the constructor is queried on every get(), and the helper it returns flows into newInstance.
 */
package com.garvotia.driver.analytics.dropoff_photos;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DropoffPhotosEventFactory_Factory
    implements Factory<DropoffPhotosEventFactory> {
  private final Provider<AnalyticsHelper> helperProvider;

  public DropoffPhotosEventFactory_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DropoffPhotosEventFactory get() {
    return newInstance(helperProvider.get());
  }

  public static DropoffPhotosEventFactory_Factory create(
      Provider<AnalyticsHelper> helperProvider) {
    return new DropoffPhotosEventFactory_Factory(helperProvider);
  }

  /**
   * Static, so a caller with an AnalyticsHelper already resolved can construct without a Factory
   * object.
   */
  public static DropoffPhotosEventFactory newInstance(AnalyticsHelper helper) {
    return new DropoffPhotosEventFactory(helper);
  }
}
