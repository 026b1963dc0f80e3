/*
 * Creates EditPhoneNumberAnalyticsEventFactory objects for dependency injection. Their one
 * dependency, an AnalyticsHelper, comes from a provider at get() time and passes through
 * newInstance to the constructor.
 */
package com.garvotia.driver.analytics.editPhoneNumber;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditPhoneNumberAnalyticsEventFactory_Factory
    implements Factory<EditPhoneNumberAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> helperProvider;

  public EditPhoneNumberAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public EditPhoneNumberAnalyticsEventFactory get() {
    // The provider is consulted anew on each call, so its own behavior governs whether the helper
    // is shared.
    return newInstance(helperProvider.get());
  }

  public static EditPhoneNumberAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> helperProvider) {
    return new EditPhoneNumberAnalyticsEventFactory_Factory(helperProvider);
  }

  public static EditPhoneNumberAnalyticsEventFactory newInstance(AnalyticsHelper helper) {
    return new EditPhoneNumberAnalyticsEventFactory(helper);
  }
}
