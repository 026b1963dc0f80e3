/*
 * Fills the four dependency fields of an EditBankInfoFragment that already exists: the view model,
 * the email helper, the analytics helper and the snackbar controller. The providers are stored
 * once at construction. Each injectMembers call asks every provider for a value and passes it to
 * the matching static inject method, which writes it straight into the fragment's field. Because
 * of those direct writes, the fields cannot be private to the fragment.
 */
package com.garvotia.driver.neon.account.screens.editbankaccount.view;

import com.garvotia.driver.analytics.NeonEditBankInfoAnalyticsHelper;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.neon.account.screens.editbankaccount.model.EditBankInfoModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditBankInfoFragment_MembersInjector implements MembersInjector<EditBankInfoFragment> {
  /**
   * These provider fields are never reassigned. Whether get() yields a new or a shared object
   * depends on how each provider was bound, not on this class.
   */
  private final Provider<EditBankInfoModel> viewModelProvider;

  private final Provider<EmailHelper> emailHelperProvider;

  private final Provider<NeonEditBankInfoAnalyticsHelper> neonEditBankInfoAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public EditBankInfoFragment_MembersInjector(Provider<EditBankInfoModel> viewModelProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<NeonEditBankInfoAnalyticsHelper> neonEditBankInfoAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.emailHelperProvider = emailHelperProvider;
    this.neonEditBankInfoAnalyticsHelperProvider = neonEditBankInfoAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  public static MembersInjector<EditBankInfoFragment> create(
      Provider<EditBankInfoModel> viewModelProvider, Provider<EmailHelper> emailHelperProvider,
      Provider<NeonEditBankInfoAnalyticsHelper> neonEditBankInfoAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new EditBankInfoFragment_MembersInjector(viewModelProvider, emailHelperProvider, neonEditBankInfoAnalyticsHelperProvider, snackbarControllerProvider);
  }

  /**
   * Values are fetched and assigned one at a time in this order. If a provider throws, fields
   * earlier in the list stay set and later ones keep their old values. A second call replaces all
   * four fields.
   */
  @Override
  public void injectMembers(EditBankInfoFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectEmailHelper(instance, emailHelperProvider.get());
    injectNeonEditBankInfoAnalyticsHelper(instance, neonEditBankInfoAnalyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Each static setter overwrites its field as is, null included, and can be used without building
   * the injector.
   */
  public static void injectViewModel(EditBankInfoFragment instance, EditBankInfoModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEmailHelper(EditBankInfoFragment instance, EmailHelper emailHelper) {
    instance.emailHelper = emailHelper;
  }

  public static void injectNeonEditBankInfoAnalyticsHelper(EditBankInfoFragment instance,
      NeonEditBankInfoAnalyticsHelper neonEditBankInfoAnalyticsHelper) {
    instance.neonEditBankInfoAnalyticsHelper = neonEditBankInfoAnalyticsHelper;
  }

  public static void injectSnackbarController(EditBankInfoFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
