/*
 * Fills five fields of an existing CashoutOptionsFragment from providers held since construction:
 * cashout analytics helper, options model, biometric auth helper, biometrics analytics helper and
 * snackbar controller. injectMembers reads each provider once and writes its value through a
 * static inject method, in that order. Each static method does one direct field assignment, so the
 * fragment fields it targets must be visible within this package. Renaming one of them, or making
 * it private in the fragment, breaks this class.
 */
package com.garvotia.driver.neon.account.screens.cashout.views;

import com.garvotia.driver.analytics.BiometricsAnalyticsHelper;
import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper;
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper;
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashoutOptionsFragment_MembersInjector implements MembersInjector<CashoutOptionsFragment> {
  private final Provider<CashoutV2AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CashoutOptionsModel> viewModelProvider;

  private final Provider<BiometricAuthHelper> biometricAuthHelperProvider;

  private final Provider<BiometricsAnalyticsHelper> biometricsAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  /**
   * Only stores the providers; none is called or checked for null until injectMembers runs.
   */
  public CashoutOptionsFragment_MembersInjector(
      Provider<CashoutV2AnalyticsHelper> analyticsHelperProvider,
      Provider<CashoutOptionsModel> viewModelProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<BiometricsAnalyticsHelper> biometricsAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelProvider = viewModelProvider;
    this.biometricAuthHelperProvider = biometricAuthHelperProvider;
    this.biometricsAnalyticsHelperProvider = biometricsAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Static counterpart of the constructor; it returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CashoutOptionsFragment> create(
      Provider<CashoutV2AnalyticsHelper> analyticsHelperProvider,
      Provider<CashoutOptionsModel> viewModelProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider,
      Provider<BiometricsAnalyticsHelper> biometricsAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new CashoutOptionsFragment_MembersInjector(analyticsHelperProvider, viewModelProvider, biometricAuthHelperProvider, biometricsAnalyticsHelperProvider, snackbarControllerProvider);
  }

  /**
   * If a provider throws partway, the fields set earlier stay set and the later ones keep their
   * previous values. For example, a failure in the biometric auth helper provider leaves
   * analyticsHelper and viewModel filled but the last three untouched.
   */
  @Override
  public void injectMembers(CashoutOptionsFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectBiometricAuthHelper(instance, biometricAuthHelperProvider.get());
    injectBiometricsAnalyticsHelper(instance, biometricsAnalyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  public static void injectAnalyticsHelper(CashoutOptionsFragment instance,
      CashoutV2AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectViewModel(CashoutOptionsFragment instance,
      CashoutOptionsModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBiometricAuthHelper(CashoutOptionsFragment instance,
      BiometricAuthHelper biometricAuthHelper) {
    instance.biometricAuthHelper = biometricAuthHelper;
  }

  public static void injectBiometricsAnalyticsHelper(CashoutOptionsFragment instance,
      BiometricsAnalyticsHelper biometricsAnalyticsHelper) {
    instance.biometricsAnalyticsHelper = biometricsAnalyticsHelper;
  }

  public static void injectSnackbarController(CashoutOptionsFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
