/*
 * Sets every injected field of SettingsFragment from a fixed set of providers. The constructor, or
 * create, only captures the providers. injectMembers then fills the two fields inherited through
 * the base fragment classes first and the fragment's own fields after, calling each provider's
 * get() once per injection. The static inject methods each assign a single field and can be called
 * on their own, in the same way this class calls the base class's static injectors.
 */
package com.garvotia.driver.settings;

import com.garvotia.data.callbackwrapper.contentful.IFullscreenMessageCallbackRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.analytics.PushNotificationPreferencesAnalyticsHelper;
import com.garvotia.driver.analytics.StrideHealthAnalyticsHelper;
import com.garvotia.driver.analytics.TurbotaxAnalyticsHelper;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.views.AbstractDaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingPermission")
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Supplies the injector field inherited through the dagger.android support fragment base.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<IFullscreenMessageCallbackRepository> messageRepositoryProvider;

  public final Provider<SettingsFragment.SettingsFragmentAdapter> adapterProvider;

  public final Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider;

  public final Provider<StrideHealthAnalyticsHelper> strideHealthAnalyticsHelperProvider;

  public final Provider<PushNotificationPreferencesAnalyticsHelper> pushNotificationPreferencesAnalyticsHelperProvider;

  public final Provider<TurbotaxAnalyticsHelper> turbotaxAnalyticsHelperProvider;

  /**
   * trackerProvider and mTrackerProvider are separate providers of the same type, so the two
   * fields get independent get() calls and hold the same object only if the binding is scoped.
   */
  public final Provider<AnalyticsHelper> trackerProvider;

  public final Provider<AnalyticsHelper> mTrackerProvider;

  public final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  /**
   * Parameter order differs from field declaration order (mTrackerProvider comes fourth,
   * trackerProvider eighth), so callers must follow this order, not the field list.
   */
  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFullscreenMessageCallbackRepository> messageRepositoryProvider,
      Provider<SettingsFragment.SettingsFragmentAdapter> adapterProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider,
      Provider<StrideHealthAnalyticsHelper> strideHealthAnalyticsHelperProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<PushNotificationPreferencesAnalyticsHelper> pushNotificationPreferencesAnalyticsHelperProvider,
      Provider<TurbotaxAnalyticsHelper> turbotaxAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.navigationAnalyticsHelperProvider = navigationAnalyticsHelperProvider;
    this.strideHealthAnalyticsHelperProvider = strideHealthAnalyticsHelperProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.trackerProvider = trackerProvider;
    this.pushNotificationPreferencesAnalyticsHelperProvider = pushNotificationPreferencesAnalyticsHelperProvider;
    this.turbotaxAnalyticsHelperProvider = turbotaxAnalyticsHelperProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and just wraps them in a new
   * injector.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFullscreenMessageCallbackRepository> messageRepositoryProvider,
      Provider<SettingsFragment.SettingsFragmentAdapter> adapterProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider,
      Provider<StrideHealthAnalyticsHelper> strideHealthAnalyticsHelperProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<PushNotificationPreferencesAnalyticsHelper> pushNotificationPreferencesAnalyticsHelperProvider,
      Provider<TurbotaxAnalyticsHelper> turbotaxAnalyticsHelperProvider) {
    return new SettingsFragment_MembersInjector(androidInjectorProvider, messageRepositoryProvider, adapterProvider, mTrackerProvider, navigationAnalyticsHelperProvider, strideHealthAnalyticsHelperProvider, appSharedPreferencesProvider, trackerProvider, pushNotificationPreferencesAnalyticsHelperProvider, turbotaxAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Base class fields are set first, so the inherited injector and message repository are in
    // place before the fragment's own fields; each get() may return a fresh object unless its
    // binding is scoped.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AbstractDaggerFragment_MembersInjector.injectMessageRepository(instance, messageRepositoryProvider.get());
    // The adapter provider is called once per injection, so each fragment instance gets whatever
    // adapter that binding yields, shared with earlier fragments only if scoped.
    injectAdapter(instance, adapterProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectNavigationAnalyticsHelper(instance, navigationAnalyticsHelperProvider.get());
    injectStrideHealthAnalyticsHelper(instance, strideHealthAnalyticsHelperProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPushNotificationPreferencesAnalyticsHelper(instance, pushNotificationPreferencesAnalyticsHelperProvider.get());
    injectTurbotaxAnalyticsHelper(instance, turbotaxAnalyticsHelperProvider.get());
  }

  /**
   * Takes Object and casts, so a value of any other type fails here with ClassCastException rather
   * than at the call site.
   */
  public static void injectAdapter(SettingsFragment instance,
      Object adapter) {
    instance.adapter = ((SettingsFragment.SettingsFragmentAdapter) adapter);
  }

  public static void injectNavigationAnalyticsHelper(SettingsFragment instance,
      NavigationAnalyticsHelper navigationAnalyticsHelper) {
    instance.navigationAnalyticsHelper = navigationAnalyticsHelper;
  }

  public static void injectStrideHealthAnalyticsHelper(SettingsFragment instance,
      StrideHealthAnalyticsHelper strideHealthAnalyticsHelper) {
    instance.strideHealthAnalyticsHelper = strideHealthAnalyticsHelper;
  }

  public static void injectPushNotificationPreferencesAnalyticsHelper(SettingsFragment instance,
      PushNotificationPreferencesAnalyticsHelper pushNotificationPreferencesAnalyticsHelper) {
    instance.pushNotificationPreferencesAnalyticsHelper = pushNotificationPreferencesAnalyticsHelper;
  }

  public static void injectTurbotaxAnalyticsHelper(SettingsFragment instance,
      TurbotaxAnalyticsHelper turbotaxAnalyticsHelper) {
    instance.turbotaxAnalyticsHelper = turbotaxAnalyticsHelper;
  }

  /**
   * Sets tracker; injectMTracker below sets mTracker, the field onResume uses for screen views.
   */
  public static void injectTracker(SettingsFragment instance, AnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectMTracker(SettingsFragment instance, AnalyticsHelper mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectAppSharedPreferences(SettingsFragment instance,
      AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }
}
