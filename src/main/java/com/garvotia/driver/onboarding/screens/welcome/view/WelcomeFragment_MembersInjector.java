/*
 * Populates a WelcomeFragment with its WelcomeModel, a PlayStoreHelper and an analytics helper,
 * one provider per field. injectMembers requests each value in that order and stores it through a
 * matching static setter. The setters are public, so other code can set one field without building
 * this injector. Nothing is cached, so repeated injection writes whatever the providers return at
 * that moment.
 */
package com.garvotia.driver.onboarding.screens.welcome.view;

import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.onboarding.screens.welcome.model.WelcomeModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<WelcomeModel> viewModelProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  private final Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider;

  public WelcomeFragment_MembersInjector(Provider<WelcomeModel> viewModelProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<WelcomeFragment> create(Provider<WelcomeModel> viewModelProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider) {
    return new WelcomeFragment_MembersInjector(viewModelProvider, playStoreHelperProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // The three writes are independent; their order only matters if a provider fails, since
    // earlier fields keep their new values and later ones are not set.
    injectViewModel(instance, viewModelProvider.get());
    injectPlayStoreHelper(instance, playStoreHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectViewModel(WelcomeFragment instance, WelcomeModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPlayStoreHelper(WelcomeFragment instance,
      PlayStoreHelper playStoreHelper) {
    // Overwrites any earlier value.
    instance.playStoreHelper = playStoreHelper;
  }

  public static void injectAnalyticsHelper(WelcomeFragment instance,
      MitekOnboardingAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
