/*
 * Supplies EditPhoneViewModel to Dagger from seven providers, one for each constructor parameter.
 * Each get call resolves all seven and builds a new view model. create only wraps the providers,
 * and newInstance passes values that are already resolved to the constructor in the same order.
 * The DriverProperties provided here is read once, during construction, to fill the hint number.
 */
package com.garvotia.driver.settings.editphone;

import android.content.res.Resources;

import com.garvotia.driver.analytics.EditPhoneNumberAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhoneViewModel_Factory implements Factory<EditPhoneViewModel> {
  /**
   * The factory holds providers rather than their values, so dependencies are looked up at each
   * get call, not when the factory is created.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<DriverProperties> driverPropertiesProvider;

  public final Provider<DriverRequestController> driverRequestControllerProvider;

  public final Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider;

  public final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public final Provider<BannerController> bannerControllerProvider;

  public final Provider<EditPhoneNumberAnalyticsHelper> trackerProvider;

  public EditPhoneViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverRequestController> driverRequestControllerProvider,
      Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<EditPhoneNumberAnalyticsHelper> trackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.driverRequestControllerProvider = driverRequestControllerProvider;
    this.editPhoneNavigationControllerProvider = editPhoneNavigationControllerProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EditPhoneViewModel get() {
    // The argument order matches the constructor: resources, driver properties, request
    // controller, navigation controller, phone helper, banner controller, tracker. All seven types
    // differ, so a mismatched order fails to compile rather than passing wrong values.
    return newInstance(resourcesProvider.get(), driverPropertiesProvider.get(), driverRequestControllerProvider.get(), editPhoneNavigationControllerProvider.get(), phoneNumberHelperProvider.get(), bannerControllerProvider.get(), trackerProvider.get());
  }

  /**
   * Nothing is resolved here. The providers are only stored until get is called.
   */
  public static EditPhoneViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverRequestController> driverRequestControllerProvider,
      Provider<EditPhoneNavigationController> editPhoneNavigationControllerProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<EditPhoneNumberAnalyticsHelper> trackerProvider) {
    return new EditPhoneViewModel_Factory(resourcesProvider, driverPropertiesProvider, driverRequestControllerProvider, editPhoneNavigationControllerProvider, phoneNumberHelperProvider, bannerControllerProvider, trackerProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. The constructor copies the
   * phone from driverProperties at this point, so a phone change made afterwards does not update
   * the hint of a view model that already exists.
   */
  public static EditPhoneViewModel newInstance(Resources resources,
      DriverProperties driverProperties, DriverRequestController driverRequestController,
      EditPhoneNavigationController editPhoneNavigationController,
      PhoneNumberHelper phoneNumberHelper, BannerController bannerController,
      EditPhoneNumberAnalyticsHelper tracker) {
    return new EditPhoneViewModel(resources, driverProperties, driverRequestController, editPhoneNavigationController, phoneNumberHelper, bannerController, tracker);
  }
}
