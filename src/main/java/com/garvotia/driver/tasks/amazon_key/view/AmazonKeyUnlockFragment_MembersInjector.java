/*
 * Fills the viewModel and amazonKeyAnalyticsHelper fields of an AmazonKeyUnlockFragment from two
 * stored providers, in the same way as the interstitial fragment's injector. injectMembers
 * resolves each provider and passes the value to a static method that writes the matching field.
 */
package com.garvotia.driver.tasks.amazon_key.view;

import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper;
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AmazonKeyUnlockFragment_MembersInjector implements MembersInjector<AmazonKeyUnlockFragment> {
  private final Provider<AmazonKeyUnlockModel> viewModelProvider;

  private final Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider;

  public AmazonKeyUnlockFragment_MembersInjector(Provider<AmazonKeyUnlockModel> viewModelProvider,
      Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.amazonKeyAnalyticsHelperProvider = amazonKeyAnalyticsHelperProvider;
  }

  @Override
  public void injectMembers(AmazonKeyUnlockFragment instance) {
    // The view model is set before the analytics helper. If the view model provider throws, the
    // helper field is left unset. If the helper provider throws, the view model is already
    // assigned.
    injectViewModel(instance, viewModelProvider.get());
    injectAmazonKeyAnalyticsHelper(instance, amazonKeyAnalyticsHelperProvider.get());
  }

  public static MembersInjector<AmazonKeyUnlockFragment> create(
      Provider<AmazonKeyUnlockModel> viewModelProvider,
      Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider) {
    return new AmazonKeyUnlockFragment_MembersInjector(viewModelProvider, amazonKeyAnalyticsHelperProvider);
  }

  public static void injectAmazonKeyAnalyticsHelper(AmazonKeyUnlockFragment instance,
      AmazonKeyAnalyticsHelper amazonKeyAnalyticsHelper) {
    instance.amazonKeyAnalyticsHelper = amazonKeyAnalyticsHelper;
  }

  public static void injectViewModel(AmazonKeyUnlockFragment instance,
      AmazonKeyUnlockModel viewModel) {
    // Any value, including null, is stored as given, because no check happens here. The field must
    // be reachable from this package.
    instance.viewModel = viewModel;
  }
}
