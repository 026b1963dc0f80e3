/*
 * Injects two fields into a HealthSubsidyFragment: viewModel from a HealthSubsidyModel provider
 * and payAnalyticsHelper from a PayAnalyticsHelper provider. Both providers are stored at
 * construction and queried only inside injectMembers, one value each per call. Each field has its
 * own static setter, so either can be set alone.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.pay.version3.model.HealthSubsidyModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HealthSubsidyFragment_MembersInjector implements MembersInjector<HealthSubsidyFragment> {
  private final Provider<HealthSubsidyModel> viewModelProvider;

  private final Provider<PayAnalyticsHelper> payAnalyticsHelperProvider;

  public HealthSubsidyFragment_MembersInjector(Provider<HealthSubsidyModel> viewModelProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
  }

  public static MembersInjector<HealthSubsidyFragment> create(
      Provider<HealthSubsidyModel> viewModelProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider) {
    return new HealthSubsidyFragment_MembersInjector(viewModelProvider, payAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(HealthSubsidyFragment instance) {
    // The model is fetched and assigned before the analytics helper. If the second provider
    // throws, viewModel stays set while payAnalyticsHelper keeps its previous value.
    injectViewModel(instance, viewModelProvider.get());
    injectPayAnalyticsHelper(instance, payAnalyticsHelperProvider.get());
  }

  public static void injectViewModel(HealthSubsidyFragment instance,
      HealthSubsidyModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPayAnalyticsHelper(HealthSubsidyFragment instance,
      PayAnalyticsHelper payAnalyticsHelper) {
    instance.payAnalyticsHelper = payAnalyticsHelper;
  }
}
