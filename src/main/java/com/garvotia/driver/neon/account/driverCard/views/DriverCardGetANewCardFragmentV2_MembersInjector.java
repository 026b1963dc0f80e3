/*
 * Supplies a DriverCardGetANewCardFragmentV2 with three injected fields once the fragment instance
 * exists: a DriverCardModel, a BannerController and an OttAnalyticsHelper tracker. injectMembers
 * pulls one value from each provider and routes it through a static setter. Each setter is a bare
 * field write, so the fragment's fields must be visible from this package. Anything the fragment
 * does with these objects has to happen after injection has completed.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardGetANewCardFragmentV2_MembersInjector
    implements MembersInjector<DriverCardGetANewCardFragmentV2> {
  private final Provider<DriverCardModel> driverCardModelProvider;

  private final Provider<BannerController> bannerControllerProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardGetANewCardFragmentV2_MembersInjector(
      Provider<DriverCardModel> driverCardModelProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardModelProvider = driverCardModelProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardGetANewCardFragmentV2> create(
      Provider<DriverCardModel> driverCardModelProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardGetANewCardFragmentV2_MembersInjector(
        driverCardModelProvider, bannerControllerProvider, trackerProvider);
  }

  /**
   * One provider call per field on every invocation. If one provider throws, the fields after it
   * in this order are left unset.
   */
  @Override
  public void injectMembers(DriverCardGetANewCardFragmentV2 instance) {
    injectDriverCardModel(instance, driverCardModelProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * No null check. The value from the provider is stored exactly as returned.
   */
  public static void injectDriverCardModel(
      DriverCardGetANewCardFragmentV2 instance, DriverCardModel driverCardModel) {
    instance.driverCardModel = driverCardModel;
  }

  public static void injectBannerController(
      DriverCardGetANewCardFragmentV2 instance, BannerController bannerController) {
    instance.bannerController = bannerController;
  }

  /**
   * Overwrites any tracker already on the fragment, so injecting twice keeps only the second
   * value.
   */
  public static void injectTracker(
      DriverCardGetANewCardFragmentV2 instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
