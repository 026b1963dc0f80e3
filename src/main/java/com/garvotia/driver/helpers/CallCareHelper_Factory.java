/*
 * Builds CallCareHelper instances for Dagger from four providers: Resources, PhoneNumberHelper,
 * the PhoneCallAnalyticsHelper used as the tracker, and DeliveryTelemetryHelper. The providers are
 * stored at construction. get() resolves all four on each call, in the constructor's parameter
 * order, and passes them to newInstance, which calls the CallCareHelper constructor. create builds
 * a factory from the same four providers.
 */
package com.garvotia.driver.helpers;

import android.content.res.Resources;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallCareHelper_Factory implements Factory<CallCareHelper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<PhoneCallAnalyticsHelper> trackerProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  public CallCareHelper_Factory(
      Provider<Resources> resourcesProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<PhoneCallAnalyticsHelper> trackerProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.trackerProvider = trackerProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
  }

  /**
   * Each call builds a new CallCareHelper holding whatever Resources and helpers the providers
   * return at that time. CallCareHelper never reassigns those fields after construction.
   */
  @Override
  public CallCareHelper get() {
    return newInstance(
        resourcesProvider.get(),
        phoneNumberHelperProvider.get(),
        trackerProvider.get(),
        deliveryTelemetryHelperProvider.get());
  }

  public static CallCareHelper_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<PhoneCallAnalyticsHelper> trackerProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
    return new CallCareHelper_Factory(
        resourcesProvider, phoneNumberHelperProvider, trackerProvider, deliveryTelemetryHelperProvider);
  }

  public static CallCareHelper newInstance(
      Resources resources,
      PhoneNumberHelper phoneNumberHelper,
      PhoneCallAnalyticsHelper tracker,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    return new CallCareHelper(resources, phoneNumberHelper, tracker, deliveryTelemetryHelper);
  }
}
