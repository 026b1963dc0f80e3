/*
 * Supplies UnsafeAssignmentModel instances to Dagger, each built from the analytics helper taken
 * from the one stored provider. get() reads that provider on every call and passes the value to
 * newInstance, which calls the model's constructor. create wraps a provider in a new factory.
 */
package com.garvotia.driver.help.unsafeAssignment.model;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnsafeAssignmentModel_Factory implements Factory<UnsafeAssignmentModel> {
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  public UnsafeAssignmentModel_Factory(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  /**
   * Builds a separate model on each call.
   */
  @Override
  public UnsafeAssignmentModel get() {
    return newInstance(theresAProblemAnalyticsHelperProvider.get());
  }

  public static UnsafeAssignmentModel_Factory create(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new UnsafeAssignmentModel_Factory(theresAProblemAnalyticsHelperProvider);
  }

  public static UnsafeAssignmentModel newInstance(
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    return new UnsafeAssignmentModel(theresAProblemAnalyticsHelper);
  }
}
