/*
 * Dagger factory for PasswordValidationBottomSheetModel: get pulls a PasswordValidatorService from
 * its provider and passes it to the model's constructor, so every call to get returns a new model.
 */
package com.garvotia.driver.views.passwordvalidationbottomsheet;

import com.garvotia.driver.services.PasswordValidatorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordValidationBottomSheetModel_Factory implements Factory<PasswordValidationBottomSheetModel> {
  private final Provider<PasswordValidatorService> passwordValidatorServiceProvider;

  public PasswordValidationBottomSheetModel_Factory(
      Provider<PasswordValidatorService> passwordValidatorServiceProvider) {
    this.passwordValidatorServiceProvider = passwordValidatorServiceProvider;
  }

  @Override
  public PasswordValidationBottomSheetModel get() {
    // The service is fetched on each call, and the provider's scope decides whether models share
    // one service.
    return newInstance(passwordValidatorServiceProvider.get());
  }

  public static PasswordValidationBottomSheetModel_Factory create(
      Provider<PasswordValidatorService> passwordValidatorServiceProvider) {
    return new PasswordValidationBottomSheetModel_Factory(passwordValidatorServiceProvider);
  }

  public static PasswordValidationBottomSheetModel newInstance(
      PasswordValidatorService passwordValidatorService) {
    // Static, so generated components can build the model from a service they already hold,
    // without a provider.
    return new PasswordValidationBottomSheetModel(passwordValidatorService);
  }
}
