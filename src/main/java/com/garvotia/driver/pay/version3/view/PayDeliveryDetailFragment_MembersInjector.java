package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.pay.version3.model.PayDeliveryDetailModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger MembersInjector that sets PayDeliveryDetailFragment.viewModel to a
 * PayDeliveryDetailModel.
 */
public final class PayDeliveryDetailFragment_MembersInjector implements MembersInjector<PayDeliveryDetailFragment> {
  private final Provider<PayDeliveryDetailModel> viewModelProvider;

  public PayDeliveryDetailFragment_MembersInjector(
      Provider<PayDeliveryDetailModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PayDeliveryDetailFragment> create(
      Provider<PayDeliveryDetailModel> viewModelProvider) {
    return new PayDeliveryDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PayDeliveryDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PayDeliveryDetailFragment instance,
      PayDeliveryDetailModel viewModel) {
    instance.viewModel = viewModel;
  }
}
