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

/**
 * The field setters ResetPasswordViewModel_Factory calls on the view model it constructs.
 */
public final class ResetPasswordViewModel_MembersInjector {
  public static void injectMRequestController(ResetPasswordViewModel instance,
      RequestController mRequestController) {
    instance.mRequestController = mRequestController;
  }

  public static void injectTracker(ResetPasswordViewModel instance,
      AuthenticationAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectMToaster(ResetPasswordViewModel instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  public static void injectMImm(ResetPasswordViewModel instance, InputMethodManager mImm) {
    instance.mImm = mImm;
  }

  public static void injectMPasswordValidator(ResetPasswordViewModel instance,
      PasswordValidator mPasswordValidator) {
    instance.mPasswordValidator = mPasswordValidator;
  }

  public static void injectMResources(ResetPasswordViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectDriverCache(ResetPasswordViewModel instance, DriverCache driverCache) {
    instance.driverCache = driverCache;
  }

  public static void injectMAppSharedPreferences(ResetPasswordViewModel instance,
      AppSharedPreferences mAppSharedPreferences) {
    instance.mAppSharedPreferences = mAppSharedPreferences;
  }

  public static void injectMBannerController(ResetPasswordViewModel instance,
      BannerController mBannerController) {
    instance.mBannerController = mBannerController;
  }
}
