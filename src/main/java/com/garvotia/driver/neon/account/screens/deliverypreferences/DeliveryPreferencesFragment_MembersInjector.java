/*
 * Injects two fields into a DeliveryPreferencesFragment: its model and a snackbar controller. Both
 * providers are stored at construction. injectMembers reads each provider once per call and passes
 * the values to the matching static setter. Either setter can also be called alone to assign just
 * that field.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences;

import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeliveryPreferencesFragment_MembersInjector
    implements MembersInjector<DeliveryPreferencesFragment> {
  private final Provider<DeliveryPreferencesModel> viewModelProvider;

  /**
   * Supplies the SnackbarController class from the common package, used only by
   * injectSnackbarController below.
   */
  private final Provider<SnackbarController> snackbarControllerProvider;

  public DeliveryPreferencesFragment_MembersInjector(
      Provider<DeliveryPreferencesModel> viewModelProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  public static MembersInjector<DeliveryPreferencesFragment> create(
      Provider<DeliveryPreferencesModel> viewModelProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new DeliveryPreferencesFragment_MembersInjector(
        viewModelProvider, snackbarControllerProvider);
  }

  @Override
  public void injectMembers(DeliveryPreferencesFragment instance) {
    // The view model is assigned before the snackbar controller, so its provider is queried first.
    injectViewModel(instance, viewModelProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  public static void injectViewModel(
      DeliveryPreferencesFragment instance,
      DeliveryPreferencesModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSnackbarController(
      DeliveryPreferencesFragment instance, SnackbarController snackbarController) {
    // Writes straight into the field, which therefore cannot be private; calling this again
    // replaces the controller.
    instance.snackbarController = snackbarController;
  }
}
