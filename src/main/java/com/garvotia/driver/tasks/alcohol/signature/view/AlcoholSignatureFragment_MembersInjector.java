/*
 * Fills the viewModel and analyticsHelper fields of an existing AlcoholSignatureFragment from two
 * stored providers. injectMembers fetches one value from each provider and passes it to a static
 * inject method, which writes the field directly.
 */
package com.garvotia.driver.tasks.alcohol.signature.view;

import com.garvotia.driver.analytics.AlcoholSignatureAnalyticsHelper;
import com.garvotia.driver.tasks.alcohol.signature.model.AlcoholSignatureModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlcoholSignatureFragment_MembersInjector implements MembersInjector<AlcoholSignatureFragment> {
  private final Provider<AlcoholSignatureModel> viewModelProvider;

  private final Provider<AlcoholSignatureAnalyticsHelper> analyticsHelperProvider;

  public AlcoholSignatureFragment_MembersInjector(Provider<AlcoholSignatureModel> viewModelProvider, Provider<AlcoholSignatureAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public void injectMembers(AlcoholSignatureFragment instance) {
    // The view model is set before the analytics helper. Both providers are queried again on each
    // call, so injecting the same fragment twice overwrites both fields.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static MembersInjector<AlcoholSignatureFragment> create(Provider<AlcoholSignatureModel> viewModelProvider, Provider<AlcoholSignatureAnalyticsHelper> analyticsHelperProvider) {
    return new AlcoholSignatureFragment_MembersInjector(viewModelProvider, analyticsHelperProvider);
  }

  public static void injectAnalyticsHelper(AlcoholSignatureFragment instance, AlcoholSignatureAnalyticsHelper analyticsHelper) {
    // The field is assigned directly, so it cannot be private and must stay visible from this
    // package.
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectViewModel(AlcoholSignatureFragment instance, AlcoholSignatureModel viewModel) {
    instance.viewModel = viewModel;
  }
}
