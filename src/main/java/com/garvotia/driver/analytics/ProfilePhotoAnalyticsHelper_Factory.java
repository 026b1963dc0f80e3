/*
 * Supplies ProfilePhotoAnalyticsHelper objects for dependency injection. create stores an
 * AnalyticsHelper provider and a ProfilePhotoAnalyticsEventFactory provider without resolving
 * them. Each later get resolves the two in that order and calls newInstance, which runs the
 * constructor, so a new helper comes back every time.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.profilePhoto.ProfilePhotoAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfilePhotoAnalyticsHelper_Factory implements Factory<ProfilePhotoAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<ProfilePhotoAnalyticsEventFactory> profilePhotoAnalyticsEventFactoryProvider;

  public ProfilePhotoAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<ProfilePhotoAnalyticsEventFactory> profilePhotoAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.profilePhotoAnalyticsEventFactoryProvider = profilePhotoAnalyticsEventFactoryProvider;
  }

  @Override
  public ProfilePhotoAnalyticsHelper get() {
    // If the first provider throws, the event factory provider is never asked, since Java
    // evaluates arguments left to right.
    return newInstance(utilsProvider.get(), profilePhotoAnalyticsEventFactoryProvider.get());
  }

  public static ProfilePhotoAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<ProfilePhotoAnalyticsEventFactory> profilePhotoAnalyticsEventFactoryProvider) {
    return new ProfilePhotoAnalyticsHelper_Factory(utilsProvider, profilePhotoAnalyticsEventFactoryProvider);
  }

  public static ProfilePhotoAnalyticsHelper newInstance(AnalyticsHelper utils,
      ProfilePhotoAnalyticsEventFactory profilePhotoAnalyticsEventFactory) {
    return new ProfilePhotoAnalyticsHelper(utils, profilePhotoAnalyticsEventFactory);
  }
}
