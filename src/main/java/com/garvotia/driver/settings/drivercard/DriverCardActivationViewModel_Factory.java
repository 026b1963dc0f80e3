/*
 * Produces DriverCardActivationViewModel instances from six providers: context, call-care helper,
 * banner controller, slider notification, analytics tracker and driver card controller. get
 * resolves every provider at call time and hands the values to newInstance in constructor order.
 * create wraps providers into a factory, and newInstance builds a view model from ready values.
 * Each get call constructs a new view model, while whether its dependencies are shared depends on
 * their own bindings.
 */
package com.garvotia.driver.settings.drivercard;

import android.content.Context;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.views.SliderNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardActivationViewModel_Factory
    implements Factory<DriverCardActivationViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<CallCareHelper> callCareHelperProvider;

  public final Provider<BannerController> bannerControllerProvider;

  public final Provider<SliderNotification> sliderNotificationProvider;

  public final Provider<OttAnalyticsHelper> trackerProvider;

  public final Provider<DriverCardController> driverCardControllerProvider;

  public DriverCardActivationViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<SliderNotification> sliderNotificationProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<DriverCardController> driverCardControllerProvider) {
    // Providers are only stored here, not resolved, so building the factory does not construct any
    // dependency.
    this.contextProvider = contextProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.sliderNotificationProvider = sliderNotificationProvider;
    this.trackerProvider = trackerProvider;
    this.driverCardControllerProvider = driverCardControllerProvider;
  }

  @Override
  public DriverCardActivationViewModel get() {
    // Providers are asked left to right, so if one throws, the providers after it are not queried
    // and no view model is built.
    return newInstance(
        contextProvider.get(),
        callCareHelperProvider.get(),
        bannerControllerProvider.get(),
        sliderNotificationProvider.get(),
        trackerProvider.get(),
        driverCardControllerProvider.get());
  }

  public static DriverCardActivationViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<SliderNotification> sliderNotificationProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<DriverCardController> driverCardControllerProvider) {
    return new DriverCardActivationViewModel_Factory(contextProvider, callCareHelperProvider, bannerControllerProvider, sliderNotificationProvider, trackerProvider, driverCardControllerProvider);
  }

  public static DriverCardActivationViewModel newInstance(Context context,
      CallCareHelper callCareHelper, BannerController bannerController,
      SliderNotification sliderNotification, OttAnalyticsHelper tracker,
      DriverCardController driverCardController) {
    // The argument order mirrors the view model constructor; changing that constructor's
    // parameters needs matching changes here and in get and create.
    return new DriverCardActivationViewModel(context, callCareHelper, bannerController, sliderNotification, tracker, driverCardController);
  }
}
