/*
 * Builds ProfilePhotoAnalyticsEventFactory instances through Dagger's Factory interface. The only
 * state is the AnalyticsHelper provider captured at construction; each get() asks it for a helper
 * and constructs a new factory around that helper through newInstance().
 */
package com.garvotia.driver.analytics.profilePhoto;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfilePhotoAnalyticsEventFactory_Factory implements Factory<ProfilePhotoAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public ProfilePhotoAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ProfilePhotoAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static ProfilePhotoAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new ProfilePhotoAnalyticsEventFactory_Factory(utilsProvider);
  }

  /**
   * It takes an already resolved helper, so a caller can build the object without going through a
   * provider.
   */
  public static ProfilePhotoAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new ProfilePhotoAnalyticsEventFactory(utils);
  }
}
