/*
 * Injects a CovidHubFragment by assigning its adapter and viewModel fields directly, so both
 * fields must stay visible to this package. injectMembers asks each provider for a value on every
 * call, while the static setters allow one field to be set alone.
 */
package com.garvotia.driver.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CovidHubFragment_MembersInjector implements MembersInjector<CovidHubFragment> {
  private final Provider<CovidHubAdapter> adapterProvider;

  private final Provider<CovidHubModel> viewModelProvider;

  public CovidHubFragment_MembersInjector(Provider<CovidHubAdapter> adapterProvider,
      Provider<CovidHubModel> viewModelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CovidHubFragment> create(
      Provider<CovidHubAdapter> adapterProvider, Provider<CovidHubModel> viewModelProvider) {
    return new CovidHubFragment_MembersInjector(adapterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CovidHubFragment instance) {
    // The adapter is assigned before the view model; neither setter reads the other field.
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectAdapter(CovidHubFragment instance, CovidHubAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(CovidHubFragment instance, CovidHubModel viewModel) {
    instance.viewModel = viewModel;
  }
}
