/*
 * Populates four fields of an existing UploadJobService: the image upload analytics helper, the
 * flaw creation service, the closed restaurant data store and the closed restaurant analytics
 * helper. Each field has its own provider, stored at construction and queried only when
 * injectMembers runs. Every injection therefore takes whatever each provider returns at that
 * moment. The static inject methods each write a single field, so a caller can set any one of them
 * from a ready value.
 */
package com.garvotia.driver.scheduled_jobs;

import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper;
import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper;
import com.garvotia.services.flaw.ClosedRestaurantDataStore;
import com.garvotia.services.flaw.FlawCreationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadJobService_MembersInjector implements MembersInjector<UploadJobService> {
  private final Provider<ImageUploadAnalyticsHelper> imageUploadAnalyticsHelperProvider;

  private final Provider<FlawCreationService> flawCreationServiceProvider;

  private final Provider<ClosedRestaurantDataStore> closedRestaurantDataStoreProvider;

  private final Provider<ClosedRestaurantAnalyticHelper> closedRestaurantAnalyticHelperProvider;

  public UploadJobService_MembersInjector(
      Provider<ImageUploadAnalyticsHelper> imageUploadAnalyticsHelperProvider,
      Provider<FlawCreationService> flawCreationServiceProvider,
      Provider<ClosedRestaurantDataStore> closedRestaurantDataStoreProvider,
      Provider<ClosedRestaurantAnalyticHelper> closedRestaurantAnalyticHelperProvider) {
    this.imageUploadAnalyticsHelperProvider = imageUploadAnalyticsHelperProvider;
    this.flawCreationServiceProvider = flawCreationServiceProvider;
    this.closedRestaurantDataStoreProvider = closedRestaurantDataStoreProvider;
    this.closedRestaurantAnalyticHelperProvider = closedRestaurantAnalyticHelperProvider;
  }

  public static MembersInjector<UploadJobService> create(
      Provider<ImageUploadAnalyticsHelper> imageUploadAnalyticsHelperProvider,
      Provider<FlawCreationService> flawCreationServiceProvider,
      Provider<ClosedRestaurantDataStore> closedRestaurantDataStoreProvider,
      Provider<ClosedRestaurantAnalyticHelper> closedRestaurantAnalyticHelperProvider) {
    return new UploadJobService_MembersInjector(imageUploadAnalyticsHelperProvider, flawCreationServiceProvider, closedRestaurantDataStoreProvider, closedRestaurantAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(UploadJobService instance) {
    // Fields are set one after another in this fixed order, and each provider is queried only
    // here. If a provider throws, injection stops with the earlier fields already assigned.
    injectImageUploadAnalyticsHelper(instance, imageUploadAnalyticsHelperProvider.get());
    injectFlawCreationService(instance, flawCreationServiceProvider.get());
    injectClosedRestaurantDataStore(instance, closedRestaurantDataStoreProvider.get());
    injectClosedRestaurantAnalyticHelper(instance, closedRestaurantAnalyticHelperProvider.get());
  }

  public static void injectImageUploadAnalyticsHelper(UploadJobService instance,
      ImageUploadAnalyticsHelper imageUploadAnalyticsHelper) {
    // Writes the field directly, so the target field in UploadJobService, which sits in the same
    // package, must not be private.
    instance.imageUploadAnalyticsHelper = imageUploadAnalyticsHelper;
  }

  public static void injectFlawCreationService(UploadJobService instance,
      FlawCreationService flawCreationService) {
    instance.flawCreationService = flawCreationService;
  }

  public static void injectClosedRestaurantDataStore(UploadJobService instance,
      ClosedRestaurantDataStore closedRestaurantDataStore) {
    instance.closedRestaurantDataStore = closedRestaurantDataStore;
  }

  public static void injectClosedRestaurantAnalyticHelper(UploadJobService instance,
      ClosedRestaurantAnalyticHelper closedRestaurantAnalyticHelper) {
    instance.closedRestaurantAnalyticHelper = closedRestaurantAnalyticHelper;
  }
}
