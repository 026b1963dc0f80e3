/*
 * Builds EditHomeAddressViewModel for Dagger from eight providers, covering the Android context,
 * navigation, notifications, care calls, analytics, banners, driver requests and driver
 * properties. Each get() resolves all eight anew and hands them to newInstance, which passes them
 * to the constructor in the same positional order. The navigation controller type is the one that
 * EditHomeAddressNavigationController_Factory produces.
 */
package com.garvotia.driver.settings.editaddress;

import android.content.Context;

import com.garvotia.driver.analytics.DriverAddressAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.views.SliderNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditHomeAddressViewModel_Factory implements Factory<EditHomeAddressViewModel> {
  /**
   * Providers are kept rather than values so that each view model receives whatever the graph
   * supplies at the moment get() runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<EditHomeAddressNavigationController> controllerProvider;

  public final Provider<SliderNotification> sliderNotificationProvider;

  public final Provider<CallCareHelper> callCareHelperProvider;

  public final Provider<DriverAddressAnalyticsHelper> trackerProvider;

  public final Provider<BannerController> bannerControllerProvider;

  public final Provider<DriverRequestController> requestControllerProvider;

  public final Provider<DriverProperties> driverPropertiesProvider;

  /**
   * All eight parameter types differ, so passing them in the wrong order between create, this
   * constructor and newInstance fails to compile rather than miswiring.
   */
  public EditHomeAddressViewModel_Factory(Provider<Context> contextProvider,
      Provider<EditHomeAddressNavigationController> controllerProvider,
      Provider<SliderNotification> sliderNotificationProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<DriverAddressAnalyticsHelper> trackerProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<DriverRequestController> requestControllerProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.sliderNotificationProvider = sliderNotificationProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.trackerProvider = trackerProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  @Override
  public EditHomeAddressViewModel get() {
    // Providers are asked left to right, context first and driver properties last. If any one
    // throws, no view model is built, but the providers before it have already been called.
    return newInstance(contextProvider.get(), controllerProvider.get(), sliderNotificationProvider.get(), callCareHelperProvider.get(), trackerProvider.get(), bannerControllerProvider.get(), requestControllerProvider.get(), driverPropertiesProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is shared.
   */
  public static EditHomeAddressViewModel_Factory create(Provider<Context> contextProvider,
      Provider<EditHomeAddressNavigationController> controllerProvider,
      Provider<SliderNotification> sliderNotificationProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<DriverAddressAnalyticsHelper> trackerProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<DriverRequestController> requestControllerProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    return new EditHomeAddressViewModel_Factory(contextProvider, controllerProvider, sliderNotificationProvider, callCareHelperProvider, trackerProvider, bannerControllerProvider, requestControllerProvider, driverPropertiesProvider);
  }

  /**
   * Direct route for callers that already hold resolved values. The arguments must follow the
   * constructor's order.
   */
  public static EditHomeAddressViewModel newInstance(Context context,
      EditHomeAddressNavigationController controller, SliderNotification sliderNotification,
      CallCareHelper callCareHelper, DriverAddressAnalyticsHelper tracker,
      BannerController bannerController, DriverRequestController requestController,
      DriverProperties driverProperties) {
    return new EditHomeAddressViewModel(context, controller, sliderNotification, callCareHelper, tracker, bannerController, requestController, driverProperties);
  }
}
