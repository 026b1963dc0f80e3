/*
 * Injects three fields into a PayAndOrderDetailsFragment, each from its own provider: its
 * PayAndOrderDetailsModel, a PayAndOrderDetailsAnalyticsHelper and a ComplianceController. The
 * constructor and create just hold the providers. injectMembers reads each provider once per call
 * and hands each value to a static setter for that field. The setters can also be used on their
 * own to place specific instances, since each one touches only its own field.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.analytics.PayAndOrderDetailsAnalyticsHelper;
import com.garvotia.driver.pay.version3.model.PayAndOrderDetailsModel;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayAndOrderDetailsFragment_MembersInjector implements MembersInjector<PayAndOrderDetailsFragment> {
  private final Provider<PayAndOrderDetailsModel> viewModelProvider;

  private final Provider<PayAndOrderDetailsAnalyticsHelper> payAndOrderDetailsAnalyticsHelperProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  public PayAndOrderDetailsFragment_MembersInjector(
      Provider<PayAndOrderDetailsModel> viewModelProvider,
      Provider<PayAndOrderDetailsAnalyticsHelper> payAndOrderDetailsAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.payAndOrderDetailsAnalyticsHelperProvider = payAndOrderDetailsAnalyticsHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  public static MembersInjector<PayAndOrderDetailsFragment> create(
      Provider<PayAndOrderDetailsModel> viewModelProvider,
      Provider<PayAndOrderDetailsAnalyticsHelper> payAndOrderDetailsAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new PayAndOrderDetailsFragment_MembersInjector(viewModelProvider, payAndOrderDetailsAnalyticsHelperProvider, complianceControllerProvider);
  }

  @Override
  public void injectMembers(PayAndOrderDetailsFragment instance) {
    // Fields are filled in a fixed order: model, then analytics helper, then compliance
    // controller. A provider that throws stops the sequence, leaving the earlier fields set and
    // the later ones untouched.
    injectViewModel(instance, viewModelProvider.get());
    injectPayAndOrderDetailsAnalyticsHelper(instance, payAndOrderDetailsAnalyticsHelperProvider.get());
    injectComplianceController(instance, complianceControllerProvider.get());
  }

  public static void injectViewModel(PayAndOrderDetailsFragment instance,
      PayAndOrderDetailsModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPayAndOrderDetailsAnalyticsHelper(
      PayAndOrderDetailsFragment instance,
      PayAndOrderDetailsAnalyticsHelper payAndOrderDetailsAnalyticsHelper) {
    // This helper is the order-details type, not the PayAnalyticsHelper that HealthSubsidyFragment
    // and PayDetailV2Fragment receive.
    instance.payAndOrderDetailsAnalyticsHelper = payAndOrderDetailsAnalyticsHelper;
  }

  public static void injectComplianceController(PayAndOrderDetailsFragment instance,
      ComplianceController complianceController) {
    instance.complianceController = complianceController;
  }
}
