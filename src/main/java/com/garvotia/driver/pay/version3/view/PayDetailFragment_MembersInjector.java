/*
 * Injects three package-visible fields into a PayDetailFragment: a PayModel, a PayAnalyticsHelper
 * and a LegacyEarningsActivityToggle. injectMembers fills all three from stored Providers in one
 * pass. The static inject methods each set one field from a supplied value.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.pay.version3.model.PayModel;
import com.garvotia.driver.toggle.feature.LegacyEarningsActivityToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDetailFragment_MembersInjector implements MembersInjector<PayDetailFragment> {
  private final Provider<PayModel> viewModelProvider;

  private final Provider<PayAnalyticsHelper> payAnalyticsHelperProvider;

  private final Provider<LegacyEarningsActivityToggle> legacyEarningsActivityToggleProvider;

  public PayDetailFragment_MembersInjector(Provider<PayModel> viewModelProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<LegacyEarningsActivityToggle> legacyEarningsActivityToggleProvider) {
    this.viewModelProvider = viewModelProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
    this.legacyEarningsActivityToggleProvider = legacyEarningsActivityToggleProvider;
  }

  @Override
  public void injectMembers(PayDetailFragment instance) {
    instance.viewModel = viewModelProvider.get();
    instance.payAnalyticsHelper = payAnalyticsHelperProvider.get();
    // Each field gets one provider lookup per call, and earlier values are overwritten, so
    // injecting twice swaps in whatever the providers return next.
    instance.legacyEarningsActivityToggle = legacyEarningsActivityToggleProvider.get();
  }

  /**
   * Wraps the providers without reading them, so no PayModel or toggle is obtained until
   * injectMembers runs.
   */
  public static MembersInjector<PayDetailFragment> create(Provider<PayModel> viewModelProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<LegacyEarningsActivityToggle> legacyEarningsActivityToggleProvider) {
    return new PayDetailFragment_MembersInjector(viewModelProvider, payAnalyticsHelperProvider, legacyEarningsActivityToggleProvider);
  }

  /**
   * Setting the toggle alone leaves viewModel and payAnalyticsHelper untouched, which lets a
   * caller change just this toggle on a given instance.
   */
  public static void injectLegacyEarningsActivityToggle(PayDetailFragment instance,
      LegacyEarningsActivityToggle legacyEarningsActivityToggle) {
    instance.legacyEarningsActivityToggle = legacyEarningsActivityToggle;
  }

  public static void injectPayAnalyticsHelper(PayDetailFragment instance,
      PayAnalyticsHelper payAnalyticsHelper) {
    instance.payAnalyticsHelper = payAnalyticsHelper;
  }

  public static void injectViewModel(PayDetailFragment instance, PayModel viewModel) {
    instance.viewModel = viewModel;
  }
}
