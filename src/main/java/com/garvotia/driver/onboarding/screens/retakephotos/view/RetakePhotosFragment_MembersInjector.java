/*
 * Same shape as the failure screen's injector but for RetakePhotosFragment: one provider for the
 * model and one for the analytics helper feed injectMembers, which reads each once per call and
 * assigns the fragment's fields through public static setters.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.view;

import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.onboarding.screens.retakephotos.model.RetakePhotosModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Both provider fields are final and set once, so one injector can serve every fragment instance;
 * each injection still asks the providers anew.
 */
public final class RetakePhotosFragment_MembersInjector implements MembersInjector<RetakePhotosFragment> {
  private final Provider<RetakePhotosModel> viewModelProvider;

  private final Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider;

  public RetakePhotosFragment_MembersInjector(Provider<RetakePhotosModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<RetakePhotosFragment> create(
      Provider<RetakePhotosModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider) {
    return new RetakePhotosFragment_MembersInjector(viewModelProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(RetakePhotosFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(RetakePhotosFragment instance,
      MitekOnboardingAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectViewModel(RetakePhotosFragment instance,
      RetakePhotosModel viewModel) {
    // Field assignment needs the target field visible from this package; no null check is made.
    instance.viewModel = viewModel;
  }
}
