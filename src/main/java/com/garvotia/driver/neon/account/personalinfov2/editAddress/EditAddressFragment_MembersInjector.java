/*
 * Supplies an EditAddressFragment with its address model, edit-address analytics helper and
 * snackbar controller. injectMembers pulls one value from each held provider and writes it
 * straight into the matching fragment field. The fragment's three fields must therefore stay
 * writable from this package.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress;

import com.garvotia.driver.analytics.NeonEditAddressAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditAddressFragment_MembersInjector implements MembersInjector<EditAddressFragment> {
  private final Provider<EditAddressModel> editAddressModelProvider;

  private final Provider<NeonEditAddressAnalyticsHelper> neonEditAddressAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public EditAddressFragment_MembersInjector(Provider<EditAddressModel> editAddressModelProvider, Provider<NeonEditAddressAnalyticsHelper> neonEditAddressAnalyticsHelperProvider, Provider<SnackbarController> snackbarControllerProvider) {
    this.editAddressModelProvider = editAddressModelProvider;
    this.neonEditAddressAnalyticsHelperProvider = neonEditAddressAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  @Override
  public void injectMembers(EditAddressFragment instance) {
    // The order is model, then analytics helper, then snackbar controller. A provider that throws
    // stops injection at that point, and the later fields stay as they were.
    injectEditAddressModel(instance, editAddressModelProvider.get());
    injectNeonEditAddressAnalyticsHelper(instance, neonEditAddressAnalyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Each call wraps the given providers in a new injector; no provider is called until
   * injectMembers runs.
   */
  public static MembersInjector<EditAddressFragment> create(Provider<EditAddressModel> editAddressModelProvider, Provider<NeonEditAddressAnalyticsHelper> neonEditAddressAnalyticsHelperProvider, Provider<SnackbarController> snackbarControllerProvider) {
    return new EditAddressFragment_MembersInjector(editAddressModelProvider, neonEditAddressAnalyticsHelperProvider, snackbarControllerProvider);
  }

  /**
   * Direct field write with no check, so a null model ends up as a null field.
   */
  public static void injectEditAddressModel(EditAddressFragment instance, EditAddressModel editAddressModel) {
    instance.editAddressModel = editAddressModel;
  }

  public static void injectNeonEditAddressAnalyticsHelper(EditAddressFragment instance, NeonEditAddressAnalyticsHelper neonEditAddressAnalyticsHelper) {
    instance.neonEditAddressAnalyticsHelper = neonEditAddressAnalyticsHelper;
  }

  public static void injectSnackbarController(EditAddressFragment instance, SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
