/*
 * Assigns the three injected fields of a CurbFlowFragment: the dispatching injector its base class
 * uses, the curb-flow feature toggle and the curb-flow analytics helper. Providers are kept from
 * construction. Every injectMembers call fetches one value from each provider and writes it
 * through the DaggerFragment injector or through a static setter here.
 */
package com.garvotia.driver.availability;

import com.garvotia.driver.analytics.CurbFlowAnalyticsHelper;
import com.garvotia.driver.toggle.feature.CurbFlowFeatureToggle;

import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CurbFlowFragment_MembersInjector implements MembersInjector<CurbFlowFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CurbFlowFeatureToggle> curbFlowFeatureToggleProvider;

  private final Provider<CurbFlowAnalyticsHelper> analyticsHelperProvider;

  public CurbFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CurbFlowFeatureToggle> curbFlowFeatureToggleProvider,
      Provider<CurbFlowAnalyticsHelper> analyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.curbFlowFeatureToggleProvider = curbFlowFeatureToggleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Returns the same object the constructor would, typed as the MembersInjector interface.
   */
  public static MembersInjector<CurbFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CurbFlowFeatureToggle> curbFlowFeatureToggleProvider,
      Provider<CurbFlowAnalyticsHelper> analyticsHelperProvider) {
    return new CurbFlowFragment_MembersInjector(androidInjectorProvider, curbFlowFeatureToggleProvider, analyticsHelperProvider);
  }

  /**
   * Each call re-reads every provider and overwrites earlier values; a failing get() leaves the
   * later fields as they were.
   */
  @Override
  public void injectMembers(CurbFlowFragment instance) {
    // It is always assigned before the toggle and the helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCurbFlowFeatureToggle(instance, curbFlowFeatureToggleProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package. The static
   * form lets one field be set without going through the providers.
   */
  public static void injectCurbFlowFeatureToggle(CurbFlowFragment instance,
      CurbFlowFeatureToggle curbFlowFeatureToggle) {
    instance.curbFlowFeatureToggle = curbFlowFeatureToggle;
  }

  public static void injectAnalyticsHelper(CurbFlowFragment instance,
      CurbFlowAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
