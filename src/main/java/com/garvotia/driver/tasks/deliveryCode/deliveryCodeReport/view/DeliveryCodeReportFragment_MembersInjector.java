/*
 * Fills the two injected fields of a DeliveryCodeReportFragment, the view model and the analytics
 * helper, for a fragment that was created outside the object graph. injectMembers takes one value
 * from each provider and writes it through the static inject methods, which assign the fields
 * directly and so need those fields to be visible from this package. The fragment's fields stay
 * unset until injectMembers runs, so fragment code that reads them must run after injection.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view;

import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeliveryCodeReportFragment_MembersInjector implements MembersInjector<DeliveryCodeReportFragment> {
  private final Provider<DeliveryCodeReportModel> viewModelProvider;

  private final Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider;

  public DeliveryCodeReportFragment_MembersInjector(
      final Provider<DeliveryCodeReportModel> viewModelProvider,
      final Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(final DeliveryCodeReportFragment deliveryCodeReportFragment) {
    // The view model is set before the analytics helper; both providers are asked on every call,
    // so injecting the same fragment twice replaces both fields.
    injectViewModel(deliveryCodeReportFragment, viewModelProvider.get());
    injectAnalyticsHelper(deliveryCodeReportFragment, analyticsHelperProvider.get());
  }

  public static MembersInjector<DeliveryCodeReportFragment> create(
      Provider<DeliveryCodeReportModel> viewModelProvider,
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider) {
    return new DeliveryCodeReportFragment_MembersInjector(viewModelProvider, analyticsHelperProvider);
  }

  public static void injectAnalyticsHelper(DeliveryCodeReportFragment instance,
      DeliveryCodeAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectViewModel(DeliveryCodeReportFragment instance,
      DeliveryCodeReportModel viewModel) {
    instance.viewModel = viewModel;
  }
}
