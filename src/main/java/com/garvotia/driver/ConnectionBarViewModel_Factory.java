/*
 * Dagger factory for ConnectionBarViewModel that holds five providers. get resolves all of them on
 * each call and hands the values to newInstance, so every call builds a new view model. Because
 * the constructor reads connectivity and writes it to the manager, each get also updates the
 * stored network availability and bar status. create wraps the providers without resolving them.
 */
package com.garvotia.driver;

import android.content.Context;
import android.content.res.Resources;

import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionBarViewModel_Factory implements Factory<ConnectionBarViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<ConnectionBarManager> connectionBarManagerProvider;

  public final Provider<DriverProperties> driverPropertiesProvider;

  public final Provider<SetupAnalyticsHelper> trackerProvider;

  public ConnectionBarViewModel_Factory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<ConnectionBarManager> connectionBarManagerProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<SetupAnalyticsHelper> trackerProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.connectionBarManagerProvider = connectionBarManagerProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConnectionBarViewModel get() {
    // Providers are resolved in constructor-parameter order. The seeding step runs only if the
    // supplied Context returns a connectivity service.
    return newInstance(
        contextProvider.get(),
        resourcesProvider.get(),
        connectionBarManagerProvider.get(),
        driverPropertiesProvider.get(),
        trackerProvider.get());
  }

  public static ConnectionBarViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<ConnectionBarManager> connectionBarManagerProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<SetupAnalyticsHelper> trackerProvider) {
    return new ConnectionBarViewModel_Factory(
        contextProvider,
        resourcesProvider,
        connectionBarManagerProvider,
        driverPropertiesProvider,
        trackerProvider);
  }

  /**
   * Lets callers build a view model from dependencies already in hand, without providers.
   */
  public static ConnectionBarViewModel newInstance(
      Context context,
      Resources resources,
      ConnectionBarManager connectionBarManager,
      DriverProperties driverProperties,
      SetupAnalyticsHelper tracker) {
    return new ConnectionBarViewModel(
        context,
        resources,
        connectionBarManager,
        driverProperties,
        tracker);
  }
}
