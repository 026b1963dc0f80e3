/*
 * Builds PNGUploadJob instances for Dagger. get() takes an ImageUploadAnalyticsHelper from the
 * stored provider and passes it to newInstance, so every call returns a new job. create wraps a
 * provider in a new factory, and newInstance builds a job directly from a helper.
 */
package com.garvotia.driver.scheduled_jobs;

import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PNGUploadJob_Factory implements Factory<PNGUploadJob> {
  public final Provider<ImageUploadAnalyticsHelper> imageUploadAnalyticsHelpersProvider;

  public PNGUploadJob_Factory(Provider<ImageUploadAnalyticsHelper> imageUploadAnalyticsHelpersProvider) {
    this.imageUploadAnalyticsHelpersProvider = imageUploadAnalyticsHelpersProvider;
  }

  @Override
  public PNGUploadJob get() {
    return newInstance(imageUploadAnalyticsHelpersProvider.get());
  }

  public static PNGUploadJob_Factory create(Provider<ImageUploadAnalyticsHelper> imageUploadAnalyticsHelpersProvider) {
    return new PNGUploadJob_Factory(imageUploadAnalyticsHelpersProvider);
  }

  public static PNGUploadJob newInstance(ImageUploadAnalyticsHelper imageUploadAnalyticsHelper) {
    return new PNGUploadJob(imageUploadAnalyticsHelper);
  }
}
