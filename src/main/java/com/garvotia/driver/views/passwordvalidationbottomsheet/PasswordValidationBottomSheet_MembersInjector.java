/*
 * Dagger members injector that sets PasswordValidationBottomSheet's viewModel. Each injectMembers
 * call asks the provider again, so the provider's scope decides whether sheets share a model.
 */
package com.garvotia.driver.views.passwordvalidationbottomsheet;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PasswordValidationBottomSheet_MembersInjector implements MembersInjector<PasswordValidationBottomSheet> {
  private final Provider<PasswordValidationBottomSheetModel> viewModelProvider;

  public PasswordValidationBottomSheet_MembersInjector(
      Provider<PasswordValidationBottomSheetModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PasswordValidationBottomSheet> create(
      Provider<PasswordValidationBottomSheetModel> viewModelProvider) {
    return new PasswordValidationBottomSheet_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PasswordValidationBottomSheet instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PasswordValidationBottomSheet instance,
      PasswordValidationBottomSheetModel viewModel) {
    // Direct field write, so viewModel must not be private in PasswordValidationBottomSheet.
    instance.viewModel = viewModel;
  }
}
