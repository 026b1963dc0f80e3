/*
 * Performs field injection for the push notification settings fragment. Each injectMembers call
 * calls get once on each of its three providers. The Android injector goes into the DaggerFragment
 * base through that base class's own injector. The view model and tracker are then written
 * straight into the fragment's package-visible fields, which is why those fields cannot be
 * private.
 */
package com.garvotia.driver.settings;

import com.garvotia.driver.analytics.PushNotificationPreferencesAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class PushNotificationsSettingsFragment_MembersInjector implements MembersInjector<PushNotificationsSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PushNotificationsSettingsViewModel> viewModelProvider;

  private final Provider<PushNotificationPreferencesAnalyticsHelper> trackerProvider;

  /**
   * The providers are stored without being resolved, so each injection obtains its objects at the
   * moment it runs.
   */
  public PushNotificationsSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationsSettingsViewModel> viewModelProvider,
      Provider<PushNotificationPreferencesAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PushNotificationsSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationsSettingsViewModel> viewModelProvider,
      Provider<PushNotificationPreferencesAnalyticsHelper> trackerProvider) {
    return new PushNotificationsSettingsFragment_MembersInjector(androidInjectorProvider, viewModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PushNotificationsSettingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model is set before the tracker; neither setter depends on the other.
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the field directly, so a single dependency can be set without an injector instance.
   */
  public static void injectTracker(PushNotificationsSettingsFragment instance,
      PushNotificationPreferencesAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModel(PushNotificationsSettingsFragment instance,
      PushNotificationsSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
