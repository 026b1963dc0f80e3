/*
 * Fills three fields of VerifyPhoneNumberFragment from providers: a snackbar controller, an
 * edit-phone analytics helper and the view model. injectMembers resolves and assigns them in that
 * order, with one static setter per field. The same setters can be called alone to set a single
 * field. Because the fields are assigned directly from this class, they cannot be private or
 * final.
 */
package com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view;

import com.garvotia.driver.analytics.NeonEditPhoneAnalyticsHelper;
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.model.VerifyPhoneNumberModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VerifyPhoneNumberFragment_MembersInjector implements MembersInjector<VerifyPhoneNumberFragment> {
  /**
   * Each provider is asked once per injectMembers call. Whether fragments share one controller,
   * helper or model depends on how each provider is bound.
   */
  private final Provider<SnackbarController> snackbarControllerProvider;

  private final Provider<NeonEditPhoneAnalyticsHelper> neonEditPhoneAnalyticsHelperProvider;

  private final Provider<VerifyPhoneNumberModel> viewModelProvider;

  public VerifyPhoneNumberFragment_MembersInjector(
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<NeonEditPhoneAnalyticsHelper> neonEditPhoneAnalyticsHelperProvider,
      Provider<VerifyPhoneNumberModel> viewModelProvider) {
    this.snackbarControllerProvider = snackbarControllerProvider;
    this.neonEditPhoneAnalyticsHelperProvider = neonEditPhoneAnalyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VerifyPhoneNumberFragment> create(
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<NeonEditPhoneAnalyticsHelper> neonEditPhoneAnalyticsHelperProvider,
      Provider<VerifyPhoneNumberModel> viewModelProvider) {
    return new VerifyPhoneNumberFragment_MembersInjector( snackbarControllerProvider,neonEditPhoneAnalyticsHelperProvider,viewModelProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneNumberFragment instance) {
    // Fields are set one after another with no rollback. If a provider throws, the earlier fields
    // stay assigned and the later ones stay unset.
    injectSnackbarController(instance, snackbarControllerProvider.get());
    injectNeonEditPhoneAnalyticsHelper(instance, neonEditPhoneAnalyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectSnackbarController(VerifyPhoneNumberFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController=snackbarController;
  }

  public static void injectNeonEditPhoneAnalyticsHelper(VerifyPhoneNumberFragment instance,
      NeonEditPhoneAnalyticsHelper neonEditPhoneAnalyticsHelper) {
    instance.neonEditPhoneAnalyticsHelper=neonEditPhoneAnalyticsHelper;
  }

  public static void injectViewModel(VerifyPhoneNumberFragment instance,
      VerifyPhoneNumberModel viewModel) {
    instance.viewModel=viewModel;
  }
}
