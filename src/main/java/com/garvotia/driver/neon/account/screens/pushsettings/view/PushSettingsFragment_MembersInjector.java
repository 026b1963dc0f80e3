/*
 * Fills the injectable fields of an existing PushSettingsFragment. injectMembers takes a model and
 * an analytics helper from its providers and writes them into the fragment's viewModel and tracker
 * fields through two static setters. The fields are assigned on the instance rather than passed to
 * a constructor, so the fragment must exist before injection.
 */
package com.garvotia.driver.neon.account.screens.pushsettings.view;

import com.garvotia.driver.analytics.PushNotificationPreferencesAnalyticsHelper;
import com.garvotia.driver.neon.account.screens.pushsettings.model.PushSettingsModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PushSettingsFragment_MembersInjector
    implements MembersInjector<PushSettingsFragment> {
  private final Provider<PushSettingsModel> viewModelProvider;

  private final Provider<PushNotificationPreferencesAnalyticsHelper> trackerProvider;

  public PushSettingsFragment_MembersInjector(
      Provider<PushSettingsModel> viewModelProvider,
      Provider<PushNotificationPreferencesAnalyticsHelper> trackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(PushSettingsFragment instance) {
    // The two writes are independent. Their order only decides which provider is asked first, so a
    // failing model provider stops the tracker from being set.
    injectViewModel(instance, this.viewModelProvider.get());
    injectTracker(instance, this.trackerProvider.get());
  }

  public static MembersInjector<PushSettingsFragment> create(
      Provider<PushSettingsModel> viewModelProvider,
      Provider<PushNotificationPreferencesAnalyticsHelper> trackerProvider) {
    return new PushSettingsFragment_MembersInjector(viewModelProvider, trackerProvider);
  }

  public static void injectTracker(
      PushSettingsFragment instance, PushNotificationPreferencesAnalyticsHelper tracker) {
    // Plain field write with no null check, so the field must be reachable from this package. A
    // later injection replaces the value.
    instance.tracker = tracker;
  }

  public static void injectViewModel(PushSettingsFragment instance, PushSettingsModel viewModel) {
    instance.viewModel = viewModel;
  }
}
