/*
 * Builds AccountAuthenticator instances for dependency injection from nine providers, one for each
 * constructor argument. Wiring code calls create once with the providers. Each later get asks
 * every provider for a value and passes them to newInstance, which calls the AccountAuthenticator
 * constructor. Whether a dependency is shared or new depends on its provider, but get never keeps
 * the authenticator it builds, so each call returns a new one.
 */
package com.garvotia.driver.startup;

import android.content.Context;

import com.garvotia.common.util.PXManagerUtil;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.AppStateController;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.preferences.DeviceDataStore;
import com.garvotia.driver.toggle.feature.DisableRefreshExclusiveSessionToggle;

import javax.inject.Provider;

/**
 * Holds only the providers, and no dependency is resolved until get runs. Building the factory
 * therefore never touches the rest of the graph.
 */
public final class AccountAuthenticator_Factory implements Provider<AccountAuthenticator> {
  private final Provider<Context> appContextProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider;

  private final Provider<PXManagerUtil> pxManagerHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<DeviceDataStore> deviceDataStoreProvider;

  private final Provider<DisableRefreshExclusiveSessionToggle>
      disableRefreshExclusiveSessionToggleProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<AppStateController> appStateControllerProvider;

  /**
   * Stores each provider unchanged. The parameter order matches create, newInstance and the
   * AccountAuthenticator constructor, so a new dependency has to be added in the same position in
   * all four places.
   */
  public AccountAuthenticator_Factory(
      Provider<Context> appContextProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<PXManagerUtil> pxManagerHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider,
      Provider<DisableRefreshExclusiveSessionToggle> disableRefreshExclusiveSessionToggleProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<AppStateController> appStateControllerProvider) {
    this.appContextProvider = appContextProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.authenticationAnalyticsHelperProvider = authenticationAnalyticsHelperProvider;
    this.pxManagerHelperProvider = pxManagerHelperProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.deviceDataStoreProvider = deviceDataStoreProvider;
    this.disableRefreshExclusiveSessionToggleProvider = disableRefreshExclusiveSessionToggleProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.appStateControllerProvider = appStateControllerProvider;
  }

  @Override
  public AccountAuthenticator get() {
    // The providers are queried left to right in constructor-argument order. A provider that
    // throws stops the build before AccountAuthenticator is constructed.
    return newInstance(appContextProvider.get(), appDataStoreProvider.get(), authenticationAnalyticsHelperProvider.get(), pxManagerHelperProvider.get(), ghNotificationPosterProvider.get(), deviceDataStoreProvider.get(), disableRefreshExclusiveSessionToggleProvider.get(), driverRepositoryProvider.get(), appStateControllerProvider.get());
  }

  /**
   * Static entry point for wiring code. It only wraps the providers and behaves the same as
   * calling the constructor.
   */
  public static AccountAuthenticator_Factory create(
      Provider<Context> appContextProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<PXManagerUtil> pxManagerHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider,
      Provider<DisableRefreshExclusiveSessionToggle> disableRefreshExclusiveSessionToggleProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<AppStateController> appStateControllerProvider) {
    return new AccountAuthenticator_Factory(appContextProvider, appDataStoreProvider, authenticationAnalyticsHelperProvider, pxManagerHelperProvider, ghNotificationPosterProvider, deviceDataStoreProvider, disableRefreshExclusiveSessionToggleProvider, driverRepositoryProvider, appStateControllerProvider);
  }

  /**
   * Lets callers build an authenticator from values they already hold, without providers. get goes
   * through here too, so both paths construct it the same way.
   */
  public static AccountAuthenticator newInstance(
      Context appContext,
      AppDataStore appDataStore,
      AuthenticationAnalyticsHelper authenticationAnalyticsHelper,
      PXManagerUtil pxManagerHelper,
      GHNotificationPoster ghNotificationPoster,
      DeviceDataStore deviceDataStore,
      DisableRefreshExclusiveSessionToggle disableRefreshExclusiveSessionToggle,
      IDriverRepository driverRepository,
      AppStateController appStateController) {
    return new AccountAuthenticator(appContext, appDataStore, authenticationAnalyticsHelper, pxManagerHelper, ghNotificationPoster, deviceDataStore, disableRefreshExclusiveSessionToggle, driverRepository, appStateController);
  }
}
