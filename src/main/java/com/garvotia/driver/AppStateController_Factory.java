package com.garvotia.driver;

import android.content.Context;
import com.garvotia.data.DriverDatabase;
import com.garvotia.data.memory.InMemoryDeliveryRepository;
import com.garvotia.data.memory.InMemorySNPRepository;
import com.garvotia.data.stores.DailyEarningsDataStore;
import com.garvotia.data.stores.SNPDataStore;
import com.garvotia.driver.analytics.BrazeHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.location.utils.LocationServiceAssistant;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.preferences.AmazonKeyDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore;
import com.garvotia.driver.preferences.UnresponsiveDinerDataStore;
import com.garvotia.services.preferences.EtagDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppStateController_Factory implements Factory<AppStateController> {
  private final Provider<DriverCache> driverCacheProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  private final Provider<FeatureToggleDataStore> toggleSharedPreferencesProvider;

  private final Provider<SNPDataStore> snpDataStoreProvider;

  private final Provider<LocationServiceAssistant> locationServiceAssistantProvider;

  private final Provider<DriverDatabase> driverDbProvider;

  private final Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider;

  private final Provider<UnresponsiveDinerDataStore> unresponsiveDinerDataStoreProvider;

  private final Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider;

  private final Provider<EtagDataStore> etagDataStoreProvider;

  private final Provider<InMemoryDeliveryRepository> inMemoryDeliveryRepositoryProvider;

  private final Provider<InMemorySNPRepository> inMemorySNPRepositoryProvider;

  private final Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider;

  public AppStateController_Factory(
      Provider<DriverCache> driverCacheProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<Context> contextProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<FeatureToggleDataStore> toggleSharedPreferencesProvider,
      Provider<SNPDataStore> snpDataStoreProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider,
      Provider<DriverDatabase> driverDbProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<UnresponsiveDinerDataStore> unresponsiveDinerDataStoreProvider,
      Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider,
      Provider<EtagDataStore> etagDataStoreProvider,
      Provider<InMemoryDeliveryRepository> inMemoryDeliveryRepositoryProvider,
      Provider<InMemorySNPRepository> inMemorySNPRepositoryProvider,
      Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider) {
    this.driverCacheProvider = driverCacheProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.contextProvider = contextProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.toggleSharedPreferencesProvider = toggleSharedPreferencesProvider;
    this.snpDataStoreProvider = snpDataStoreProvider;
    this.locationServiceAssistantProvider = locationServiceAssistantProvider;
    this.driverDbProvider = driverDbProvider;
    this.photoAndThumbnailDataStoreProvider = photoAndThumbnailDataStoreProvider;
    this.unresponsiveDinerDataStoreProvider = unresponsiveDinerDataStoreProvider;
    this.amazonKeyDataStoreProvider = amazonKeyDataStoreProvider;
    this.etagDataStoreProvider = etagDataStoreProvider;
    this.inMemoryDeliveryRepositoryProvider = inMemoryDeliveryRepositoryProvider;
    this.inMemorySNPRepositoryProvider = inMemorySNPRepositoryProvider;
    this.dailyEarningsDataStoreProvider = dailyEarningsDataStoreProvider;
  }

  @Override
  public AppStateController get() {
    return newInstance(driverCacheProvider.get(), appDataStoreProvider.get(), contextProvider.get(), brazeHelperProvider.get(), toggleSharedPreferencesProvider.get(), snpDataStoreProvider.get(), locationServiceAssistantProvider.get(), driverDbProvider.get(), photoAndThumbnailDataStoreProvider.get(), unresponsiveDinerDataStoreProvider.get(), amazonKeyDataStoreProvider.get(), etagDataStoreProvider.get(), inMemoryDeliveryRepositoryProvider.get(), inMemorySNPRepositoryProvider.get(), dailyEarningsDataStoreProvider.get());
  }

  public static AppStateController_Factory create(
      Provider<DriverCache> driverCacheProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<Context> contextProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<FeatureToggleDataStore> toggleSharedPreferencesProvider,
      Provider<SNPDataStore> snpDataStoreProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider,
      Provider<DriverDatabase> driverDbProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<UnresponsiveDinerDataStore> unresponsiveDinerDataStoreProvider,
      Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider,
      Provider<EtagDataStore> etagDataStoreProvider,
      Provider<InMemoryDeliveryRepository> inMemoryDeliveryRepositoryProvider,
      Provider<InMemorySNPRepository> inMemorySNPRepositoryProvider,
      Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider) {
    return new AppStateController_Factory(driverCacheProvider, appDataStoreProvider, contextProvider, brazeHelperProvider, toggleSharedPreferencesProvider, snpDataStoreProvider, locationServiceAssistantProvider, driverDbProvider, photoAndThumbnailDataStoreProvider, unresponsiveDinerDataStoreProvider, amazonKeyDataStoreProvider, etagDataStoreProvider, inMemoryDeliveryRepositoryProvider, inMemorySNPRepositoryProvider, dailyEarningsDataStoreProvider);
  }

  public static AppStateController newInstance(
      DriverCache driverCache,
      AppDataStore appDataStore,
      Context context,
      BrazeHelper brazeHelper,
      FeatureToggleDataStore toggleSharedPreferences,
      SNPDataStore snpDataStore,
      LocationServiceAssistant locationServiceAssistant,
      DriverDatabase driverDb,
      PhotoAndThumbnailDataStore photoAndThumbnailDataStore,
      UnresponsiveDinerDataStore unresponsiveDinerDataStore,
      AmazonKeyDataStore amazonKeyDataStore,
      EtagDataStore etagDataStore,
      InMemoryDeliveryRepository inMemoryDeliveryRepository,
      InMemorySNPRepository inMemorySNPRepository,
      DailyEarningsDataStore dailyEarningsDataStore) {
    return new AppStateController(driverCache, appDataStore, context, brazeHelper, toggleSharedPreferences, snpDataStore, locationServiceAssistant, driverDb, photoAndThumbnailDataStore, unresponsiveDinerDataStore, amazonKeyDataStore, etagDataStore, inMemoryDeliveryRepository, inMemorySNPRepository, dailyEarningsDataStore);
  }
}
