/*
 * Injects the DeliveryCodeAnalyticsHelper and the DeliveryCodeInfoModel into a
 * DeliveryCodeInfoFragment from two providers given at construction. injectMembers pulls one value
 * from each provider and passes it to a static setter that writes the fragment field directly.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view;

import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.model.DeliveryCodeInfoModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeliveryCodeInfoFragment_MembersInjector implements MembersInjector<DeliveryCodeInfoFragment> {
  private final Provider<DeliveryCodeAnalyticsHelper> deliveryCodeAnalyticsHelperProvider;

  private final Provider<DeliveryCodeInfoModel> viewModelProvider;

  public DeliveryCodeInfoFragment_MembersInjector(
      Provider<DeliveryCodeAnalyticsHelper> deliveryCodeAnalyticsHelperProvider,
      Provider<DeliveryCodeInfoModel> viewModelProvider) {
    this.deliveryCodeAnalyticsHelperProvider = deliveryCodeAnalyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DeliveryCodeInfoFragment instance) {
    // Unlike the other injectors here, this one resolves the helper before the view model. If the
    // helper provider throws, viewModel keeps whatever value it had before.
    injectDeliveryCodeAnalyticsHelper(instance, deliveryCodeAnalyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<DeliveryCodeInfoFragment> create(
      Provider<DeliveryCodeAnalyticsHelper> deliveryCodeAnalyticsHelperProvider,
      Provider<DeliveryCodeInfoModel> viewModelProvider) {
    return new DeliveryCodeInfoFragment_MembersInjector(deliveryCodeAnalyticsHelperProvider, viewModelProvider);
  }

  public static void injectDeliveryCodeAnalyticsHelper(DeliveryCodeInfoFragment instance,
      DeliveryCodeAnalyticsHelper deliveryCodeAnalyticsHelper) {
    instance.deliveryCodeAnalyticsHelper = deliveryCodeAnalyticsHelper;
  }

  public static void injectViewModel(DeliveryCodeInfoFragment instance,
      DeliveryCodeInfoModel viewModel) {
    // Reinjection overwrites this field, and a null instance throws NullPointerException.
    instance.viewModel = viewModel;
  }
}
