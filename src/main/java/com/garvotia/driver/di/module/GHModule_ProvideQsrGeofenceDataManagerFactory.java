/*
 * Supplies QsrGeofenceDataManager by taking an AppDataStore from its provider on each get() and
 * passing it to the static GHModule.provideQsrGeofenceDataManager, then rejecting a null result.
 * The module method is static, so this factory holds no GHModule instance. Its only state is the
 * AppDataStore provider.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.location.QsrGeofenceDataManager;
import com.garvotia.driver.preferences.AppDataStore;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideQsrGeofenceDataManagerFactory implements Provider<QsrGeofenceDataManager> {
  // This is the factory's only dependency, and it is resolved inside get() rather than at
  // construction.
  private final Provider<AppDataStore> appDataStoreProvider;

  public GHModule_ProvideQsrGeofenceDataManagerFactory(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public QsrGeofenceDataManager get() {
    return provideQsrGeofenceDataManager(appDataStoreProvider.get());
  }

  public static GHModule_ProvideQsrGeofenceDataManagerFactory create(
      Provider<AppDataStore> appDataStoreProvider) {
    return new GHModule_ProvideQsrGeofenceDataManagerFactory(appDataStoreProvider);
  }

  public static QsrGeofenceDataManager provideQsrGeofenceDataManager(AppDataStore appDataStore) {
    // The method is called on the class rather than on an instance. A null return throws
    // NullPointerException with this message.
    return Objects.requireNonNull(GHModule.provideQsrGeofenceDataManager(appDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
