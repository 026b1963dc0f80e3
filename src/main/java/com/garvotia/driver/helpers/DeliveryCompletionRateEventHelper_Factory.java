/*
 * Supplies DeliveryCompletionRateEventHelper instances to Dagger. It gathers nine providers
 * covering telemetry, analytics, a delivery repository and several data stores. Control runs from
 * get(), which resolves each provider once per call, through newInstance, which invokes the
 * helper's constructor with those values. create() builds a factory from the providers, and
 * newInstance can also be called directly with ready-made dependencies, for example in tests. No
 * result is cached here, so each get() constructs a fresh helper, while sharing of the underlying
 * stores is up to the providers passed in.
 */
package com.garvotia.driver.helpers;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.stores.SNPDataStore;
import com.garvotia.driver.analytics.DeliveryCompletionRateAnalyticsHelper;
import com.garvotia.driver.preferences.AmazonKeyDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore;
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore;
import com.garvotia.driver.preferences.UnresponsiveDinerDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory so Dagger can treat it as the source of DeliveryCompletionRateEventHelper.
 * Its only state is the nine provider references below.
 */
public final class DeliveryCompletionRateEventHelper_Factory implements Factory<DeliveryCompletionRateEventHelper> {
  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<DeliveryCompletionRateAnalyticsHelper> deliveryCompletionRateAnalyticsHelperProvider;

  /**
   * Typed by the IDeliveryRepository interface, so any implementation bound in the graph can be
   * supplied through this provider.
   */
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider;

  /**
   * The field name differs from the type, but the name must still match the constructor parameter
   * it is assigned from.
   */
  private final Provider<UnresponsiveDinerDataStore> dinerUnresponsiveDinerDataStoreProvider;

  private final Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider;

  private final Provider<SNPDataStore> snpDataStoreProvider;

  /**
   * Takes the providers in the helper constructor's order and keeps them untouched. No provider is
   * called until get().
   */
  public DeliveryCompletionRateEventHelper_Factory(
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<DeliveryCompletionRateAnalyticsHelper> deliveryCompletionRateAnalyticsHelperProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<UnresponsiveDinerDataStore> dinerUnresponsiveDinerDataStoreProvider,
      Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider,
      Provider<SNPDataStore> snpDataStoreProvider) {
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.deliveryCompletionRateAnalyticsHelperProvider = deliveryCompletionRateAnalyticsHelperProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.deliveryCompletionHelperDataStoreProvider = deliveryCompletionHelperDataStoreProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.photoAndThumbnailDataStoreProvider = photoAndThumbnailDataStoreProvider;
    this.dinerUnresponsiveDinerDataStoreProvider = dinerUnresponsiveDinerDataStoreProvider;
    this.amazonKeyDataStoreProvider = amazonKeyDataStoreProvider;
    this.snpDataStoreProvider = snpDataStoreProvider;
  }

  /**
   * The provider calls run left to right, telemetry first and SNP data store last. An exception
   * from any of them stops the remaining calls and leaves no helper built.
   */
  @Override
  public DeliveryCompletionRateEventHelper get() {
    return newInstance(deliveryTelemetryHelperProvider.get(), deliveryCompletionRateAnalyticsHelperProvider.get(), deliveryRepoProvider.get(), deliveryCompletionHelperDataStoreProvider.get(), appDataStoreProvider.get(), photoAndThumbnailDataStoreProvider.get(), dinerUnresponsiveDinerDataStoreProvider.get(), amazonKeyDataStoreProvider.get(), snpDataStoreProvider.get());
  }

  /**
   * A plain static wrapper around the constructor, with no validation or reuse of earlier
   * factories.
   */
  public static DeliveryCompletionRateEventHelper_Factory create(
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<DeliveryCompletionRateAnalyticsHelper> deliveryCompletionRateAnalyticsHelperProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<UnresponsiveDinerDataStore> dinerUnresponsiveDinerDataStoreProvider,
      Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider,
      Provider<SNPDataStore> snpDataStoreProvider) {
    return new DeliveryCompletionRateEventHelper_Factory(deliveryTelemetryHelperProvider, deliveryCompletionRateAnalyticsHelperProvider, deliveryRepoProvider, deliveryCompletionHelperDataStoreProvider, appDataStoreProvider, photoAndThumbnailDataStoreProvider, dinerUnresponsiveDinerDataStoreProvider, amazonKeyDataStoreProvider, snpDataStoreProvider);
  }

  /**
   * Arguments are forwarded position for position to the helper constructor. Changing that
   * constructor's parameter order requires the same change here and in get().
   */
  public static DeliveryCompletionRateEventHelper newInstance(
      DeliveryTelemetryHelper deliveryTelemetryHelper,
      DeliveryCompletionRateAnalyticsHelper deliveryCompletionRateAnalyticsHelper,
      IDeliveryRepository deliveryRepo,
      DeliveryCompletionHelperDataStore deliveryCompletionHelperDataStore,
      AppDataStore appDataStore, PhotoAndThumbnailDataStore photoAndThumbnailDataStore,
      UnresponsiveDinerDataStore dinerUnresponsiveDinerDataStore,
      AmazonKeyDataStore amazonKeyDataStore, SNPDataStore snpDataStore) {
    return new DeliveryCompletionRateEventHelper(deliveryTelemetryHelper, deliveryCompletionRateAnalyticsHelper, deliveryRepo, deliveryCompletionHelperDataStore, appDataStore, photoAndThumbnailDataStore, dinerUnresponsiveDinerDataStore, amazonKeyDataStore, snpDataStore);
  }
}
