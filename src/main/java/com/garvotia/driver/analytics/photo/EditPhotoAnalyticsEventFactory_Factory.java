/*
 * Creates EditPhotoAnalyticsEventFactory instances for Dagger from one AnalyticsHelper provider.
 * create() and the constructor just keep the provider; get() is where the helper is actually
 * obtained, so its resolution waits until an instance is requested.
 */
package com.garvotia.driver.analytics.photo;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditPhotoAnalyticsEventFactory_Factory implements Factory<EditPhotoAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticUtilsProvider;

  public EditPhotoAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  /**
   * No caching happens here: two get() calls give two distinct objects, sharing a helper only if
   * the provider returns the same one.
   */
  @Override
  public EditPhotoAnalyticsEventFactory get() {
    return newInstance(analyticUtilsProvider.get());
  }

  public static EditPhotoAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> analyticUtilsProvider) {
    return new EditPhotoAnalyticsEventFactory_Factory(analyticUtilsProvider);
  }

  public static EditPhotoAnalyticsEventFactory newInstance(AnalyticsHelper analyticUtils) {
    return new EditPhotoAnalyticsEventFactory(analyticUtils);
  }
}
