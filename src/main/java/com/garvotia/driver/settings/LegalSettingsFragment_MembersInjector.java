/*
 * Injects a LegalSettingsFragment by assigning its viewModel, adapter and tracker fields directly,
 * so those fields must stay visible within this package. injectMembers reads each of the three
 * providers once per call, in that order. The static setters let one field be set without the
 * others.
 */
package com.garvotia.driver.settings;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalSettingsFragment_MembersInjector implements MembersInjector<LegalSettingsFragment> {
  private final Provider<LegalSettingsModel> viewModelProvider;

  private final Provider<LegalSettingsAdapter> adapterProvider;

  /**
   * Supplies the AnalyticsHelper that ends up in the fragment's tracker field.
   */
  private final Provider<AnalyticsHelper> trackerProvider;

  public LegalSettingsFragment_MembersInjector(Provider<LegalSettingsModel> viewModelProvider,
      Provider<LegalSettingsAdapter> adapterProvider, Provider<AnalyticsHelper> trackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LegalSettingsFragment> create(
      Provider<LegalSettingsModel> viewModelProvider, Provider<LegalSettingsAdapter> adapterProvider,
      Provider<AnalyticsHelper> trackerProvider) {
    return new LegalSettingsFragment_MembersInjector(viewModelProvider, adapterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(LegalSettingsFragment instance) {
    // The view model is set first, then the adapter, then the tracker; no setter reads another
    // field, so the order only decides when each provider is asked.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectViewModel(LegalSettingsFragment instance, LegalSettingsModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(LegalSettingsFragment instance, LegalSettingsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectTracker(LegalSettingsFragment instance, AnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
