/*
 * Builds ReceiptUploadJob instances for Dagger. get() asks the stored provider for an
 * ImageUploadAnalyticsHelper and passes it to newInstance, so each call returns a new job. create
 * wraps a provider in a new factory. JobFactory builds the same job type itself for its jpg tag.
 */
package com.garvotia.driver.scheduled_jobs;

import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptUploadJob_Factory implements Factory<ReceiptUploadJob> {
  public final Provider<ImageUploadAnalyticsHelper> imageUploadAnalyticsHelperProvider;

  public ReceiptUploadJob_Factory(Provider<ImageUploadAnalyticsHelper> imageUploadAnalyticsHelperProvider) {
    this.imageUploadAnalyticsHelperProvider = imageUploadAnalyticsHelperProvider;
  }

  @Override
  public ReceiptUploadJob get() {
    return newInstance(imageUploadAnalyticsHelperProvider.get());
  }

  public static ReceiptUploadJob_Factory create(Provider<ImageUploadAnalyticsHelper> imageUploadAnalyticsHelperProvider) {
    return new ReceiptUploadJob_Factory(imageUploadAnalyticsHelperProvider);
  }

  public static ReceiptUploadJob newInstance(ImageUploadAnalyticsHelper imageUploadAnalyticsHelper) {
    return new ReceiptUploadJob(imageUploadAnalyticsHelper);
  }
}
