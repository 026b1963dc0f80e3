/*
 * Supplies BannerController instances for dependency injection: get() resolves the BannerFactory
 * provider and passes it to newInstance, which builds a new controller on each call, although
 * every controller shares the static banner list.
 */
package com.garvotia.driver.banner;

import javax.inject.Provider;

public final class BannerController_Factory
    implements Provider<BannerController> {
  private final Provider<BannerFactory> bannerFactoryProvider;

  public BannerController_Factory(Provider<BannerFactory> bannerFactoryProvider) {
    this.bannerFactoryProvider = bannerFactoryProvider;
  }

  @Override
  public BannerController get() {
    return newInstance(
        bannerFactoryProvider.get());
  }

  public static BannerController_Factory create(Provider<BannerFactory> bannerFactoryProvider) {
    return new BannerController_Factory(bannerFactoryProvider);
  }

  public static BannerController newInstance(BannerFactory bannerFactory) {
    return new BannerController(bannerFactory);
  }
}
