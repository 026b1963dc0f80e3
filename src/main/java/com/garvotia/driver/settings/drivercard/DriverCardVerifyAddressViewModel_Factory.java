/*
 * Creates DriverCardVerifyAddressViewModel instances for Dagger from two providers, the card
 * shared-preferences wrapper and the card controller. get() resolves both on every call and passes
 * them to newInstance, preferences first, which forwards them to the constructor.
 * DriverCardSharedPreferences_Factory in this package produces the first of these types from a
 * SharedPreferences.
 */
package com.garvotia.driver.settings.drivercard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardVerifyAddressViewModel_Factory implements Factory<DriverCardVerifyAddressViewModel> {
  public final Provider<DriverCardSharedPreferences> driverCardSharedPreferencesProvider;

  public final Provider<DriverCardController> driverCardControllerProvider;

  public DriverCardVerifyAddressViewModel_Factory(
      Provider<DriverCardSharedPreferences> driverCardSharedPreferencesProvider,
      Provider<DriverCardController> driverCardControllerProvider) {
    this.driverCardSharedPreferencesProvider = driverCardSharedPreferencesProvider;
    this.driverCardControllerProvider = driverCardControllerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the preferences provider is asked before the
   * controller provider. If the first throws, the second is never called.
   */
  @Override
  public DriverCardVerifyAddressViewModel get() {
    return newInstance(driverCardSharedPreferencesProvider.get(), driverCardControllerProvider.get());
  }

  public static DriverCardVerifyAddressViewModel_Factory create(
      Provider<DriverCardSharedPreferences> driverCardSharedPreferencesProvider,
      Provider<DriverCardController> driverCardControllerProvider) {
    return new DriverCardVerifyAddressViewModel_Factory(driverCardSharedPreferencesProvider, driverCardControllerProvider);
  }

  /**
   * Builds directly from resolved values and skips the providers. Argument order must match the
   * constructor's.
   */
  public static DriverCardVerifyAddressViewModel newInstance(
      DriverCardSharedPreferences driverCardSharedPreferences,
      DriverCardController driverCardController) {
    return new DriverCardVerifyAddressViewModel(driverCardSharedPreferences, driverCardController);
  }
}
