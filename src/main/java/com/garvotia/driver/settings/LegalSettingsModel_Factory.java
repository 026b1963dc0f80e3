/*
 * Builds LegalSettingsModel objects from a Resources and a NavigationAnalyticsHelper, each
 * supplied by its own Provider. The create method wraps both providers in a new factory. Each get
 * fetches one value from each and hands them to newInstance, which calls the model constructor.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import com.garvotia.driver.analytics.NavigationAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegalSettingsModel_Factory implements Factory<LegalSettingsModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider;

  public LegalSettingsModel_Factory(Provider<Resources> resourcesProvider,
      Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.navigationAnalyticsHelperProvider = navigationAnalyticsHelperProvider;
  }

  @Override
  public LegalSettingsModel get() {
    // Both providers are read on every call, Resources first, in the constructor's parameter
    // order.
    return newInstance(resourcesProvider.get(), navigationAnalyticsHelperProvider.get());
  }

  public static LegalSettingsModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider) {
    return new LegalSettingsModel_Factory(resourcesProvider, navigationAnalyticsHelperProvider);
  }

  /**
   * Static builder for callers that already have the Resources and the analytics helper and need
   * no providers.
   */
  public static LegalSettingsModel newInstance(Resources resources,
      NavigationAnalyticsHelper navigationAnalyticsHelper) {
    return new LegalSettingsModel(resources, navigationAnalyticsHelper);
  }
}
