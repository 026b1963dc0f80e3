/*
 * Dagger members injector that fills the viewModel field of CashoutMethodSelectorFragment.
 * injectMembers takes one CashoutMethodModel from the provider on each call and passes it to
 * injectViewModel. injectViewModel writes the field directly, so the field must stay visible from
 * this package.
 */
package com.garvotia.driver.pay.version3.cashout.view;

import com.garvotia.driver.pay.version3.cashout.model.CashoutMethodModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashoutMethodSelectorFragment_MembersInjector
    implements MembersInjector<CashoutMethodSelectorFragment> {
  private final Provider viewModelProvider;

  public CashoutMethodSelectorFragment_MembersInjector(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CashoutMethodSelectorFragment instance) {
    injectViewModel(instance, (CashoutMethodModel) viewModelProvider.get());
  }

  public static MembersInjector<CashoutMethodSelectorFragment> create(
      Provider viewModelProvider) {
    return new CashoutMethodSelectorFragment_MembersInjector(viewModelProvider);
  }

  /**
   * A plain assignment that stores whatever it is given, null included, and replaces any earlier
   * value.
   */
  public static void injectViewModel(CashoutMethodSelectorFragment instance,
      CashoutMethodModel viewModel) {
    instance.viewModel = viewModel;
  }
}
