/*
 * Creates EditPhoneInputCodeViewModel objects for injection from seven providers. get asks each
 * provider once and passes the values to newInstance, so every call builds a new view model.
 * create and the constructor only store the providers and read none of them. newInstance takes
 * ready values in the same order as the view model's constructor.
 */
package com.garvotia.driver.settings.editphone;

import android.content.res.Resources;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.views.SliderNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhoneInputCodeViewModel_Factory implements Factory<EditPhoneInputCodeViewModel> {
  /**
   * Stored unread; get resolves each dependency when a view model is created, not when the factory
   * is built.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<DriverRequestController> driverRequestControllerProvider;

  public final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public final Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider;

  public final Provider<SliderNotification> sliderNotificationProvider;

  public final Provider<BannerController> bannerControllerProvider;

  public final Provider<AnalyticsHelper> trackerProvider;

  public EditPhoneInputCodeViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<DriverRequestController> driverRequestControllerProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider,
      Provider<SliderNotification> sliderNotificationProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<AnalyticsHelper> trackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.driverRequestControllerProvider = driverRequestControllerProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.editPhoneNavigationControllerProvider = editPhoneNavigationControllerProvider;
    this.sliderNotificationProvider = sliderNotificationProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static EditPhoneInputCodeViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<DriverRequestController> driverRequestControllerProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider,
      Provider<SliderNotification> sliderNotificationProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<AnalyticsHelper> trackerProvider) {
    return new EditPhoneInputCodeViewModel_Factory(resourcesProvider, driverRequestControllerProvider, phoneNumberHelperProvider, editPhoneNavigationControllerProvider, sliderNotificationProvider, bannerControllerProvider, trackerProvider);
  }

  /**
   * Builds a view model from dependencies the caller already has; the argument order must match
   * the view model's constructor.
   */
  public static EditPhoneInputCodeViewModel newInstance(Resources resources,
      DriverRequestController driverRequestController, PhoneNumberHelper phoneNumberHelper,
      EditPhoneNavigationController editPhoneNavigationController,
      SliderNotification sliderNotification, BannerController bannerController,
      AnalyticsHelper tracker) {
    return new EditPhoneInputCodeViewModel(resources, driverRequestController, phoneNumberHelper, editPhoneNavigationController, sliderNotification, bannerController, tracker);
  }

  @Override
  public EditPhoneInputCodeViewModel get() {
    // Every provider is read on each call. A provider may hand back a shared object, but the view
    // model built here is always new.
    return newInstance(resourcesProvider.get(), driverRequestControllerProvider.get(), phoneNumberHelperProvider.get(), editPhoneNavigationControllerProvider.get(), sliderNotificationProvider.get(), bannerControllerProvider.get(), trackerProvider.get());
  }
}
