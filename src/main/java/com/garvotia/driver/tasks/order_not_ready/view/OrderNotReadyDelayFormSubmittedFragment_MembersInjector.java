/*
 * Fills the viewModel field of an OrderNotReadyDelayFormSubmittedFragment with an
 * OrderNotReadyModel taken from a Provider. This is the same model type that the delay form
 * fragment receives.
 */
package com.garvotia.driver.tasks.order_not_ready.view;

import com.garvotia.driver.tasks.order_not_ready.model.OrderNotReadyModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderNotReadyDelayFormSubmittedFragment_MembersInjector implements MembersInjector<OrderNotReadyDelayFormSubmittedFragment> {
  private final Provider<OrderNotReadyModel> viewModelProvider;

  public OrderNotReadyDelayFormSubmittedFragment_MembersInjector(
      Provider<OrderNotReadyModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OrderNotReadyDelayFormSubmittedFragment> create(
      Provider<OrderNotReadyModel> viewModelProvider) {
    return new OrderNotReadyDelayFormSubmittedFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Writes the field directly, so the fragment's viewModel must be visible from this package. A
   * null argument is stored as given, with no check.
   */
  public static void injectViewModel(OrderNotReadyDelayFormSubmittedFragment instance,
      OrderNotReadyModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(OrderNotReadyDelayFormSubmittedFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
