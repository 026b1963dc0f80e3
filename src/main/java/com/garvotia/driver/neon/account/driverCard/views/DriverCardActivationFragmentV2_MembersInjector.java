/*
 * Supplies a DriverCardActivationFragmentV2 with its injected fields after the fragment object
 * already exists: a DriverCardModel, a BannerController and an OttAnalyticsHelper tracker.
 * injectMembers resolves each provider once and passes the result to the matching static setter,
 * which only assigns the field. Until injectMembers has run, those fields hold whatever the
 * fragment itself put there, so code that reads them must run after injection.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardActivationFragmentV2_MembersInjector
    implements MembersInjector<DriverCardActivationFragmentV2> {
  private final Provider<DriverCardModel> driverCardModelProvider;

  private final Provider<BannerController> bannerControllerProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardActivationFragmentV2_MembersInjector(
      Provider<DriverCardModel> driverCardModelProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardModelProvider = driverCardModelProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardActivationFragmentV2> create(
      Provider<DriverCardModel> driverCardModelProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardActivationFragmentV2_MembersInjector(
        driverCardModelProvider, bannerControllerProvider, trackerProvider);
  }

  /**
   * Fields are set in the order model, banner controller, tracker. If a provider throws partway,
   * the fields after it stay unassigned.
   */
  @Override
  public void injectMembers(DriverCardActivationFragmentV2 instance) {
    injectDriverCardModel(instance, driverCardModelProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Whether this model is shared with other fragments depends on the scope behind
   * driverCardModelProvider. Each injectMembers call asks that provider again.
   */
  public static void injectDriverCardModel(
      DriverCardActivationFragmentV2 instance, DriverCardModel driverCardModel) {
    instance.driverCardModel = driverCardModel;
  }

  public static void injectBannerController(
      DriverCardActivationFragmentV2 instance, BannerController bannerController) {
    instance.bannerController = bannerController;
  }

  /**
   * Direct assignment. A later call replaces the tracker stored by an earlier one.
   */
  public static void injectTracker(
      DriverCardActivationFragmentV2 instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
