/*
 * Dagger members injector that sets the viewModel and snackbarController fields of
 * CashoutRequestV2Fragment. injectMembers fetches each value from its own provider, in that order,
 * and hands it to a static setter that writes the field directly. Both fields must stay reachable
 * from this package. The static setters also let a caller set one field without going through a
 * provider.
 */
package com.garvotia.driver.pay.version3.cashout.view;

import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.pay.version3.cashout.model.CashoutRequestV2Model;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashoutRequestV2Fragment_MembersInjector
    implements MembersInjector<CashoutRequestV2Fragment> {
  private final Provider viewModelProvider;

  private final Provider snackbarControllerProvider;

  public CashoutRequestV2Fragment_MembersInjector(Provider viewModelProvider,
      Provider snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  @Override
  public void injectMembers(CashoutRequestV2Fragment instance) {
    // Each injectMembers call asks both providers again, so injecting one fragment twice may
    // replace both fields with new objects.
    injectViewModel(instance, (CashoutRequestV2Model) viewModelProvider.get());
    injectSnackbarController(instance, (SnackbarController) snackbarControllerProvider.get());
  }

  public static MembersInjector<CashoutRequestV2Fragment> create(Provider viewModelProvider,
      Provider snackbarControllerProvider) {
    return new CashoutRequestV2Fragment_MembersInjector(viewModelProvider, snackbarControllerProvider);
  }

  /**
   * A direct assignment with no checks, so a null argument clears the field.
   */
  public static void injectViewModel(CashoutRequestV2Fragment instance, CashoutRequestV2Model viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSnackbarController(CashoutRequestV2Fragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
