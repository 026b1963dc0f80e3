/*
 * Sets the viewModel field of an OrderNoReadyDelayFormFragment from a Provider of
 * OrderNotReadyModel, either through injectMembers or through the static injectViewModel.
 */
package com.garvotia.driver.tasks.order_not_ready.view;

import com.garvotia.driver.tasks.order_not_ready.model.OrderNotReadyModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderNoReadyDelayFormFragment_MembersInjector implements MembersInjector<OrderNoReadyDelayFormFragment> {
  private final Provider<OrderNotReadyModel> viewModelProvider;

  public OrderNoReadyDelayFormFragment_MembersInjector(Provider<OrderNotReadyModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OrderNoReadyDelayFormFragment> create(
      Provider<OrderNotReadyModel> viewModelProvider) {
    return new OrderNoReadyDelayFormFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(OrderNoReadyDelayFormFragment instance,
      OrderNotReadyModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Calls get() once per injection. Injecting the same fragment twice replaces its view model with
   * whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(OrderNoReadyDelayFormFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
