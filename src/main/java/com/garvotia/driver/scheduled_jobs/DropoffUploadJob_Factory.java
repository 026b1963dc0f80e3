/*
 * Builds DropoffUploadJob instances for Dagger. get() asks the held provider for an
 * ImageUploadAnalyticsHelper and passes it to newInstance, so each call returns a new job. create
 * wraps a provider in a new factory, and newInstance builds a job from a helper the caller already
 * has.
 */
package com.garvotia.driver.scheduled_jobs;

import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DropoffUploadJob_Factory implements Factory<DropoffUploadJob> {
  public final Provider<ImageUploadAnalyticsHelper> imageUploadAnalyticsHelperProvider;

  public DropoffUploadJob_Factory(Provider<ImageUploadAnalyticsHelper> imageUploadAnalyticsHelperProvider) {
    this.imageUploadAnalyticsHelperProvider = imageUploadAnalyticsHelperProvider;
  }

  @Override
  public DropoffUploadJob get() {
    return newInstance(imageUploadAnalyticsHelperProvider.get());
  }

  public static DropoffUploadJob_Factory create(Provider<ImageUploadAnalyticsHelper> imageUploadAnalyticsHelperProvider) {
    return new DropoffUploadJob_Factory(imageUploadAnalyticsHelperProvider);
  }

  public static DropoffUploadJob newInstance(ImageUploadAnalyticsHelper imageUploadAnalyticsHelper) {
    return new DropoffUploadJob(imageUploadAnalyticsHelper);
  }
}
