/*
 * Supplies BannerViewModel instances for dependency injection: get() resolves the Resources and
 * BannerController providers and passes them, in constructor order, to newInstance, which builds a
 * new view model on each call. Whether view models share a controller depends on how that provider
 * is bound; the banner list is static either way.
 */
package com.garvotia.driver.banner;

import android.content.res.Resources;

import javax.inject.Provider;

public final class BannerViewModel_Factory
    implements Provider<BannerViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<BannerController> controllerProvider;

  public BannerViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<BannerController> controllerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BannerViewModel get() {
    return newInstance(
        resourcesProvider.get(), controllerProvider.get());
  }

  public static BannerViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<BannerController> controllerProvider) {
    return new BannerViewModel_Factory(resourcesProvider, controllerProvider);
  }

  public static BannerViewModel newInstance(Resources resources, BannerController controller) {
    return new BannerViewModel(resources, controller);
  }
}
