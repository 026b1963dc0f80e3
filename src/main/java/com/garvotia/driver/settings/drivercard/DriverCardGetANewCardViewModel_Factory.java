/*
 * Builds DriverCardGetANewCardViewModel instances from driver-card preferences, Android Resources
 * and a DriverCardController. get resolves all three providers on each call and forwards them to
 * newInstance in constructor order, so every call yields a new view model. create builds the
 * factory from providers.
 */
package com.garvotia.driver.settings.drivercard;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardGetANewCardViewModel_Factory
    implements Factory<DriverCardGetANewCardViewModel> {
  public final Provider<DriverCardSharedPreferences> driverCardSharedPreferencesProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<DriverCardController> driverCardControllerProvider;

  public DriverCardGetANewCardViewModel_Factory(
      Provider<DriverCardSharedPreferences> driverCardSharedPreferencesProvider,
      Provider<Resources> resourcesProvider,
      Provider<DriverCardController> driverCardControllerProvider) {
    this.driverCardSharedPreferencesProvider = driverCardSharedPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.driverCardControllerProvider = driverCardControllerProvider;
  }

  @Override
  public DriverCardGetANewCardViewModel get() {
    // The Resources come from their own binding, and this factory holds no Context.
    return newInstance(
        driverCardSharedPreferencesProvider.get(),
        resourcesProvider.get(),
        driverCardControllerProvider.get());
  }

  public static DriverCardGetANewCardViewModel_Factory create(
      Provider<DriverCardSharedPreferences> driverCardSharedPreferencesProvider,
      Provider<Resources> resourcesProvider,
      Provider<DriverCardController> driverCardControllerProvider) {
    return new DriverCardGetANewCardViewModel_Factory(driverCardSharedPreferencesProvider, resourcesProvider, driverCardControllerProvider);
  }

  public static DriverCardGetANewCardViewModel newInstance(
      DriverCardSharedPreferences driverCardSharedPreferences, Resources resources,
      DriverCardController driverCardController) {
    // Changing the view model constructor needs matching edits to newInstance, get and create.
    return new DriverCardGetANewCardViewModel(driverCardSharedPreferences, resources, driverCardController);
  }
}
