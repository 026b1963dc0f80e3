/*
 * Fills all injected fields of an existing DebugSettingsFragment from fourteen providers.
 * injectMembers first sets the injector the fragment inherits from DaggerFragment, then assigns
 * the fragment's thirteen own fields one provider at a time, in the order the providers were
 * passed in. Each static inject method sets a single field and can be called alone, and create is
 * a static alternative to the constructor.
 */
package com.garvotia.driver.settings;

import android.content.Context;
import android.content.res.Resources;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.tasks.ReapStreakManager;
import com.garvotia.driver.toggle.taplytics.TaplyticsHelper;
import com.garvotia.driver.views.SliderNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DebugSettingsFragment_MembersInjector
    implements MembersInjector<DebugSettingsFragment> {
  /**
   * Supplies the injector that DaggerFragment hands to child fragments for their injection.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The fragment reads the adapter in onViewCreated and onResume.
   */
  public final Provider<DebugSettingsFragment.DebugSettingsAdapter> adapterProvider;

  public final Provider<AnalyticsHelper> mTrackerProvider;

  public final Provider<ViewHolderFactory> viewHolderFactoryProvider;

  /**
   * This and appSharedPreferencesProvider are separate providers of the same type, and
   * injectMembers queries each one on its own. Whether the fragment's two preference fields share
   * an instance depends on the binding behind them.
   */
  public final Provider<AppSharedPreferences> mAppSharedPreferencesProvider;

  public final Provider<SliderNotification> sliderNotificationProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<ReapStreakManager> reapStreakManagerProvider;

  public final Provider<RequestController> requestControllerProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public final Provider<TaplyticsHelper> taplyticsHelperProvider;

  public final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  public final Provider<DriverProperties> driverPropertiesProvider;

  /**
   * Keeps each provider as given; nothing is resolved until injectMembers calls get.
   */
  public DebugSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DebugSettingsFragment.DebugSettingsAdapter> adapterProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<ViewHolderFactory> viewHolderFactoryProvider,
      Provider<AppSharedPreferences> mAppSharedPreferencesProvider,
      Provider<SliderNotification> sliderNotificationProvider,
      Provider<Context> appContextProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaplyticsHelper> taplyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;
    this.sliderNotificationProvider = sliderNotificationProvider;
    this.appContextProvider = appContextProvider;
    this.reapStreakManagerProvider = reapStreakManagerProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.resourcesProvider = resourcesProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.taplyticsHelperProvider = taplyticsHelperProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  /**
   * Calls each provider's get once per injection, so a scoped binding yields a shared instance and
   * an unscoped one yields a new object each time. Fields are assigned directly, which works
   * because the fragment declares them public.
   */
  @Override
  public void injectMembers(DebugSettingsFragment instance) {
    // The field is inherited from DaggerFragment, whose own injector sets it.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DaggerFragment injects in onAttach, which runs before onViewCreated and onResume read these
    // fields.
    injectAdapter(instance, adapterProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectViewHolderFactory(instance, viewHolderFactoryProvider.get());
    injectMAppSharedPreferences(instance, mAppSharedPreferencesProvider.get());
    injectSliderNotification(instance, sliderNotificationProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectReapStreakManager(instance, reapStreakManagerProvider.get());
    injectRequestController(instance, requestControllerProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectTaplyticsHelper(instance, taplyticsHelperProvider.get());
    injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can obtain the injector through a static method.
   */
  public static MembersInjector<DebugSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DebugSettingsFragment.DebugSettingsAdapter> adapterProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<ViewHolderFactory> viewHolderFactoryProvider,
      Provider<AppSharedPreferences> mAppSharedPreferencesProvider,
      Provider<SliderNotification> sliderNotificationProvider,
      Provider<Context> appContextProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<TaplyticsHelper> taplyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    return new DebugSettingsFragment_MembersInjector(
        androidInjectorProvider,
        adapterProvider,
        mTrackerProvider,
        viewHolderFactoryProvider,
        mAppSharedPreferencesProvider,
        sliderNotificationProvider,
        appContextProvider,
        reapStreakManagerProvider,
        requestControllerProvider,
        resourcesProvider,
        appSharedPreferencesProvider,
        taplyticsHelperProvider,
        ghNotificationPosterProvider,
        driverPropertiesProvider);
  }

  /**
   * Takes Object and casts, so a value that is not a DebugSettingsAdapter fails here with
   * ClassCastException rather than at compile time.
   */
  public static void injectAdapter(DebugSettingsFragment instance, Object adapter) {
    instance.adapter = (DebugSettingsFragment.DebugSettingsAdapter) adapter;
  }

  /**
   * Each of the setters from here on assigns one field with no checks, so a null value is stored
   * as given.
   */
  public static void injectAppContext(DebugSettingsFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectAppSharedPreferences(
      DebugSettingsFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectDriverProperties(
      DebugSettingsFragment instance, DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }

  public static void injectGhNotificationPoster(
      DebugSettingsFragment instance, GHNotificationPoster ghNotificationPoster) {
    instance.ghNotificationPoster = ghNotificationPoster;
  }

  public static void injectMAppSharedPreferences(
      DebugSettingsFragment instance, AppSharedPreferences mAppSharedPreferences) {
    instance.mAppSharedPreferences = mAppSharedPreferences;
  }

  public static void injectMTracker(DebugSettingsFragment instance, AnalyticsHelper mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectReapStreakManager(
      DebugSettingsFragment instance, ReapStreakManager reapStreakManager) {
    instance.reapStreakManager = reapStreakManager;
  }

  public static void injectRequestController(
      DebugSettingsFragment instance, RequestController requestController) {
    instance.requestController = requestController;
  }

  public static void injectResources(DebugSettingsFragment instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectSliderNotification(
      DebugSettingsFragment instance, SliderNotification sliderNotification) {
    instance.sliderNotification = sliderNotification;
  }

  public static void injectTaplyticsHelper(
      DebugSettingsFragment instance, TaplyticsHelper taplyticsHelper) {
    instance.taplyticsHelper = taplyticsHelper;
  }

  /**
   * The adapter gets its own ViewHolderFactory through its factory, separately from this fragment
   * field.
   */
  public static void injectViewHolderFactory(
      DebugSettingsFragment instance, ViewHolderFactory viewHolderFactory) {
    instance.viewHolderFactory = viewHolderFactory;
  }
}
