/*
 * Supplies a DriverCardShippingStatusFragmentV2 with its injected fields after creation: a
 * DriverCardShippingStatusModel stored as viewModel, an OttAnalyticsHelper tracker and a
 * BannerController. Unlike its sibling fragments, this one gets a DriverCardShippingStatusModel
 * rather than a DriverCardModel. injectMembers reads each provider once and hands each value to a
 * static setter that only assigns the field.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardShippingStatusModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardShippingStatusFragmentV2_MembersInjector
    implements MembersInjector<DriverCardShippingStatusFragmentV2> {
  private final Provider<DriverCardShippingStatusModel> viewModelProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  private final Provider<BannerController> bannerControllerProvider;

  public DriverCardShippingStatusFragmentV2_MembersInjector(
      Provider<DriverCardShippingStatusModel> viewModelProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<BannerController> bannerControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
    this.bannerControllerProvider = bannerControllerProvider;
  }

  public static MembersInjector<DriverCardShippingStatusFragmentV2> create(
      Provider<DriverCardShippingStatusModel> viewModelProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<BannerController> bannerControllerProvider) {
    return new DriverCardShippingStatusFragmentV2_MembersInjector(
        viewModelProvider, trackerProvider, bannerControllerProvider);
  }

  /**
   * Fields are set in the order view model, tracker, banner controller, which differs from the
   * sibling injectors. A provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(DriverCardShippingStatusFragmentV2 instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
  }

  /**
   * The value is assigned as returned by the provider. Whether it is shared depends on the
   * provider's scope.
   */
  public static void injectViewModel(
      DriverCardShippingStatusFragmentV2 instance, DriverCardShippingStatusModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTracker(
      DriverCardShippingStatusFragmentV2 instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  /**
   * Plain field write, so injecting twice keeps only the second controller.
   */
  public static void injectBannerController(
      DriverCardShippingStatusFragmentV2 instance, BannerController bannerController) {
    instance.bannerController = bannerController;
  }
}
