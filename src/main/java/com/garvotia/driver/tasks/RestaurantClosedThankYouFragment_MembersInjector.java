package com.garvotia.driver.tasks;

import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the dependency fields of an existing RestaurantClosedThankYouFragment. Three providers are
 * kept from construction: the Android injector, the closed-restaurant analytics helper and the
 * compliance controller. Each injectMembers call asks every provider once and assigns the results,
 * the Android injector first through the DaggerFragment helper and then the other two through the
 * static setters. The setters can also be called by themselves to set one field.
 */
public final class RestaurantClosedThankYouFragment_MembersInjector implements MembersInjector<RestaurantClosedThankYouFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ClosedRestaurantAnalyticHelper> closedRestaurantAnalyticHelperProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  public RestaurantClosedThankYouFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ClosedRestaurantAnalyticHelper> closedRestaurantAnalyticHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.closedRestaurantAnalyticHelperProvider = closedRestaurantAnalyticHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  public static MembersInjector<RestaurantClosedThankYouFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ClosedRestaurantAnalyticHelper> closedRestaurantAnalyticHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    // Returns the injector typed as MembersInjector so callers depend only on the interface and
    // not on this class.
    return new RestaurantClosedThankYouFragment_MembersInjector(androidInjectorProvider, closedRestaurantAnalyticHelperProvider, complianceControllerProvider);
  }

  @Override
  public void injectMembers(RestaurantClosedThankYouFragment instance) {
    // The Android injector is assigned through the shared helper because that field is declared on
    // the DaggerFragment base class rather than on this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectClosedRestaurantAnalyticHelper(instance, closedRestaurantAnalyticHelperProvider.get());
    injectComplianceController(instance, complianceControllerProvider.get());
  }

  public static void injectClosedRestaurantAnalyticHelper(
      RestaurantClosedThankYouFragment instance,
      ClosedRestaurantAnalyticHelper closedRestaurantAnalyticHelper) {
    // This is a plain field assignment, so the fragment's field must stay reachable from this
    // package.
    instance.closedRestaurantAnalyticHelper = closedRestaurantAnalyticHelper;
  }

  public static void injectComplianceController(RestaurantClosedThankYouFragment instance,
      ComplianceController complianceController) {
    // The value is written as it arrives; nothing here checks it for null.
    instance.complianceController = complianceController;
  }
}
