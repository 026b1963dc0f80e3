/*
 * Fills the dependency fields of an already constructed DeepLinkingActivity from five providers
 * kept since construction. The constructor or create stores the providers. injectMembers then asks
 * each one for a value and hands it either to the base class's injector setter or to one of four
 * static setters that write straight into the activity. Nothing is written to those fields before
 * injectMembers runs.
 */
package com.garvotia.driver.startup;

import com.garvotia.driver.analytics.DeepLinkingAnalyticsHelper;
import com.garvotia.driver.helpers.AppsflyerIntializationHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class DeepLinkingActivity_MembersInjector implements MembersInjector<DeepLinkingActivity> {
  /**
   * Supplies the base class's injector slot, not a field declared on DeepLinkingActivity, so its
   * value goes through DaggerAppCompatActivity_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<DeepLinkingAnalyticsHelper> analyticsProvider;

  private final Provider<AppsflyerIntializationHelper> appsFlyerInitHelperProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails with a
   * NullPointerException when injectMembers calls get on it. Each parameter has its own Provider
   * type argument, so swapping two of them does not compile.
   */
  public DeepLinkingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DeepLinkingAnalyticsHelper> analyticsProvider,
      Provider<AppsflyerIntializationHelper> appsFlyerInitHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.appsFlyerInitHelperProvider = appsFlyerInitHelperProvider;
  }

  public static MembersInjector<DeepLinkingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DeepLinkingAnalyticsHelper> analyticsProvider,
      Provider<AppsflyerIntializationHelper> appsFlyerInitHelperProvider) {
    return new DeepLinkingActivity_MembersInjector(
        androidInjectorProvider,
        driverPropertiesProvider,
        appDataStoreProvider,
        analyticsProvider,
        appsFlyerInitHelperProvider);
  }

  @Override
  public void injectMembers(DeepLinkingActivity instance) {
    // The base slot is set first, then the subclass fields in declaration order. If a get call
    // throws, the earlier fields keep their new values and every later one keeps what it held
    // before.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAppsFlyerInitHelper(instance, appsFlyerInitHelperProvider.get());
  }

  /**
   * Each static setter assigns the value as given, null included. It writes the field directly, so
   * the field must not be private for this package to reach it.
   */
  public static void injectDriverProperties(
      DeepLinkingActivity instance, DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }

  public static void injectAppDataStore(
      DeepLinkingActivity instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectAnalytics(
      DeepLinkingActivity instance,
      DeepLinkingAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppsFlyerInitHelper(
      DeepLinkingActivity instance,
      AppsflyerIntializationHelper appsFlyerInitHelper) {
    instance.appsFlyerInitHelper = appsFlyerInitHelper;
  }
}
