/*
 * Injects a NavigationPreferencesFragment's single view model field from one provider after the
 * fragment is constructed.
 */
package com.garvotia.driver.neon.account.screens.navigationpreferences.view;

import com.garvotia.driver.neon.account.screens.navigationpreferences.model.NavigationPreferencesModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationPreferencesFragment_MembersInjector implements MembersInjector<NavigationPreferencesFragment> {
  public final Provider<NavigationPreferencesModel> viewModelProvider;

  public NavigationPreferencesFragment_MembersInjector(
      Provider<NavigationPreferencesModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(NavigationPreferencesFragment instance) {
    // Goes through the static setter, so injectMembers and direct callers of injectViewModel write
    // the field in the same way.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<NavigationPreferencesFragment> create(
      Provider<NavigationPreferencesModel> viewModelProvider) {
    return new NavigationPreferencesFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(
      NavigationPreferencesFragment instance,
      NavigationPreferencesModel viewModel) {
    // Replaces any existing view model, and stores null if given null.
    instance.viewModel = viewModel;
  }
}
