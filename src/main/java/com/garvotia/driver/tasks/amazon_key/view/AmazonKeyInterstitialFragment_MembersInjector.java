/*
 * Fills the viewModel and amazonKeyAnalyticsHelper fields of an AmazonKeyInterstitialFragment. The
 * constructor and create store one provider per field. injectMembers resolves both providers and
 * hands each value to its static inject method, which assigns the field directly. The static
 * methods can also be called on their own to set a single field.
 */
package com.garvotia.driver.tasks.amazon_key.view;

import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper;
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyInterstitialModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AmazonKeyInterstitialFragment_MembersInjector implements MembersInjector<AmazonKeyInterstitialFragment> {
  private final Provider<AmazonKeyInterstitialModel> viewModelProvider;

  private final Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider;

  public AmazonKeyInterstitialFragment_MembersInjector(
      Provider<AmazonKeyInterstitialModel> viewModelProvider,
      Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.amazonKeyAnalyticsHelperProvider = amazonKeyAnalyticsHelperProvider;
  }

  @Override
  public void injectMembers(AmazonKeyInterstitialFragment instance) {
    // The view model is assigned first and the analytics helper second. The providers are asked
    // again on every call, so a repeated injection replaces both fields.
    injectViewModel(instance, viewModelProvider.get());
    injectAmazonKeyAnalyticsHelper(instance, amazonKeyAnalyticsHelperProvider.get());
  }

  public static MembersInjector<AmazonKeyInterstitialFragment> create(
      Provider<AmazonKeyInterstitialModel> viewModelProvider,
      Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider) {
    return new AmazonKeyInterstitialFragment_MembersInjector(viewModelProvider, amazonKeyAnalyticsHelperProvider);
  }

  public static void injectAmazonKeyAnalyticsHelper(AmazonKeyInterstitialFragment instance,
      AmazonKeyAnalyticsHelper amazonKeyAnalyticsHelper) {
    // Writing the field directly requires it to be visible from this package rather than private.
    instance.amazonKeyAnalyticsHelper = amazonKeyAnalyticsHelper;
  }

  public static void injectViewModel(AmazonKeyInterstitialFragment instance,
      AmazonKeyInterstitialModel viewModel) {
    instance.viewModel = viewModel;
  }
}
