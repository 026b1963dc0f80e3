/*
 * Sets the AppDataStore field of a DetectedActivitiesReceiver, asking the provider for a value
 * once per injectMembers call.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.preferences.AppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectedActivitiesReceiver_MembersInjector
    implements MembersInjector<DetectedActivitiesReceiver> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public DetectedActivitiesReceiver_MembersInjector(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  /**
   * Only wraps the provider; it calls no get() yet.
   */
  public static MembersInjector<DetectedActivitiesReceiver> create(
      Provider<AppDataStore> appDataStoreProvider) {
    return new DetectedActivitiesReceiver_MembersInjector(appDataStoreProvider);
  }

  @Override
  public void injectMembers(DetectedActivitiesReceiver instance) {
    injectAppDataStore(instance, appDataStoreProvider.get());
  }

  /**
   * Writes the public field directly. Because it is static, it can also be called without an
   * injector instance.
   */
  public static void injectAppDataStore(
      DetectedActivitiesReceiver instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }
}
