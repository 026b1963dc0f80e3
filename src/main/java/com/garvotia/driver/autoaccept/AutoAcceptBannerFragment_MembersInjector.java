/*
 * Fills the bannerModel field of an AutoAcceptBannerFragment that already exists. injectMembers
 * fetches a model from the stored provider and hands it to the static injectBannerModel. That
 * method can also be called directly with a model the caller already holds.
 */
package com.garvotia.driver.autoaccept;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AutoAcceptBannerFragment_MembersInjector implements
    MembersInjector<AutoAcceptBannerFragment> {
  private final Provider<AutoAcceptBannerModel> bannerModelProvider;

  public AutoAcceptBannerFragment_MembersInjector(
      Provider<AutoAcceptBannerModel> bannerModelProvider) {
    this.bannerModelProvider = bannerModelProvider;
  }

  public static MembersInjector<AutoAcceptBannerFragment> create(
      Provider<AutoAcceptBannerModel> bannerModelProvider) {
    return new AutoAcceptBannerFragment_MembersInjector(bannerModelProvider);
  }

  @Override
  public void injectMembers(AutoAcceptBannerFragment instance) {
    injectBannerModel(instance, bannerModelProvider.get());
  }

  public static void injectBannerModel(AutoAcceptBannerFragment instance,
      AutoAcceptBannerModel bannerModel) {
    // This is a plain field write, so the field must be reachable from this package. A second
    // injection replaces the earlier model.
    instance.bannerModel = bannerModel;
  }
}
