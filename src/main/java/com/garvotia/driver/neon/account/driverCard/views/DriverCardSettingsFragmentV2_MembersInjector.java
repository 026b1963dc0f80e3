/*
 * Supplies a DriverCardSettingsFragmentV2 with its three injected fields once the object exists: a
 * DriverCardModel, a BannerController and an OttAnalyticsHelper tracker. injectMembers resolves
 * each provider a single time per call and forwards the result to a static setter. The setters
 * only write fields, with no null check or other validation. Code in the fragment that uses these
 * objects must therefore run after injectMembers has completed.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardSettingsFragmentV2_MembersInjector
    implements MembersInjector<DriverCardSettingsFragmentV2> {
  private final Provider<DriverCardModel> driverCardModelProvider;

  private final Provider<BannerController> bannerControllerProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardSettingsFragmentV2_MembersInjector(
      Provider<DriverCardModel> driverCardModelProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardModelProvider = driverCardModelProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardSettingsFragmentV2> create(
      Provider<DriverCardModel> driverCardModelProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardSettingsFragmentV2_MembersInjector(
        driverCardModelProvider, bannerControllerProvider, trackerProvider);
  }

  /**
   * Order is model, banner controller, tracker. A provider that throws stops the sequence and
   * leaves the remaining fields unassigned.
   */
  @Override
  public void injectMembers(DriverCardSettingsFragmentV2 instance) {
    injectDriverCardModel(instance, driverCardModelProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Each injection asks the provider again. Sharing one model across fragments depends on how the
   * provider is scoped.
   */
  public static void injectDriverCardModel(
      DriverCardSettingsFragmentV2 instance, DriverCardModel driverCardModel) {
    instance.driverCardModel = driverCardModel;
  }

  public static void injectBannerController(
      DriverCardSettingsFragmentV2 instance, BannerController bannerController) {
    instance.bannerController = bannerController;
  }

  /**
   * Replaces whatever tracker the fragment already held.
   */
  public static void injectTracker(
      DriverCardSettingsFragmentV2 instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
