/*
 * Fills the injectable fields of a CashoutAddDebitCardFragment that already exists. injectMembers
 * takes a model from one provider and an analytics helper from another, then writes them into the
 * fragment's viewModel and analyticsHelper fields in that order. Each static inject method does a
 * single assignment and can be called on its own. Because the fields are assigned directly from
 * this package, they cannot be private in the fragment.
 */
package com.garvotia.driver.neon.account.screens.cashout.views;

import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper;
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutAddDebitCardModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashoutAddDebitCardFragment_MembersInjector implements MembersInjector<CashoutAddDebitCardFragment> {
  private final Provider<CashoutAddDebitCardModel> viewModelProvider;

  private final Provider<CashoutV2AnalyticsHelper> analyticsHelperProvider;

  public CashoutAddDebitCardFragment_MembersInjector(
      Provider<CashoutAddDebitCardModel> viewModelProvider,
      Provider<CashoutV2AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<CashoutAddDebitCardFragment> create(
      Provider<CashoutAddDebitCardModel> viewModelProvider,
      Provider<CashoutV2AnalyticsHelper> analyticsHelperProvider) {
    return new CashoutAddDebitCardFragment_MembersInjector(viewModelProvider, analyticsHelperProvider);
  }

  /**
   * Each call does a fresh get on both providers. Calling injectMembers twice on one fragment
   * replaces both fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(CashoutAddDebitCardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectViewModel(CashoutAddDebitCardFragment instance,
      CashoutAddDebitCardModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsHelper(CashoutAddDebitCardFragment instance,
      CashoutV2AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
