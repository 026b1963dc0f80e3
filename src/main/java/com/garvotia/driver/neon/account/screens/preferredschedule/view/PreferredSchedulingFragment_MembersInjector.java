/*
 * Populates three fields of a PreferredSchedulingFragment: its SchedulingModel view model, an
 * AppDataStore and a ComplianceController. injectMembers pulls one value from each provider and
 * passes it to a matching static inject method that assigns the field directly. Code that already
 * holds the values can also call those static methods one at a time.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.view;

import com.garvotia.driver.neon.account.screens.preferredschedule.model.SchedulingModel;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PreferredSchedulingFragment_MembersInjector implements MembersInjector<PreferredSchedulingFragment> {
  private final Provider<SchedulingModel> viewModelProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  public PreferredSchedulingFragment_MembersInjector(Provider<SchedulingModel> viewModelProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  @Override
  public void injectMembers(PreferredSchedulingFragment instance) {
    // Fields are set in the order viewModel, appDataStore, complianceController, with each
    // provider resolved just before its own assignment; fragment code that reads these fields sees
    // them only after injectMembers returns.
    injectViewModel(instance, viewModelProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectComplianceController(instance, complianceControllerProvider.get());
  }

  public static MembersInjector<PreferredSchedulingFragment> create(
      Provider<SchedulingModel> viewModelProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new PreferredSchedulingFragment_MembersInjector(viewModelProvider, appDataStoreProvider, complianceControllerProvider);
  }

  public static void injectAppDataStore(PreferredSchedulingFragment instance,
      AppDataStore appDataStore) {
    // Each inject method writes a fragment field from another class, so all three fields must stay
    // visible to this package.
    instance.appDataStore = appDataStore;
  }

  public static void injectComplianceController(PreferredSchedulingFragment instance,
      ComplianceController complianceController) {
    instance.complianceController = complianceController;
  }

  public static void injectViewModel(PreferredSchedulingFragment instance,
      SchedulingModel viewModel) {
    instance.viewModel = viewModel;
  }
}
