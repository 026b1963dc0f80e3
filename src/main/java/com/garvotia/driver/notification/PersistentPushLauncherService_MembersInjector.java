/*
 * Sets the two @Inject fields of PersistentPushLauncherService from the Providers passed in at
 * construction. Each injectMembers call takes a fresh value from each Provider, the tracker first
 * and then the feature toggle, and assigns it through a static setter.
 */
package com.garvotia.driver.notification;

import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PersistentPushLauncherService_MembersInjector
    implements MembersInjector<PersistentPushLauncherService> {
  private final Provider<NavigationAnalyticsHelper> trackerProvider;

  private final Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider;

  public PersistentPushLauncherService_MembersInjector(
      Provider<NavigationAnalyticsHelper> trackerProvider, Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider) {
    this.trackerProvider = trackerProvider;
    this.disableDriveHomeFeatureToggleProvider = disableDriveHomeFeatureToggleProvider;
  }

  /**
   * Builds the same injector as the constructor, but exposes it only as a MembersInjector.
   */
  public static MembersInjector<PersistentPushLauncherService> create(
      Provider<NavigationAnalyticsHelper> trackerProvider, Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider) {
    return new PersistentPushLauncherService_MembersInjector(trackerProvider, disableDriveHomeFeatureToggleProvider);
  }

  /**
   * Must run before onHandleIntent, which dereferences both fields without null checks.
   */
  @Override
  public void injectMembers(PersistentPushLauncherService instance) {
    injectTracker(instance, trackerProvider.get());
    injectDisableDriveHomeFeatureToggle(instance, disableDriveHomeFeatureToggleProvider.get());
  }

  /**
   * Public and static, so the field can be set on an instance without going through a Provider.
   */
  @InjectedFieldSignature("com.garvotia.driver.notification.PersistentPushLauncherService.tracker")
  public static void injectTracker(PersistentPushLauncherService instance,
      NavigationAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  /**
   * The string gives the fully qualified field this setter assigns.
   */
  @InjectedFieldSignature("com.garvotia.driver.notification.PersistentPushLauncherService.disableDriveHomeFeatureToggle")
  public static void injectDisableDriveHomeFeatureToggle(PersistentPushLauncherService instance,
      DisableDriveHomeFeatureToggle disableDriveHomeFeatureToggle) {
    // Works only while the field stays public and non-final.
    instance.disableDriveHomeFeatureToggle = disableDriveHomeFeatureToggle;
  }
}
