/*
 * Sets the three injected fields of a VerifyPhoneUpdateCodeFragment that is already built: its
 * view model, edit-phone analytics helper and snackbar controller. injectMembers reads each
 * provider once and hands the value to a static method that performs one assignment. The view
 * model type is the same EditPhoneViewModel that EditPhoneNumberFragment receives, so whether the
 * two screens share state depends on what the view model provider returns. The fields must be
 * visible from this package because they are written directly.
 */
package com.garvotia.driver.neon.account.personalinfo.editphone.view;

import com.garvotia.driver.analytics.NeonEditPhoneAnalyticsHelper;
import com.garvotia.driver.neon.account.personalinfo.editphone.data.EditPhoneViewModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VerifyPhoneUpdateCodeFragment_MembersInjector implements MembersInjector<VerifyPhoneUpdateCodeFragment> {
  private final Provider<EditPhoneViewModel> viewModelProvider;

  private final Provider<NeonEditPhoneAnalyticsHelper> neonEditPhoneAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public VerifyPhoneUpdateCodeFragment_MembersInjector(
      Provider<EditPhoneViewModel> viewModelProvider,
      Provider<NeonEditPhoneAnalyticsHelper> neonEditPhoneAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.neonEditPhoneAnalyticsHelperProvider = neonEditPhoneAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, and no provider is asked for a value at
   * this point.
   */
  public static MembersInjector<VerifyPhoneUpdateCodeFragment> create(
      Provider<EditPhoneViewModel> viewModelProvider,
      Provider<NeonEditPhoneAnalyticsHelper> neonEditPhoneAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new VerifyPhoneUpdateCodeFragment_MembersInjector(viewModelProvider, neonEditPhoneAnalyticsHelperProvider, snackbarControllerProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneUpdateCodeFragment instance) {
    // If a provider throws, injection stops partway: fields already assigned keep their new values
    // and the later ones are left as they were.
    injectViewModel(instance, viewModelProvider.get());
    injectNeonEditPhoneAnalyticsHelper(instance, neonEditPhoneAnalyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  public static void injectViewModel(VerifyPhoneUpdateCodeFragment instance,
      EditPhoneViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNeonEditPhoneAnalyticsHelper(VerifyPhoneUpdateCodeFragment instance,
      NeonEditPhoneAnalyticsHelper neonEditPhoneAnalyticsHelper) {
    instance.neonEditPhoneAnalyticsHelper = neonEditPhoneAnalyticsHelper;
  }

  public static void injectSnackbarController(VerifyPhoneUpdateCodeFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
