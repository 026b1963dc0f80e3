/*
 * Sets the dependencies of an existing AuthenticationFragment. injectMembers() first hands the
 * DispatchingAndroidInjector to the DaggerFragment base, then takes one value from each remaining
 * provider and assigns it through a static setter. DaggerFragment runs this during onAttach, so
 * every field is set before onCreate() calls mViewModel.initialize().
 */
package com.garvotia.driver.startup;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.PlayStoreHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Stores only the six providers, so the same injector can fill any number of fragment instances.
 */
public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AuthenticationViewModel> mViewModelProvider;

  public final Provider<AnalyticsHelper> mTrackerProvider;

  public final Provider<DriverCache> driverCacheProvider;

  public final Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider;

  public final Provider<PlayStoreHelper> playStoreHelperProvider;

  public AuthenticationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthenticationViewModel> mViewModelProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<DriverCache> driverCacheProvider,
      Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.driverCacheProvider = driverCacheProvider;
    this.mGoogleApiClientManagerProvider = mGoogleApiClientManagerProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
  }

  public static MembersInjector<AuthenticationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthenticationViewModel> mViewModelProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<DriverCache> driverCacheProvider,
      Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider) {
    return new AuthenticationFragment_MembersInjector(androidInjectorProvider, mViewModelProvider, mTrackerProvider, driverCacheProvider, mGoogleApiClientManagerProvider, playStoreHelperProvider);
  }

  @Override
  public void injectMembers(AuthenticationFragment instance) {
    // The base-class field is set through DaggerFragment's own injector, because that field
    // belongs to the library class rather than to AuthenticationFragment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Values are taken in field order; if a provider throws, the earlier fields stay set and the
    // later ones stay unset.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectDriverCache(instance, driverCacheProvider.get());
    injectMGoogleApiClientManager(instance, mGoogleApiClientManagerProvider.get());
    injectPlayStoreHelper(instance, playStoreHelperProvider.get());
  }

  public static void injectMViewModel(AuthenticationFragment instance,
      AuthenticationViewModel mViewModel) {
    // Writes the public field directly with no check, so a null value is stored as is and only
    // fails when onCreate() calls initialize on it.
    instance.mViewModel = mViewModel;
  }

  public static void injectMTracker(AuthenticationFragment instance,
      AnalyticsHelper mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectDriverCache(AuthenticationFragment instance, DriverCache driverCache) {
    instance.driverCache = driverCache;
  }

  public static void injectMGoogleApiClientManager(AuthenticationFragment instance,
      GoogleApiClientManager mGoogleApiClientManager) {
    // The client manager set here is the one onViewCreated() subscribes to on API 25 and below.
    instance.mGoogleApiClientManager = mGoogleApiClientManager;
  }

  public static void injectPlayStoreHelper(AuthenticationFragment instance,
      PlayStoreHelper playStoreHelper) {
    instance.playStoreHelper = playStoreHelper;
  }
}
