/*
 * Builds ActivateCardModel objects from a driver card service provider and an analytics tracker
 * provider. Each get call reads both providers, service first, and passes the values to
 * newInstance, which forwards them to the model's constructor. newInstance can also be called
 * directly with existing objects.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.model;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.services.domain.IDriverCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivateCardModel_Factory implements Factory<ActivateCardModel> {
  private final Provider<IDriverCardService> driverCardServiceProvider;

  /**
   * The fragment's injector takes a provider of this same type; whether the model and the fragment
   * end up holding one tracker instance depends on how those providers are bound.
   */
  private final Provider<OttAnalyticsHelper> trackerProvider;

  public ActivateCardModel_Factory(Provider<IDriverCardService> driverCardServiceProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardServiceProvider = driverCardServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ActivateCardModel get() {
    return newInstance(driverCardServiceProvider.get(), trackerProvider.get());
  }

  public static ActivateCardModel_Factory create(
      Provider<IDriverCardService> driverCardServiceProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new ActivateCardModel_Factory(driverCardServiceProvider, trackerProvider);
  }

  public static ActivateCardModel newInstance(IDriverCardService driverCardService,
      OttAnalyticsHelper tracker) {
    return new ActivateCardModel(driverCardService, tracker);
  }
}
