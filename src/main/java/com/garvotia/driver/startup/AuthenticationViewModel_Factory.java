/*
 * A Dagger factory for AuthenticationViewModel. It keeps one Provider for each constructor
 * argument and resolves all of them when get is called. create builds the factory from those
 * providers. newInstance is the single place that calls the view model constructor, so both get
 * and any direct caller pass the fifteen dependencies in the same order.
 */
package com.garvotia.driver.startup;

import android.content.res.Resources;

import com.garvotia.common.util.PXManagerUtil;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.preferences.DeviceSharedPreferences;
import com.garvotia.driver.toggle.feature.DisableLoginExclusiveSessionToggle;
import com.garvotia.driver.toggle.taplytics.TaplyticsHelper;
import com.garvotia.services.domain.AccountService;
import com.garvotia.services.domain.driver.DriverService;
import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  /**
   * Each provider matches one AuthenticationViewModel constructor parameter, and the declaration
   * order follows the parameter order.
   */
  public final Provider<AuthenticationAnalyticsHelper> trackerProvider;

  public final Provider<RequestController> requestControllerProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<GHNotificationPoster> pushNotificationPosterProvider;

  public final Provider<GoogleApiClientManager> googleApiClientManagerProvider;

  public final Provider<PXManagerUtil> pxManagerHelperProvider;

  public final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public final Provider<AccountService> accountServiceProvider;

  public final Provider<DriverService> driverServiceProvider;

  public final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public final Provider<DriverCache> driverCacheProvider;

  public final Provider<DeviceSharedPreferences> deviceSharedPreferencesProvider;

  public final Provider<TaplyticsHelper> taplyticsHelperProvider;

  public final Provider<DisableLoginExclusiveSessionToggle>
      disableLoginExclusiveSessionToggleProvider;

  public final Provider<ISynchronizedValuesService> syncValuesServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public AuthenticationViewModel_Factory(
      Provider<AuthenticationAnalyticsHelper> trackerProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<Resources> resourcesProvider,
      Provider<GHNotificationPoster> pushNotificationPosterProvider,
      Provider<GoogleApiClientManager> googleApiClientManagerProvider,
      Provider<PXManagerUtil> pxManagerHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<DriverService> driverServiceProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<DriverCache> driverCacheProvider,
      Provider<DeviceSharedPreferences> deviceSharedPreferencesProvider,
      Provider<TaplyticsHelper> taplyticsHelperProvider,
      Provider<DisableLoginExclusiveSessionToggle> disableLoginExclusiveSessionToggleProvider,
      Provider<ISynchronizedValuesService> syncValuesServiceProvider) {
    this.trackerProvider = trackerProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.resourcesProvider = resourcesProvider;
    this.pushNotificationPosterProvider = pushNotificationPosterProvider;
    this.googleApiClientManagerProvider = googleApiClientManagerProvider;
    this.pxManagerHelperProvider = pxManagerHelperProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.driverCacheProvider = driverCacheProvider;
    this.deviceSharedPreferencesProvider = deviceSharedPreferencesProvider;
    this.taplyticsHelperProvider = taplyticsHelperProvider;
    this.disableLoginExclusiveSessionToggleProvider = disableLoginExclusiveSessionToggleProvider;
    this.syncValuesServiceProvider = syncValuesServiceProvider;
  }

  /**
   * Calls every provider once per call, so each get builds a new view model from whatever
   * instances the providers return at that moment.
   */
  @Override
  public AuthenticationViewModel get() {
    return newInstance(
        trackerProvider.get(),
        requestControllerProvider.get(),
        resourcesProvider.get(),
        pushNotificationPosterProvider.get(),
        googleApiClientManagerProvider.get(),
        pxManagerHelperProvider.get(),
        phoneNumberHelperProvider.get(),
        accountServiceProvider.get(),
        driverServiceProvider.get(),
        appSharedPreferencesProvider.get(),
        driverCacheProvider.get(),
        deviceSharedPreferencesProvider.get(),
        taplyticsHelperProvider.get(),
        disableLoginExclusiveSessionToggleProvider.get(),
        syncValuesServiceProvider.get());
  }

  /**
   * A static entry point that wraps the constructor; the arguments are passed through unchanged
   * and in the same order.
   */
  public static AuthenticationViewModel_Factory create(
      Provider<AuthenticationAnalyticsHelper> trackerProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<Resources> resourcesProvider,
      Provider<GHNotificationPoster> pushNotificationPosterProvider,
      Provider<GoogleApiClientManager> googleApiClientManagerProvider,
      Provider<PXManagerUtil> pxManagerHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<DriverService> driverServiceProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<DriverCache> driverCacheProvider,
      Provider<DeviceSharedPreferences> deviceSharedPreferencesProvider,
      Provider<TaplyticsHelper> taplyticsHelperProvider,
      Provider<DisableLoginExclusiveSessionToggle> disableLoginExclusiveSessionToggleProvider,
      Provider<ISynchronizedValuesService> syncValuesServiceProvider) {
    return new AuthenticationViewModel_Factory(
        trackerProvider,
        requestControllerProvider,
        resourcesProvider,
        pushNotificationPosterProvider,
        googleApiClientManagerProvider,
        pxManagerHelperProvider,
        phoneNumberHelperProvider,
        accountServiceProvider,
        driverServiceProvider,
        appSharedPreferencesProvider,
        driverCacheProvider,
        deviceSharedPreferencesProvider,
        taplyticsHelperProvider,
        disableLoginExclusiveSessionToggleProvider,
        syncValuesServiceProvider);
  }

  /**
   * Skips the providers and forwards the given instances straight to the view model constructor.
   * The argument order must stay in step with that constructor, because several parameters could
   * be swapped only where their types differ.
   */
  public static AuthenticationViewModel newInstance(
      AuthenticationAnalyticsHelper tracker,
      RequestController requestController,
      Resources resources,
      GHNotificationPoster pushNotificationPoster,
      GoogleApiClientManager googleApiClientManager,
      PXManagerUtil pxManagerHelper,
      PhoneNumberHelper phoneNumberHelper,
      AccountService accountService,
      DriverService driverService,
      AppSharedPreferences appSharedPreferences,
      DriverCache driverCache,
      DeviceSharedPreferences deviceSharedPreferences,
      TaplyticsHelper taplyticsHelper,
      DisableLoginExclusiveSessionToggle disableLoginExclusiveSessionToggle,
      ISynchronizedValuesService syncValuesService) {
    return new AuthenticationViewModel(
        tracker,
        requestController,
        resources,
        pushNotificationPoster,
        googleApiClientManager,
        pxManagerHelper,
        phoneNumberHelper,
        accountService,
        driverService,
        appSharedPreferences,
        driverCache,
        deviceSharedPreferences,
        taplyticsHelper,
        disableLoginExclusiveSessionToggle,
        syncValuesService);
  }
}
