/*
 * Dagger factory that builds EarningsBreakdownModel from an Android Context, the earnings service,
 * two feature toggles and an earnings analytics helper. The five providers are kept from
 * construction. Each get call asks all five once and passes the cast results by position to
 * newInstance, which forwards them to the model constructor. Because the model gets a Context,
 * whatever Context the bound provider returns is held for as long as the model lives.
 */
package com.garvotia.driver.pay.version3.model;

import android.content.Context;

import com.garvotia.driver.analytics.EarningsAnalyticsHelper;
import com.garvotia.driver.toggle.feature.PayHistoryFeatureToggle;
import com.garvotia.driver.toggle.featureV2.EnableEarningsChartDateRangeSelect;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsBreakdownModel_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider serviceProvider;

  /**
   * The doubled Toggle in this field name is kept the same in the constructor, create and
   * newInstance. Renaming it means changing all four places.
   */
  private final Provider payHistoryFeatureToggleToggleProvider;

  private final Provider earningsAnalyticsHelperProvider;

  private final Provider enableEarningsChartDateRangeSelectToggleProvider;

  /**
   * The two toggle providers sit third and fifth and have the same raw type as the others.
   * Swapping them still compiles and fails only when get casts the results.
   */
  public EarningsBreakdownModel_Factory(Provider contextProvider,
      Provider serviceProvider,
      Provider payHistoryFeatureToggleToggleProvider,
      Provider earningsAnalyticsHelperProvider,
      Provider enableEarningsChartDateRangeSelectToggleProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.payHistoryFeatureToggleToggleProvider = payHistoryFeatureToggleToggleProvider;
    this.earningsAnalyticsHelperProvider = earningsAnalyticsHelperProvider;
    this.enableEarningsChartDateRangeSelectToggleProvider = enableEarningsChartDateRangeSelectToggleProvider;
  }

  @Override
  public EarningsBreakdownModel get() {
    // Calls the providers in order: context, service, pay history toggle, analytics helper, chart
    // range toggle. This order must match the newInstance parameters.
    return newInstance((Context) contextProvider.get(), (EarningsService) serviceProvider.get(), (PayHistoryFeatureToggle) payHistoryFeatureToggleToggleProvider.get(), (EarningsAnalyticsHelper) earningsAnalyticsHelperProvider.get(), (EnableEarningsChartDateRangeSelect) enableEarningsChartDateRangeSelectToggleProvider.get());
  }

  public static EarningsBreakdownModel_Factory create(Provider contextProvider,
      Provider serviceProvider,
      Provider payHistoryFeatureToggleToggleProvider,
      Provider earningsAnalyticsHelperProvider,
      Provider enableEarningsChartDateRangeSelectToggleProvider) {
    return new EarningsBreakdownModel_Factory(contextProvider, serviceProvider, payHistoryFeatureToggleToggleProvider, earningsAnalyticsHelperProvider, enableEarningsChartDateRangeSelectToggleProvider);
  }

  /**
   * Creates the model directly from resolved dependencies. No argument is checked here, so a null
   * reaches the constructor unchanged.
   */
  public static EarningsBreakdownModel newInstance(Context context,
      EarningsService earningsService,
      PayHistoryFeatureToggle payHistoryFeatureToggleToggle,
      EarningsAnalyticsHelper earningsAnalyticsHelper,
      EnableEarningsChartDateRangeSelect enableEarningsChartDateRangeSelectToggle) {
    return new EarningsBreakdownModel(context, earningsService, payHistoryFeatureToggleToggle, earningsAnalyticsHelper, enableEarningsChartDateRangeSelectToggle);
  }
}
