/*
 * Fills the dependency fields of a VerifyCodeViewModel for Dagger. Eight Providers are stored at
 * construction. Each injectMembers call pulls one value from every Provider and writes it straight
 * into the matching field of the given instance, in a fixed order from the request controller to
 * the exclusive-session toggle. The static inject methods each set a single field, and
 * injectMembers delegates to them, so code that already holds a value can set one field without a
 * Provider. Because the fields are assigned directly, they must stay non-private and visible from
 * this package.
 */
package com.garvotia.driver.startup;

import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.preferences.DeviceSharedPreferences;
import com.garvotia.driver.toggle.feature.DisableLoginExclusiveSessionToggle;
import com.garvotia.driver.views.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond its final Providers, so one injector can be applied to any number of view
 * models. Whether those view models share objects or get fresh ones is decided by each Provider,
 * not here.
 */
public final class VerifyCodeViewModel_MembersInjector implements MembersInjector<VerifyCodeViewModel> {
  public final Provider<RequestController> mRequestControllerProvider;

  /**
   * Supplies an AnalyticsHelper that ends up in the view model's mTracker field.
   */
  public final Provider<AnalyticsHelper> mTrackerProvider;

  public final Provider<BannerController> mBannerControllerProvider;

  public final Provider<InputMethodManager> mImmProvider;

  public final Provider<Toaster> mToasterProvider;

  public final Provider<Resources> mResourcesProvider;

  public final Provider<DeviceSharedPreferences> deviceSharedPreferencesProvider;

  public final Provider<DisableLoginExclusiveSessionToggle> disableLoginExclusiveSessionToggleProvider;

  /**
   * Only stores the Providers and does not call them, so no dependency is resolved until
   * injectMembers runs. Arguments are not checked for null here.
   */
  public VerifyCodeViewModel_MembersInjector(
      Provider<RequestController> mRequestControllerProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<InputMethodManager> mImmProvider,
      Provider<Toaster> mToasterProvider,
      Provider<Resources> mResourcesProvider,
      Provider<DeviceSharedPreferences> deviceSharedPreferencesProvider,
      Provider<DisableLoginExclusiveSessionToggle> disableLoginExclusiveSessionToggleProvider) {
    this.mRequestControllerProvider = mRequestControllerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mBannerControllerProvider = mBannerControllerProvider;
    this.mImmProvider = mImmProvider;
    this.mToasterProvider = mToasterProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.deviceSharedPreferencesProvider = deviceSharedPreferencesProvider;
    this.disableLoginExclusiveSessionToggleProvider = disableLoginExclusiveSessionToggleProvider;
  }

  /**
   * Static entry point equivalent to the constructor; each call builds a separate injector around
   * the same Provider references.
   */
  public static MembersInjector<VerifyCodeViewModel> create(
      Provider<RequestController> mRequestControllerProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<InputMethodManager> mImmProvider,
      Provider<Toaster> mToasterProvider,
      Provider<Resources> mResourcesProvider,
      Provider<DeviceSharedPreferences> deviceSharedPreferencesProvider,
      Provider<DisableLoginExclusiveSessionToggle> disableLoginExclusiveSessionToggleProvider) {
    return new VerifyCodeViewModel_MembersInjector(mRequestControllerProvider, mTrackerProvider, mBannerControllerProvider, mImmProvider, mToasterProvider, mResourcesProvider, deviceSharedPreferencesProvider, disableLoginExclusiveSessionToggleProvider);
  }

  /**
   * Like every inject method in this class, this assigns without a null check, so passing null
   * leaves the field null.
   */
  public static void injectDeviceSharedPreferences(VerifyCodeViewModel instance,
      DeviceSharedPreferences deviceSharedPreferences) {
    instance.deviceSharedPreferences = deviceSharedPreferences;
  }

  public static void injectDisableLoginExclusiveSessionToggle(VerifyCodeViewModel instance,
      DisableLoginExclusiveSessionToggle disableLoginExclusiveSessionToggle) {
    instance.disableLoginExclusiveSessionToggle = disableLoginExclusiveSessionToggle;
  }

  public static void injectMBannerController(VerifyCodeViewModel instance,
      BannerController mBannerController) {
    instance.mBannerController = mBannerController;
  }

  public static void injectMImm(VerifyCodeViewModel instance, InputMethodManager mImm) {
    instance.mImm = mImm;
  }

  public static void injectMRequestController(VerifyCodeViewModel instance,
      RequestController mRequestController) {
    instance.mRequestController = mRequestController;
  }

  public static void injectMResources(VerifyCodeViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMToaster(VerifyCodeViewModel instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  public static void injectMTracker(VerifyCodeViewModel instance, AnalyticsHelper mTracker) {
    instance.mTracker = mTracker;
  }

  /**
   * Calls get on each Provider exactly once per invocation, so a Provider that creates objects
   * yields new ones for every view model injected. If one get throws, the fields earlier in this
   * sequence are already set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(VerifyCodeViewModel instance) {
    injectMRequestController(instance, mRequestControllerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMBannerController(instance, mBannerControllerProvider.get());
    injectMImm(instance, mImmProvider.get());
    injectMToaster(instance, mToasterProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectDeviceSharedPreferences(instance, deviceSharedPreferencesProvider.get());
    injectDisableLoginExclusiveSessionToggle(instance, disableLoginExclusiveSessionToggleProvider.get());
  }
}
