/*
 * Fills the injectable fields of a MapSandboxActivity from four providers: an Android injector,
 * the sandbox model, a banner controller and a banner view model. create builds the injector, and
 * injectMembers resolves each provider and writes the result into the activity. The Android
 * injector goes through the member injector of MviDaggerActivity, while the other three go through
 * this class's static setters, which assign the fields directly and so need those fields to be
 * visible from this package.
 */
package com.garvotia.driver.settings.debugMapSandbox.views;

import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.banner.BannerViewModel;
import com.garvotia.driver.neon.MviDaggerActivity_MembersInjector;
import com.garvotia.driver.settings.debugMapSandbox.model.MapSandboxModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MapSandboxActivity_MembersInjector implements MembersInjector<MapSandboxActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MapSandboxModel> mapSandboxModelProvider;

  private final Provider<BannerController> bannerControllerProvider;

  private final Provider<BannerViewModel> bannerViewModelProvider;

  public MapSandboxActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MapSandboxModel> mapSandboxModelProvider, Provider<BannerController> bannerControllerProvider,
      Provider<BannerViewModel> bannerViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mapSandboxModelProvider = mapSandboxModelProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.bannerViewModelProvider = bannerViewModelProvider;
  }

  public static MembersInjector<MapSandboxActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MapSandboxModel> mapSandboxModelProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<BannerViewModel> bannerViewModelProvider) {
    return new MapSandboxActivity_MembersInjector(androidInjectorProvider, mapSandboxModelProvider, bannerControllerProvider, bannerViewModelProvider);
  }

  @Override
  public void injectMembers(MapSandboxActivity instance) {
    // The inherited Android injector field is set before the activity's own fields, and each
    // provider's get runs here, so every injection call asks the providers again.
    MviDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMapSandboxModel(instance, mapSandboxModelProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
    injectBannerViewModel(instance, bannerViewModelProvider.get());
  }

  /**
   * Static so a single field can be set without a full injector, for example in a test; the value
   * is stored without a null check.
   */
  public static void injectMapSandboxModel(MapSandboxActivity instance,
      MapSandboxModel mapSandboxModel) {
    instance.mapSandboxModel = mapSandboxModel;
  }

  public static void injectBannerController(MapSandboxActivity instance,
      BannerController bannerController) {
    instance.bannerController = bannerController;
  }

  public static void injectBannerViewModel(MapSandboxActivity instance,
      BannerViewModel bannerViewModel) {
    instance.bannerViewModel = bannerViewModel;
  }
}
