/*
 * Injects SoSFragment's view model, RapidSOS analytics helper and friction toggle from three
 * providers kept since construction. injectMembers asks each provider once, in that order, and
 * passes each value to a public static setter that assigns the fragment's field directly.
 */
package com.garvotia.driver.sos;

import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper;
import com.garvotia.driver.toggle.feature.RapidSOSFrictionToggle;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SoSFragment_MembersInjector implements MembersInjector<SoSFragment> {
  /**
   * Typed SoSModel, and injected into the fragment field named viewModel. When this provider is a
   * bare SoSModel_Factory, every get() yields a new SoSModel.
   */
  private final Provider<SoSModel> viewModelProvider;

  private final Provider<RapidSoSAnalyticsHelper> analyticsHelperProvider;

  private final Provider<RapidSOSFrictionToggle> sosFrictionToggleProvider;

  public SoSFragment_MembersInjector(Provider<SoSModel> viewModelProvider,
      Provider<RapidSoSAnalyticsHelper> analyticsHelperProvider,
      Provider<RapidSOSFrictionToggle> sosFrictionToggleProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sosFrictionToggleProvider = sosFrictionToggleProvider;
  }

  public static MembersInjector<SoSFragment> create(Provider<SoSModel> viewModelProvider,
      Provider<RapidSoSAnalyticsHelper> analyticsHelperProvider,
      Provider<RapidSOSFrictionToggle> sosFrictionToggleProvider) {
    return new SoSFragment_MembersInjector(viewModelProvider, analyticsHelperProvider, sosFrictionToggleProvider);
  }

  @Override
  public void injectMembers(SoSFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    // The fragment's helper and the one inside its SoSModel come from separate get() calls on
    // RapidSoSAnalyticsHelper bindings, so they are the same object only if that binding is
    // scoped.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSosFrictionToggle(instance, sosFrictionToggleProvider.get());
  }

  public static void injectViewModel(SoSFragment instance, SoSModel viewModel)
  {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsHelper(SoSFragment instance, RapidSoSAnalyticsHelper analyticsHelper)
  {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectSosFrictionToggle(SoSFragment instance, RapidSOSFrictionToggle sosFrictionToggle)
  {
    instance.sosFrictionToggle = sosFrictionToggle;
  }
}
