/*
 * Gives an EditPhoneNumberFragmentV2 its snackbar controller and phone-number model. injectMembers
 * takes one value from each stored provider and assigns it to the fragment's field through the
 * static setters below. Those setters need the fields to be visible in this package.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphone;

import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditPhoneNumberFragmentV2_MembersInjector implements MembersInjector<EditPhoneNumberFragmentV2> {
  private final Provider<SnackbarController> snackbarControllerProvider;

  private final Provider<EditPhoneNumberModel> editPhoneNumberModelProvider;

  public EditPhoneNumberFragmentV2_MembersInjector(Provider<SnackbarController> snackbarControllerProvider, Provider<EditPhoneNumberModel> editPhoneNumberModelProvider) {
    this.snackbarControllerProvider = snackbarControllerProvider;
    this.editPhoneNumberModelProvider = editPhoneNumberModelProvider;
  }

  @Override
  public void injectMembers(EditPhoneNumberFragmentV2 instance) {
    // The snackbar controller is written before the model, so if the model provider throws, the
    // controller is already set.
    injectSnackbarController(instance, snackbarControllerProvider.get());
    injectEditPhoneNumberModel(instance, editPhoneNumberModelProvider.get());
  }

  /**
   * Makes a new injector on each call; the providers are stored, not called.
   */
  public static MembersInjector<EditPhoneNumberFragmentV2> create(Provider<SnackbarController> snackbarControllerProvider, Provider<EditPhoneNumberModel> editPhoneNumberModelProvider) {
    return new EditPhoneNumberFragmentV2_MembersInjector(snackbarControllerProvider, editPhoneNumberModelProvider);
  }

  public static void injectSnackbarController(EditPhoneNumberFragmentV2 instance, SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  /**
   * Assigns the value as given, with no null check.
   */
  public static void injectEditPhoneNumberModel(EditPhoneNumberFragmentV2 instance, EditPhoneNumberModel editPhoneNumberModel) {
    instance.editPhoneNumberModel = editPhoneNumberModel;
  }
}
