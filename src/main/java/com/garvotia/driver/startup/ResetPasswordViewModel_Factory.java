/*
 * Supplies ResetPasswordViewModel instances to Dagger by field injection. get() builds the view
 * model with its no-argument constructor, then sets its nine dependencies one by one through the
 * static methods of ResetPasswordViewModel_MembersInjector. Because the dependencies arrive after
 * construction, the view model's constructor cannot use them. create builds the factory from
 * providers, and newInstance returns a bare instance.
 */
package com.garvotia.driver.startup;

import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.PasswordValidator;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.views.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  /**
   * One provider per injected field; none is called until get().
   */
  public final Provider<RequestController> mRequestControllerProvider;

  public final Provider<AuthenticationAnalyticsHelper> trackerProvider;

  public final Provider<Toaster> mToasterProvider;

  public final Provider<InputMethodManager> mImmProvider;

  public final Provider<PasswordValidator> mPasswordValidatorProvider;

  public final Provider<Resources> mResourcesProvider;

  public final Provider<DriverCache> driverCacheProvider;

  public final Provider<AppSharedPreferences> mAppSharedPreferencesProvider;

  public final Provider<BannerController> mBannerControllerProvider;

  /**
   * Only stores the providers, in the same order that create takes them.
   */
  public ResetPasswordViewModel_Factory(Provider<RequestController> mRequestControllerProvider,
      Provider<AuthenticationAnalyticsHelper> trackerProvider, Provider<Toaster> mToasterProvider,
      Provider<InputMethodManager> mImmProvider,
      Provider<PasswordValidator> mPasswordValidatorProvider, Provider<Resources> mResourcesProvider,
      Provider<DriverCache> driverCacheProvider,
      Provider<AppSharedPreferences> mAppSharedPreferencesProvider,
      Provider<BannerController> mBannerControllerProvider) {
    this.mRequestControllerProvider = mRequestControllerProvider;
    this.trackerProvider = trackerProvider;
    this.mToasterProvider = mToasterProvider;
    this.mImmProvider = mImmProvider;
    this.mPasswordValidatorProvider = mPasswordValidatorProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.driverCacheProvider = driverCacheProvider;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;
    this.mBannerControllerProvider = mBannerControllerProvider;
  }

  /**
   * Each call builds a new view model and asks every provider once, in the order written. A view
   * model field with no inject call here stays null in the returned instance.
   */
  @Override
  public ResetPasswordViewModel get() {
    ResetPasswordViewModel instance = newInstance();
    ResetPasswordViewModel_MembersInjector.injectMRequestController(instance, mRequestControllerProvider.get());
    ResetPasswordViewModel_MembersInjector.injectTracker(instance, trackerProvider.get());
    ResetPasswordViewModel_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    ResetPasswordViewModel_MembersInjector.injectMImm(instance, mImmProvider.get());
    ResetPasswordViewModel_MembersInjector.injectMPasswordValidator(instance, mPasswordValidatorProvider.get());
    ResetPasswordViewModel_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    ResetPasswordViewModel_MembersInjector.injectDriverCache(instance, driverCacheProvider.get());
    ResetPasswordViewModel_MembersInjector.injectMAppSharedPreferences(instance, mAppSharedPreferencesProvider.get());
    ResetPasswordViewModel_MembersInjector.injectMBannerController(instance, mBannerControllerProvider.get());
    // The returned instance still needs initialize from its fragment before any click handler
    // runs.
    return instance;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static ResetPasswordViewModel_Factory create(
      Provider<RequestController> mRequestControllerProvider,
      Provider<AuthenticationAnalyticsHelper> trackerProvider, Provider<Toaster> mToasterProvider,
      Provider<InputMethodManager> mImmProvider,
      Provider<PasswordValidator> mPasswordValidatorProvider, Provider<Resources> mResourcesProvider,
      Provider<DriverCache> driverCacheProvider,
      Provider<AppSharedPreferences> mAppSharedPreferencesProvider,
      Provider<BannerController> mBannerControllerProvider) {
    return new ResetPasswordViewModel_Factory(mRequestControllerProvider, trackerProvider, mToasterProvider, mImmProvider, mPasswordValidatorProvider, mResourcesProvider, driverCacheProvider, mAppSharedPreferencesProvider, mBannerControllerProvider);
  }

  /**
   * Returns an instance whose dependencies and listeners are all null; callers other than get()
   * must set them themselves.
   */
  public static ResetPasswordViewModel newInstance() {
    return new ResetPasswordViewModel();
  }
}
