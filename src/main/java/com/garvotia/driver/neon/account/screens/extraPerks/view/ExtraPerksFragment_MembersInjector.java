/*
 * Writes a PerksModel and a ComplianceController into an existing ExtraPerksFragment through its
 * non-private fields. The providers given at construction are asked for values again on every
 * injectMembers call.
 */
package com.garvotia.driver.neon.account.screens.extraPerks.view;

import com.garvotia.driver.neon.account.screens.extraPerks.model.PerksModel;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ExtraPerksFragment_MembersInjector implements MembersInjector<ExtraPerksFragment> {
  private final Provider<PerksModel> viewModelProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  public ExtraPerksFragment_MembersInjector(Provider<PerksModel> viewModelProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  public static MembersInjector<ExtraPerksFragment> create(
      Provider<PerksModel> viewModelProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new ExtraPerksFragment_MembersInjector(viewModelProvider, complianceControllerProvider);
  }

  /**
   * The view model is fetched and set before the compliance controller. If the second provider
   * throws, the fragment is left holding its new view model and its old compliance controller.
   */
  @Override
  public void injectMembers(ExtraPerksFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectComplianceController(instance, complianceControllerProvider.get());
  }

  public static void injectViewModel(ExtraPerksFragment instance, PerksModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This is a plain field write with no null check, usable without building the injector.
   */
  public static void injectComplianceController(ExtraPerksFragment instance,
      ComplianceController complianceController) {
    instance.complianceController = complianceController;
  }
}
