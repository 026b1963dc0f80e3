/*
 * Sets the two dependency fields of an existing DeliveryCodeCantFindCodeFragment by asking each
 * stored provider for a value and assigning it directly. This requires those fragment fields to be
 * visible within this package.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view;

import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.model.DeliveryCodeCantFindCodeModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeliveryCodeCantFindCodeFragment_MembersInjector implements MembersInjector<DeliveryCodeCantFindCodeFragment> {
  private final Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider;

  private final Provider<DeliveryCodeCantFindCodeModel> viewModelProvider;

  public DeliveryCodeCantFindCodeFragment_MembersInjector(
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider,
      Provider<DeliveryCodeCantFindCodeModel> viewModelProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DeliveryCodeCantFindCodeFragment> create(
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider,
      Provider<DeliveryCodeCantFindCodeModel> viewModelProvider) {
    return new DeliveryCodeCantFindCodeFragment_MembersInjector(analyticsHelperProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DeliveryCodeCantFindCodeFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectAnalyticsHelper(DeliveryCodeCantFindCodeFragment instance,
      DeliveryCodeAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectViewModel(DeliveryCodeCantFindCodeFragment instance,
      DeliveryCodeCantFindCodeModel viewModel) {
    instance.viewModel = viewModel;
  }
}
