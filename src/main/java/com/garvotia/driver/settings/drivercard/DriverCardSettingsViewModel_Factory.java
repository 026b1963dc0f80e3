/*
 * Creates DriverCardSettingsViewModel instances from driver-card preferences, Resources, a
 * DriverCardController and a GracePeriodHelper. get resolves the four providers on every call and
 * passes them to newInstance, which calls the constructor in the same order. create builds the
 * factory from providers. Each call yields a new view model, while the sharing of its dependencies
 * depends on their bindings.
 */
package com.garvotia.driver.settings.drivercard;

import android.content.res.Resources;

import com.garvotia.driver.availability.graceperiod.GracePeriodHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardSettingsViewModel_Factory
    implements Factory<DriverCardSettingsViewModel> {
  public final Provider<DriverCardSharedPreferences> driverCardSharedPreferencesProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<DriverCardController> driverCardControllerProvider;

  public final Provider<GracePeriodHelper> gracePeriodHelperProvider;

  public DriverCardSettingsViewModel_Factory(
      Provider<DriverCardSharedPreferences> driverCardSharedPreferencesProvider,
      Provider<Resources> resourcesProvider,
      Provider<DriverCardController> driverCardControllerProvider,
      Provider<GracePeriodHelper> gracePeriodHelperProvider) {
    this.driverCardSharedPreferencesProvider = driverCardSharedPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.driverCardControllerProvider = driverCardControllerProvider;
    this.gracePeriodHelperProvider = gracePeriodHelperProvider;
  }

  @Override
  public DriverCardSettingsViewModel get() {
    // Providers are queried in parameter order, so a provider that throws stops construction
    // before the providers after it are asked.
    return newInstance(
        driverCardSharedPreferencesProvider.get(),
        resourcesProvider.get(),
        driverCardControllerProvider.get(),
        gracePeriodHelperProvider.get());
  }

  public static DriverCardSettingsViewModel_Factory create(
      Provider<DriverCardSharedPreferences> driverCardSharedPreferencesProvider,
      Provider<Resources> resourcesProvider,
      Provider<DriverCardController> driverCardControllerProvider,
      Provider<GracePeriodHelper> gracePeriodHelperProvider) {
    return new DriverCardSettingsViewModel_Factory(driverCardSharedPreferencesProvider, resourcesProvider, driverCardControllerProvider, gracePeriodHelperProvider);
  }

  public static DriverCardSettingsViewModel newInstance(
      DriverCardSharedPreferences driverCardSharedPreferences, Resources resources,
      DriverCardController driverCardController, GracePeriodHelper gracePeriodHelper) {
    // The argument order mirrors the constructor; adding or reordering its parameters needs
    // matching changes in newInstance, get and create.
    return new DriverCardSettingsViewModel(driverCardSharedPreferences, resources, driverCardController, gracePeriodHelper);
  }
}
