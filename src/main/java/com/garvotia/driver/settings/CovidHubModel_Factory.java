/*
 * Dagger factory that creates CovidHubModel through its constructor, passing Resources and a
 * CoronaVirusAnalyticsHelper taken from their providers. Each get call builds a new model,
 * newInstance does the same from values already in hand, and create wraps two providers in a
 * factory.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import com.garvotia.driver.analytics.CoronaVirusAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CovidHubModel_Factory implements Factory<CovidHubModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<CoronaVirusAnalyticsHelper> coronaVirusAnalyticsHelperProvider;

  public CovidHubModel_Factory(Provider<Resources> resourcesProvider,
      Provider<CoronaVirusAnalyticsHelper> coronaVirusAnalyticsHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.coronaVirusAnalyticsHelperProvider = coronaVirusAnalyticsHelperProvider;
  }

  @Override
  public CovidHubModel get() {
    // Providers are read in constructor argument order, resources first, on every call.
    return newInstance(resourcesProvider.get(), coronaVirusAnalyticsHelperProvider.get());
  }

  public static CovidHubModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<CoronaVirusAnalyticsHelper> coronaVirusAnalyticsHelperProvider) {
    return new CovidHubModel_Factory(resourcesProvider, coronaVirusAnalyticsHelperProvider);
  }

  public static CovidHubModel newInstance(Resources resources,
      CoronaVirusAnalyticsHelper coronaVirusAnalyticsHelper) {
    return new CovidHubModel(resources, coronaVirusAnalyticsHelper);
  }
}
