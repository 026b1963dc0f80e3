/*
 * Builds TaxInformationModel objects from three providers. create() wraps the providers, and each
 * get() asks every provider for a value and passes the values to newInstance(). newInstance()
 * calls the model constructor with the service, the analytics helper and the notification poster,
 * in that order.
 */
package com.garvotia.driver.settings.taxInformation.model;

import com.garvotia.driver.analytics.TaxInformationAnalyticsHelper;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.services.domain.TaxInformationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the three providers, so one factory can serve any number of get() calls.
 */
public final class TaxInformationModel_Factory implements Factory<TaxInformationModel> {
  public final Provider<TaxInformationService> taxInformationServiceProvider;

  public final Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider;

  public final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  public TaxInformationModel_Factory(
      Provider<TaxInformationService> taxInformationServiceProvider,
      Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider) {
    this.taxInformationServiceProvider = taxInformationServiceProvider;
    this.taxInformationAnalyticsHelperProvider = taxInformationAnalyticsHelperProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
  }

  @Override
  public TaxInformationModel get() {
    // Each call asks the providers again, so whether models share a service or helper instance
    // depends on how those providers are bound.
    return newInstance(taxInformationServiceProvider.get(), taxInformationAnalyticsHelperProvider.get(), ghNotificationPosterProvider.get());
  }

  public static TaxInformationModel_Factory create(
      Provider<TaxInformationService> taxInformationServiceProvider,
      Provider<TaxInformationAnalyticsHelper> taxInformationAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider) {
    return new TaxInformationModel_Factory(taxInformationServiceProvider, taxInformationAnalyticsHelperProvider, ghNotificationPosterProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a model directly, without going
   * through the providers.
   */
  public static TaxInformationModel newInstance(
      TaxInformationService taxInformationService,
      TaxInformationAnalyticsHelper taxInformationAnalyticsHelper,
      GHNotificationPoster ghNotificationPoster) {
    return new TaxInformationModel(taxInformationService, taxInformationAnalyticsHelper, ghNotificationPoster);
  }
}
