/*
 * Sets three fields on an EditHomeAddressFragment that already exists. injectMembers draws a value
 * from each stored provider and passes it to a static setter that assigns the fragment's field
 * directly, so those fields must be non-final and reachable from this package. The injector never
 * creates the fragment. Whoever owns the fragment must call injectMembers before the fields are
 * read, or the fields keep any earlier value.
 */
package com.garvotia.driver.neon.account.personalinfo.editaddress.view;

import com.garvotia.driver.analytics.NeonEditAddressAnalyticsHelper;
import com.garvotia.driver.neon.account.personalinfo.editaddress.data.EditHomeAddressViewModel;
import com.garvotia.driver.neon.common.SnackbarController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditHomeAddressFragment_MembersInjector implements MembersInjector<EditHomeAddressFragment> {
  private final Provider<EditHomeAddressViewModel> viewModelProvider;

  private final Provider<NeonEditAddressAnalyticsHelper> neonEditAddressAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  @Override
  public void injectMembers(EditHomeAddressFragment instance) {
    // Injection runs in the order view model, analytics helper, snackbar controller, whatever
    // order the setters are declared in below. If a provider throws, the fields after it stay
    // unchanged.
    injectViewModel(instance, viewModelProvider.get());
    injectNeonEditAddressAnalyticsHelper(instance, neonEditAddressAnalyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  public EditHomeAddressFragment_MembersInjector(Provider<EditHomeAddressViewModel> viewModelProvider, Provider<NeonEditAddressAnalyticsHelper> neonEditAddressAnalyticsHelperProvider, Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.neonEditAddressAnalyticsHelperProvider = neonEditAddressAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  public static MembersInjector<EditHomeAddressFragment> create(Provider<EditHomeAddressViewModel> viewModelProvider, Provider<NeonEditAddressAnalyticsHelper> neonEditAddressAnalyticsHelperProvider, Provider<SnackbarController> snackbarControllerProvider) {
    return new EditHomeAddressFragment_MembersInjector(viewModelProvider, neonEditAddressAnalyticsHelperProvider, snackbarControllerProvider);
  }

  /**
   * The static setters can also be called on their own to replace a single field, for example to
   * put a different snackbar controller into one fragment.
   */
  public static void injectNeonEditAddressAnalyticsHelper(EditHomeAddressFragment instance,
                                                          NeonEditAddressAnalyticsHelper neonEditAddressAnalyticsHelper) {
    instance.neonEditAddressAnalyticsHelper = neonEditAddressAnalyticsHelper;
  }

  public static void injectSnackbarController(EditHomeAddressFragment instance,
                                              SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  public static void injectViewModel(EditHomeAddressFragment instance,
                                     EditHomeAddressViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
