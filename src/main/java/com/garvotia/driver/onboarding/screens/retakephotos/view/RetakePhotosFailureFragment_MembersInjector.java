/*
 * Fills two fields of a RetakePhotosFailureFragment, the view model and the Mitek onboarding
 * analytics helper, from providers captured at construction. injectMembers reads each provider
 * once and passes the values to the static setters, which write the fields directly and can also
 * be called on their own with ready-made objects.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.view;

import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.onboarding.screens.retakephotos.model.RetakePhotosModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetakePhotosFailureFragment_MembersInjector implements MembersInjector<RetakePhotosFailureFragment> {
  private final Provider<RetakePhotosModel> viewModelProvider;

  private final Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider;

  public RetakePhotosFailureFragment_MembersInjector(
      Provider<RetakePhotosModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<RetakePhotosFailureFragment> create(
      Provider<RetakePhotosModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider) {
    return new RetakePhotosFailureFragment_MembersInjector(viewModelProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(RetakePhotosFailureFragment instance) {
    // The model is assigned before the analytics helper, and both are set before injectMembers
    // returns.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(
      RetakePhotosFailureFragment instance, MitekOnboardingAnalyticsHelper analyticsHelper) {
    // Writes the field with no null check, so a null from the provider is stored as is.
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectViewModel(RetakePhotosFailureFragment instance,
      RetakePhotosModel viewModel) {
    // Plain assignment; the fragment's viewModel field must remain accessible from this package
    // for this to compile.
    instance.viewModel = viewModel;
  }
}
