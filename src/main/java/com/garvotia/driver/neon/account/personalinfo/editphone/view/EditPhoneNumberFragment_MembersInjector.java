/*
 * Fills the injected fields of an EditPhoneNumberFragment that already exists. injectMembers takes
 * one value from each of three providers and writes them into the fragment's view model,
 * edit-phone analytics helper and snackbar controller fields. Each static inject method does a
 * single field assignment and can be called on its own to set one field without the others.
 * Because the fields are assigned directly, they cannot be private in the fragment.
 */
package com.garvotia.driver.neon.account.personalinfo.editphone.view;

import com.garvotia.driver.analytics.NeonEditPhoneAnalyticsHelper;
import com.garvotia.driver.neon.account.personalinfo.editphone.data.EditPhoneViewModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditPhoneNumberFragment_MembersInjector implements MembersInjector<EditPhoneNumberFragment> {
  private final Provider<EditPhoneViewModel> viewModelProvider;

  private final Provider<NeonEditPhoneAnalyticsHelper> neonEditPhoneAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public EditPhoneNumberFragment_MembersInjector(
      Provider<EditPhoneViewModel> viewModelProvider,
      Provider<NeonEditPhoneAnalyticsHelper> neonEditPhoneAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.neonEditPhoneAnalyticsHelperProvider = neonEditPhoneAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Only wraps the providers, and none of them is called until injectMembers runs.
   */
  public static MembersInjector<EditPhoneNumberFragment> create(
      Provider<EditPhoneViewModel> viewModelProvider,
      Provider<NeonEditPhoneAnalyticsHelper> neonEditPhoneAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new EditPhoneNumberFragment_MembersInjector(viewModelProvider, neonEditPhoneAnalyticsHelperProvider, snackbarControllerProvider);
  }

  @Override
  public void injectMembers(EditPhoneNumberFragment instance) {
    // Fields are set in a fixed order, view model first. Each call fetches new values from the
    // providers, so injecting the same fragment twice replaces all three fields with whatever the
    // providers return at that time.
    injectViewModel(instance, viewModelProvider.get());
    injectNeonEditPhoneAnalyticsHelper(instance, neonEditPhoneAnalyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  public static void injectViewModel(EditPhoneNumberFragment instance,
      EditPhoneViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNeonEditPhoneAnalyticsHelper(EditPhoneNumberFragment instance,
      NeonEditPhoneAnalyticsHelper neonEditPhoneAnalyticsHelper) {
    instance.neonEditPhoneAnalyticsHelper = neonEditPhoneAnalyticsHelper;
  }

  public static void injectSnackbarController(EditPhoneNumberFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
