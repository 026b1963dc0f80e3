/*
 * Supplies BiometricAuthHelper instances to Dagger by pulling a ciphertext data store, a password
 * validator service and a degraded performance utility from three providers and handing them to
 * the helper's constructor. The CipherTextWrapperDataStore it needs is the type that
 * CipherTextWrapperDataStore_Factory builds from a Context.
 */
package com.garvotia.driver.helpers.biometric;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.helpers.biometric.cryptography.CipherTextWrapperDataStore;
import com.garvotia.driver.services.PasswordValidatorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricAuthHelper_Factory implements Factory<BiometricAuthHelper> {
  private final Provider<CipherTextWrapperDataStore> cipherTextWrapperDataStoreProvider;

  private final Provider<PasswordValidatorService> passwordValidatorServiceProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  public BiometricAuthHelper_Factory(
      Provider<CipherTextWrapperDataStore> cipherTextWrapperDataStoreProvider,
      Provider<PasswordValidatorService> passwordValidatorServiceProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.cipherTextWrapperDataStoreProvider = cipherTextWrapperDataStoreProvider;
    this.passwordValidatorServiceProvider = passwordValidatorServiceProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public BiometricAuthHelper get() {
    // Each call asks all three providers afresh and constructs a new helper. The providers are
    // queried left to right, so an exception from the data store provider stops the other two from
    // being asked.
    return newInstance(cipherTextWrapperDataStoreProvider.get(), passwordValidatorServiceProvider.get(), degradedPerformanceUtilProvider.get());
  }

  /**
   * Static equivalent of the public constructor; it adds no checks or caching.
   */
  public static BiometricAuthHelper_Factory create(
      Provider<CipherTextWrapperDataStore> cipherTextWrapperDataStoreProvider,
      Provider<PasswordValidatorService> passwordValidatorServiceProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new BiometricAuthHelper_Factory(cipherTextWrapperDataStoreProvider, passwordValidatorServiceProvider, degradedPerformanceUtilProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three dependencies.
   */
  public static BiometricAuthHelper newInstance(
      CipherTextWrapperDataStore cipherTextWrapperDataStore,
      PasswordValidatorService passwordValidatorService,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new BiometricAuthHelper(cipherTextWrapperDataStore, passwordValidatorService, degradedPerformanceUtil);
  }
}
