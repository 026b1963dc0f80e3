/*
 * Assigns two fields of an existing DriverIncentiveProgramSummaryFragment: its summary model and
 * an AppDataStore, each read from its own provider. injectMembers sets viewModel first and
 * appDataStore second. The two public static inject methods can also be called on their own to set
 * a single field.
 */
package com.garvotia.driver.driverincentiveprogram.view;

import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramSummaryModel;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DriverIncentiveProgramSummaryFragment_MembersInjector implements MembersInjector<DriverIncentiveProgramSummaryFragment> {
  private final Provider<DriverIncentiveProgramSummaryModel> viewModelProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public DriverIncentiveProgramSummaryFragment_MembersInjector(
      Provider<DriverIncentiveProgramSummaryModel> viewModelProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public void injectMembers(DriverIncentiveProgramSummaryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    // Runs after viewModel is set, so if appDataStoreProvider throws here, the fragment is left
    // with a model but no data store.
    injectAppDataStore(instance, appDataStoreProvider.get());
  }

  public static MembersInjector<DriverIncentiveProgramSummaryFragment> create(
      Provider<DriverIncentiveProgramSummaryModel> viewModelProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    return new DriverIncentiveProgramSummaryFragment_MembersInjector(viewModelProvider, appDataStoreProvider);
  }

  public static void injectViewModel(DriverIncentiveProgramSummaryFragment instance,
      DriverIncentiveProgramSummaryModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppDataStore(DriverIncentiveProgramSummaryFragment instance,
      AppDataStore appDataStore) {
    // This is a plain assignment with no null check, so a null from the provider is stored as is.
    instance.appDataStore = appDataStore;
  }
}
