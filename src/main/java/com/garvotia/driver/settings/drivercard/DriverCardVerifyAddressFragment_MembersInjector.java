/*
 * Fills the fields of an already created DriverCardVerifyAddressFragment with its android
 * injector, analytics tracker, view model, driver repository and banner controller. One provider
 * per field is stored at construction. injectMembers calls get() on each provider and writes the
 * results directly into the fragment, so those fields must be visible from this package. The
 * public static inject methods each perform one assignment, for callers that already hold a
 * resolved value.
 */
package com.garvotia.driver.settings.drivercard;

import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values so that dependencies are resolved when injectMembers runs,
 * not when the injector is built.
 */
public final class DriverCardVerifyAddressFragment_MembersInjector implements MembersInjector<DriverCardVerifyAddressFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<OttAnalyticsHelper> trackerProvider;

  public final Provider<DriverCardVerifyAddressViewModel> driverCardVerifyAddressViewModelProvider;

  public final Provider<IDriverRepository> driverRepositoryProvider;

  public final Provider<BannerController> bannerControllerProvider;

  public DriverCardVerifyAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<DriverCardVerifyAddressViewModel> driverCardVerifyAddressViewModelProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<BannerController> bannerControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.driverCardVerifyAddressViewModelProvider = driverCardVerifyAddressViewModelProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.bannerControllerProvider = bannerControllerProvider;
  }

  public static MembersInjector<DriverCardVerifyAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<DriverCardVerifyAddressViewModel> driverCardVerifyAddressViewModelProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<BannerController> bannerControllerProvider) {
    return new DriverCardVerifyAddressFragment_MembersInjector(androidInjectorProvider, trackerProvider, driverCardVerifyAddressViewModelProvider, driverRepositoryProvider, bannerControllerProvider);
  }

  /**
   * Assignment follows provider order: androidInjector, tracker, view model, repository, banner
   * controller. If a provider throws partway, the earlier fields are already set and the later
   * ones keep their previous values.
   */
  @Override
  public void injectMembers(DriverCardVerifyAddressFragment instance) {
    // This is the only field without a static helper here; it is assigned by name.
    instance.androidInjector = androidInjectorProvider.get();
    injectTracker(instance, trackerProvider.get());
    injectDriverCardVerifyAddressViewModel(instance, driverCardVerifyAddressViewModelProvider.get());
    injectDriverRepository(instance, driverRepositoryProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
  }

  public static void injectTracker(DriverCardVerifyAddressFragment instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  /**
   * Overwrites any view model the fragment already holds. A null argument is stored as is.
   */
  public static void injectDriverCardVerifyAddressViewModel(DriverCardVerifyAddressFragment instance,
      DriverCardVerifyAddressViewModel driverCardVerifyAddressViewModel) {
    instance.driverCardVerifyAddressViewModel = driverCardVerifyAddressViewModel;
  }

  public static void injectDriverRepository(DriverCardVerifyAddressFragment instance,
      IDriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }

  /**
   * Same pattern as the other helpers: a plain field write with no checks, so the last call wins.
   */
  public static void injectBannerController(DriverCardVerifyAddressFragment instance,
      BannerController bannerController) {
    instance.bannerController = bannerController;
  }
}
