/*
 * Sets the view model, the telemetry helper and the delivery code analytics helper on a
 * DeliveryCodeEntryFragment from three providers supplied at construction. injectMembers asks each
 * provider for one value and routes it through a static setter that assigns the fragment's field
 * directly, so those fields cannot be private.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model.DeliveryCodeEntryModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeliveryCodeEntryFragment_MembersInjector implements MembersInjector<DeliveryCodeEntryFragment> {
  private final Provider<DeliveryCodeEntryModel> viewModelProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider;

  public DeliveryCodeEntryFragment_MembersInjector(
      Provider<DeliveryCodeEntryModel> viewModelProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(DeliveryCodeEntryFragment instance) {
    // Providers are called in this order on every injection. Calling injectMembers twice replaces
    // all three fields with whatever the providers return the second time.
    injectViewModel(instance, viewModelProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static MembersInjector<DeliveryCodeEntryFragment> create(
      Provider<DeliveryCodeEntryModel> viewModelProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider) {
    return new DeliveryCodeEntryFragment_MembersInjector(viewModelProvider, deliveryTelemetryHelperProvider, analyticsHelperProvider);
  }

  public static void injectAnalyticsHelper(DeliveryCodeEntryFragment instance,
      DeliveryCodeAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectDeliveryTelemetryHelper(DeliveryCodeEntryFragment instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  public static void injectViewModel(DeliveryCodeEntryFragment instance,
      DeliveryCodeEntryModel viewModel) {
    // There are no null checks here: a null instance throws NullPointerException, while a null
    // viewModel is simply stored.
    instance.viewModel = viewModel;
  }
}
