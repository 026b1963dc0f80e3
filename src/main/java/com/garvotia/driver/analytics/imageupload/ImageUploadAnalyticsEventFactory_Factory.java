/*
 * Builds ImageUploadAnalyticsEventFactory instances on demand. The AnalyticsHelper provider passed
 * to create or the constructor is kept and read only inside get, which forwards the resolved
 * helper to newInstance.
 */
package com.garvotia.driver.analytics.imageupload;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageUploadAnalyticsEventFactory_Factory implements Factory<ImageUploadAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ImageUploadAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ImageUploadAnalyticsEventFactory get() {
    // The provider is queried on every call rather than once, and a fresh event factory is
    // returned each time.
    return newInstance(analyticsHelperProvider.get());
  }

  public static ImageUploadAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ImageUploadAnalyticsEventFactory_Factory(analyticsHelperProvider);
  }

  public static ImageUploadAnalyticsEventFactory newInstance(AnalyticsHelper analyticsHelper) {
    return new ImageUploadAnalyticsEventFactory(analyticsHelper);
  }
}
