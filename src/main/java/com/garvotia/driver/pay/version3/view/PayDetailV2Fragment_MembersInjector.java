/*
 * Injects a PayDetailV2Fragment with a PayDetailModel as viewModel, a PayAnalyticsHelper and a
 * ComplianceController, each from its own provider. Nothing is fetched at construction;
 * injectMembers pulls one value from each provider and passes it to the matching static setter.
 * The analytics helper and compliance controller types are also inputs of PayDetailModel_Factory.
 * Whether the fragment and its model share those instances depends on the providers, not on this
 * class.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.pay.version3.model.PayDetailModel;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayDetailV2Fragment_MembersInjector implements MembersInjector<PayDetailV2Fragment> {
  private final Provider<PayDetailModel> viewModelProvider;

  private final Provider<PayAnalyticsHelper> payAnalyticsHelperProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  public PayDetailV2Fragment_MembersInjector(Provider<PayDetailModel> viewModelProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  public static MembersInjector<PayDetailV2Fragment> create(
      Provider<PayDetailModel> viewModelProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new PayDetailV2Fragment_MembersInjector(viewModelProvider, payAnalyticsHelperProvider, complianceControllerProvider);
  }

  @Override
  public void injectMembers(PayDetailV2Fragment instance) {
    // The order is model, then analytics helper, then compliance controller. An exception from a
    // later provider leaves the earlier fields already assigned.
    injectViewModel(instance, viewModelProvider.get());
    injectPayAnalyticsHelper(instance, payAnalyticsHelperProvider.get());
    injectComplianceController(instance, complianceControllerProvider.get());
  }

  /**
   * The fragment is named V2 while the model is PayDetailModel; the provider type alone fixes this
   * pairing.
   */
  public static void injectViewModel(PayDetailV2Fragment instance, PayDetailModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPayAnalyticsHelper(PayDetailV2Fragment instance,
      PayAnalyticsHelper payAnalyticsHelper) {
    instance.payAnalyticsHelper = payAnalyticsHelper;
  }

  public static void injectComplianceController(PayDetailV2Fragment instance,
      ComplianceController complianceController) {
    instance.complianceController = complianceController;
  }
}
