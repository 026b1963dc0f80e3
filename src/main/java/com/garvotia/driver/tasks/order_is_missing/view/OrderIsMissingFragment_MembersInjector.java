/*
 * Copies two dependencies into the matching fields of an OrderIsMissingFragment: a view model and
 * an analytics helper, each pulled from its own Provider. Dagger builds the injector through
 * create and calls injectMembers on a fragment that already exists. The static inject methods let
 * a component set one field at a time without holding an injector instance.
 */
package com.garvotia.driver.tasks.order_is_missing.view;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.tasks.order_is_missing.model.OrderIsMissingModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderIsMissingFragment_MembersInjector implements MembersInjector<OrderIsMissingFragment> {
  private final Provider<OrderIsMissingModel> viewModelProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  public OrderIsMissingFragment_MembersInjector(
      Provider<OrderIsMissingModel> viewModelProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  public static MembersInjector<OrderIsMissingFragment> create(
      Provider<OrderIsMissingModel> viewModelProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new OrderIsMissingFragment_MembersInjector(viewModelProvider, theresAProblemAnalyticsHelperProvider);
  }

  public static void injectTheresAProblemAnalyticsHelper(OrderIsMissingFragment instance,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    instance.theresAProblemAnalyticsHelper = theresAProblemAnalyticsHelper;
  }

  public static void injectViewModel(OrderIsMissingFragment instance,
      OrderIsMissingModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(OrderIsMissingFragment instance) {
    // The view model is set before the analytics helper, and get() runs once per provider on each
    // call. Whether two fragments share an instance therefore depends on how each provider was
    // bound.
    injectViewModel(instance, viewModelProvider.get());
    injectTheresAProblemAnalyticsHelper(instance, theresAProblemAnalyticsHelperProvider.get());
  }
}
