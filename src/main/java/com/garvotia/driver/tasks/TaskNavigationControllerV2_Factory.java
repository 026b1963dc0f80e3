/*
 * Builds TaskNavigationControllerV2 objects from five dependencies: an application context, the
 * delivery repository, the snp repository, the bundled-orders address toggle and the tasks
 * analytics helper. The providers are stored at construction. Each get call resolves all five in
 * that order and passes them to newInstance, which calls the five-argument constructor. create
 * only wraps the providers, and newInstance can build a controller directly from values already at
 * hand.
 */
package com.garvotia.driver.tasks;

import android.content.Context;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.toggle.feature.BundledOrdersHideAddressInfoFeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unused")
public final class TaskNavigationControllerV2_Factory implements Factory<TaskNavigationControllerV2> {
  /**
   * The Context comes from the object graph; this factory never checks which kind of context it
   * receives, so the binding must supply the application context that the constructor's parameter
   * name expects.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<IShopAndPayRepository> snpRepoProvider;

  private final Provider<BundledOrdersHideAddressInfoFeatureToggle> bundledOrdersHideAddressInfoFeatureToggleProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  public TaskNavigationControllerV2_Factory(Provider<Context> appContextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<BundledOrdersHideAddressInfoFeatureToggle> bundledOrdersHideAddressInfoFeatureToggleProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.snpRepoProvider = snpRepoProvider;
    this.bundledOrdersHideAddressInfoFeatureToggleProvider = bundledOrdersHideAddressInfoFeatureToggleProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
  }

  @Override
  public TaskNavigationControllerV2 get() {
    // All five providers are resolved on each call and a new controller is built every time, so
    // this factory holds no controller between calls.
    return newInstance(appContextProvider.get(), deliveryRepoProvider.get(), snpRepoProvider.get(), bundledOrdersHideAddressInfoFeatureToggleProvider.get(), tasksAnalyticsHelperProvider.get());
  }

  public static TaskNavigationControllerV2_Factory create(Provider<Context> appContextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<BundledOrdersHideAddressInfoFeatureToggle> bundledOrdersHideAddressInfoFeatureToggleProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider) {
    return new TaskNavigationControllerV2_Factory(appContextProvider, deliveryRepoProvider, snpRepoProvider, bundledOrdersHideAddressInfoFeatureToggleProvider, tasksAnalyticsHelperProvider);
  }

  /**
   * The parameter order matches the controller's constructor, and both repositories are distinct
   * interface types, so they cannot be swapped without a compile error.
   */
  public static TaskNavigationControllerV2 newInstance(Context appContext,
      IDeliveryRepository deliveryRepo, IShopAndPayRepository snpRepo,
      BundledOrdersHideAddressInfoFeatureToggle bundledOrdersHideAddressInfoFeatureToggle,
      TasksAnalyticsHelper tasksAnalyticsHelper) {
    return new TaskNavigationControllerV2(appContext, deliveryRepo, snpRepo, bundledOrdersHideAddressInfoFeatureToggle, tasksAnalyticsHelper);
  }
}
