/*
 * Fills the four injected fields of DeliveryCodeContactFragment, which are its
 * DeliveryCodeContactModel and three analytics or telemetry helpers, from providers held since
 * construction. injectMembers asks each provider for one value and passes it to a static setter
 * that writes the fragment field directly, so those fields cannot be private. The static create
 * and setters let a Dagger component obtain the injector, or set a single field, without going
 * through an instance.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model.DeliveryCodeContactModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeliveryCodeContactFragment_MembersInjector implements MembersInjector<DeliveryCodeContactFragment> {
  /**
   * Providers are stored without null checks, so a null one fails with a NullPointerException only
   * when injectMembers calls get on it, not here.
   */
  private final Provider<DeliveryCodeContactModel> viewModelProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider;

  public DeliveryCodeContactFragment_MembersInjector(
      Provider<DeliveryCodeContactModel> viewModelProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(DeliveryCodeContactFragment instance) {
    // Each provider is asked once per injection, in this order. Whether a fresh object or a shared
    // one comes back depends on how the binding is scoped elsewhere. Calling injectMembers again
    // overwrites all four fields.
    injectViewModel(instance, viewModelProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectTasksAnalyticsHelper(instance, tasksAnalyticsHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static MembersInjector<DeliveryCodeContactFragment> create(
      Provider<DeliveryCodeContactModel> viewModelProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider) {
    return new DeliveryCodeContactFragment_MembersInjector(viewModelProvider, deliveryTelemetryHelperProvider, tasksAnalyticsHelperProvider, analyticsHelperProvider);
  }

  public static void injectAnalyticsHelper(DeliveryCodeContactFragment instance,
      DeliveryCodeAnalyticsHelper analyticsHelper) {
    // A null instance throws NullPointerException here, while a null analyticsHelper is stored as
    // is.
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectDeliveryTelemetryHelper(DeliveryCodeContactFragment instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  public static void injectTasksAnalyticsHelper(DeliveryCodeContactFragment instance,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    instance.tasksAnalyticsHelper = tasksAnalyticsHelper;
  }

  public static void injectViewModel(DeliveryCodeContactFragment instance,
      DeliveryCodeContactModel viewModel) {
    instance.viewModel = viewModel;
  }
}
