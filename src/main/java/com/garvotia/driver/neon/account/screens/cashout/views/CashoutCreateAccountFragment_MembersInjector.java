/*
 * Fills the viewModel and analyticsHelper fields of an existing CashoutCreateAccountFragment from
 * two providers stored at construction. injectMembers assigns the model first, then the analytics
 * helper, each through its own static method. Those methods set the field directly, so the
 * fragment's fields must stay visible to this package. They can also be called alone to set one
 * field without touching the other.
 */
package com.garvotia.driver.neon.account.screens.cashout.views;

import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper;
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutCreateAccountModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashoutCreateAccountFragment_MembersInjector implements MembersInjector<CashoutCreateAccountFragment> {
  private final Provider<CashoutCreateAccountModel> viewModelProvider;

  private final Provider<CashoutV2AnalyticsHelper> analyticsHelperProvider;

  public CashoutCreateAccountFragment_MembersInjector(
      Provider<CashoutCreateAccountModel> viewModelProvider,
      Provider<CashoutV2AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<CashoutCreateAccountFragment> create(
      Provider<CashoutCreateAccountModel> viewModelProvider,
      Provider<CashoutV2AnalyticsHelper> analyticsHelperProvider) {
    return new CashoutCreateAccountFragment_MembersInjector(viewModelProvider, analyticsHelperProvider);
  }

  /**
   * A null instance throws NullPointerException at the first assignment, after the view model
   * provider has already been called once.
   */
  @Override
  public void injectMembers(CashoutCreateAccountFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectViewModel(CashoutCreateAccountFragment instance,
      CashoutCreateAccountModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsHelper(CashoutCreateAccountFragment instance,
      CashoutV2AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
