/*
 * Supplies RequestCodeViewModel instances to Dagger by constructor injection. It holds one
 * Provider per constructor argument, and each get() call asks every provider for a value and
 * passes the nine results straight to the RequestCodeViewModel constructor. The static create
 * method builds the factory from the same providers, and newInstance lets callers build the view
 * model from ready values without going through providers.
 */
package com.garvotia.driver.startup;

import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.views.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCodeViewModel_Factory implements Factory<RequestCodeViewModel> {
  /**
   * Providers are held rather than their values, so each dependency is requested on every get()
   * call, not once when the factory is built.
   */
  public final Provider<AuthenticationAnalyticsHelper> trackerProvider;

  public final Provider<RequestController> requestControllerProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<DriverCache> driverCacheProvider;

  public final Provider<DriverRequestController> driverRequestControllerProvider;

  public final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public final Provider<InputMethodManager> immProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency.
   */
  public RequestCodeViewModel_Factory(Provider<AuthenticationAnalyticsHelper> trackerProvider,
      Provider<RequestController> requestControllerProvider, Provider<Toaster> toasterProvider,
      Provider<Resources> resourcesProvider, Provider<DriverCache> driverCacheProvider,
      Provider<DriverRequestController> driverRequestControllerProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<InputMethodManager> immProvider) {
    this.trackerProvider = trackerProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.toasterProvider = toasterProvider;
    this.resourcesProvider = resourcesProvider;
    this.driverCacheProvider = driverCacheProvider;
    this.driverRequestControllerProvider = driverRequestControllerProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.immProvider = immProvider;
  }

  /**
   * Calls each provider exactly once, left to right from the analytics helper to the
   * InputMethodManager, so every call constructs a new RequestCodeViewModel; if any provider
   * throws, no view model is built.
   */
  @Override
  public RequestCodeViewModel get() {
    return newInstance(trackerProvider.get(), requestControllerProvider.get(), toasterProvider.get(), resourcesProvider.get(), driverCacheProvider.get(), driverRequestControllerProvider.get(), appSharedPreferencesProvider.get(), phoneNumberHelperProvider.get(), immProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static RequestCodeViewModel_Factory create(
      Provider<AuthenticationAnalyticsHelper> trackerProvider,
      Provider<RequestController> requestControllerProvider, Provider<Toaster> toasterProvider,
      Provider<Resources> resourcesProvider, Provider<DriverCache> driverCacheProvider,
      Provider<DriverRequestController> driverRequestControllerProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<InputMethodManager> immProvider) {
    return new RequestCodeViewModel_Factory(trackerProvider, requestControllerProvider, toasterProvider, resourcesProvider, driverCacheProvider, driverRequestControllerProvider, appSharedPreferencesProvider, phoneNumberHelperProvider, immProvider);
  }

  /**
   * Builds the view model directly from already resolved values, the same path get() takes once it
   * has asked its providers.
   */
  public static RequestCodeViewModel newInstance(AuthenticationAnalyticsHelper tracker,
      RequestController requestController, Toaster mToaster, Resources mResources,
      DriverCache driverCache, DriverRequestController driverRequestController,
      AppSharedPreferences mAppSharedPreferences, PhoneNumberHelper mPhoneNumberHelper,
      InputMethodManager mImm) {
    return new RequestCodeViewModel(tracker, requestController, mToaster, mResources, driverCache, driverRequestController, mAppSharedPreferences, mPhoneNumberHelper, mImm);
  }
}
