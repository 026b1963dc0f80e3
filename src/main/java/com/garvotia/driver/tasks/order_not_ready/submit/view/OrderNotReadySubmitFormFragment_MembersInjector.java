/*
 * Fills OrderNotReadySubmitFormFragment's view model and compliance controller. injectMembers()
 * resolves both providers and hands each value to its static inject method, which assigns the
 * fragment's field directly, so both fields must stay accessible from this package. The same
 * ComplianceController type also reaches OrderNotReadySubmitFormModel through its factory, and
 * whether fragment and model see one controller depends on how that provider is bound.
 */
package com.garvotia.driver.tasks.order_not_ready.submit.view;

import com.garvotia.driver.tasks.order_not_ready.submit.model.OrderNotReadySubmitFormModel;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderNotReadySubmitFormFragment_MembersInjector implements MembersInjector<OrderNotReadySubmitFormFragment> {
  private final Provider<OrderNotReadySubmitFormModel> viewModelProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  public OrderNotReadySubmitFormFragment_MembersInjector(
      Provider<OrderNotReadySubmitFormModel> viewModelProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  public static MembersInjector<OrderNotReadySubmitFormFragment> create(
      Provider<OrderNotReadySubmitFormModel> viewModelProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new OrderNotReadySubmitFormFragment_MembersInjector(viewModelProvider, complianceControllerProvider);
  }

  @Override
  public void injectMembers(OrderNotReadySubmitFormFragment instance) {
    // The view model is set before the compliance controller, so if the first provider throws, the
    // compliance field is never written.
    injectViewModel(instance, viewModelProvider.get());
    injectComplianceController(instance, complianceControllerProvider.get());
  }

  public static void injectViewModel(OrderNotReadySubmitFormFragment instance,
      OrderNotReadySubmitFormModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectComplianceController(OrderNotReadySubmitFormFragment instance,
      ComplianceController complianceController) {
    instance.complianceController = complianceController;
  }
}
