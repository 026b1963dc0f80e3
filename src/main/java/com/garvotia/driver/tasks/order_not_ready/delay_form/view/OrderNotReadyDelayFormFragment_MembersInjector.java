/*
 * Injects OrderNotReadyDelayFormFragment's view model. injectMembers() pulls one model from the
 * stored provider, and injectViewModel() assigns it to the fragment's field, which must stay
 * non-private because it is written directly from this package.
 */
package com.garvotia.driver.tasks.order_not_ready.delay_form.view;

import com.garvotia.driver.tasks.order_not_ready.delay_form.model.OrderNotReadyDelayFormModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderNotReadyDelayFormFragment_MembersInjector implements MembersInjector<OrderNotReadyDelayFormFragment> {
  private final Provider<OrderNotReadyDelayFormModel> viewModelProvider;

  public OrderNotReadyDelayFormFragment_MembersInjector(
      Provider<OrderNotReadyDelayFormModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OrderNotReadyDelayFormFragment> create(
      Provider<OrderNotReadyDelayFormModel> viewModelProvider) {
    return new OrderNotReadyDelayFormFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OrderNotReadyDelayFormFragment instance) {
    // The provider is called again on every injection, so a fragment injected a second time may
    // receive a different model instance, depending on the provider's binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OrderNotReadyDelayFormFragment instance,
      OrderNotReadyDelayFormModel viewModel) {
    instance.viewModel = viewModel;
  }
}
