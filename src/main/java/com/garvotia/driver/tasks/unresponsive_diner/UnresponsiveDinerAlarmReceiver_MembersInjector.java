/*
 * Fills the four dependency fields of an UnresponsiveDinerAlarmReceiver for Dagger members
 * injection. The constructor keeps one Provider per field and resolves none of them. injectMembers
 * then pulls one value from each provider and passes it to the matching static setter. Each setter
 * writes the receiver field directly, so those fields must stay visible within this package.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnresponsiveDinerAlarmReceiver_MembersInjector implements MembersInjector<UnresponsiveDinerAlarmReceiver> {
  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;
  private final Provider<BannerController> bannerControllerProvider;
  private final Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider;
  private final Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider;

  /**
   * Only stores the providers, so building this injector creates none of the four dependencies;
   * they are first requested when injectMembers runs.
   */
  public UnresponsiveDinerAlarmReceiver_MembersInjector(
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider,
      Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider) {
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.trackerProvider = trackerProvider;
    this.disableDriveHomeFeatureToggleProvider = disableDriveHomeFeatureToggleProvider;
  }

  /**
   * Static entry point equal to calling the constructor; it returns the MembersInjector interface,
   * so callers need not depend on this class.
   */
  public static MembersInjector<UnresponsiveDinerAlarmReceiver> create(
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider,
      Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider) {
    return new UnresponsiveDinerAlarmReceiver_MembersInjector(unresponsiveDinerManagerProvider, bannerControllerProvider, trackerProvider, disableDriveHomeFeatureToggleProvider);
  }

  @Override
  public void injectMembers(UnresponsiveDinerAlarmReceiver instance) {
    // Each call asks every provider again, so injecting two receivers queries each provider twice,
    // and whether they end up sharing objects depends on how that provider is bound. Fields are
    // set in this fixed order: if a provider throws, fields already assigned keep their values and
    // the later ones stay unassigned.
    injectUnresponsiveDinerManager(instance, unresponsiveDinerManagerProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDisableDriveHomeFeatureToggle(instance, disableDriveHomeFeatureToggleProvider.get());
  }

  /**
   * Static, so one field can be set from a value in hand without building this injector.
   */
  public static void injectUnresponsiveDinerManager(
      UnresponsiveDinerAlarmReceiver instance, UnresponsiveDinerManager unresponsiveDinerManager) {
    instance.unresponsiveDinerManager = unresponsiveDinerManager;
  }

  public static void injectBannerController(UnresponsiveDinerAlarmReceiver instance,
      BannerController bannerController) {
    instance.bannerController = bannerController;
  }

  public static void injectTracker(UnresponsiveDinerAlarmReceiver instance,
      UnresponsiveDinerAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectDisableDriveHomeFeatureToggle(
      UnresponsiveDinerAlarmReceiver instance,
      DisableDriveHomeFeatureToggle disableDriveHomeFeatureToggle) {
    instance.disableDriveHomeFeatureToggle = disableDriveHomeFeatureToggle;
  }
}
