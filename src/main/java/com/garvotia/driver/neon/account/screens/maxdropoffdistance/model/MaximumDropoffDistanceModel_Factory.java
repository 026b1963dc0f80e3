/*
 * Builds MaximumDropoffDistanceModel instances from three javax.inject Providers: a driver
 * service, a toggle and an analytics helper. create wraps the providers in a factory. get resolves
 * each provider and passes the results to newInstance, which only calls the model's constructor.
 * newInstance can be used directly when the three dependencies are already in hand.
 */
package com.garvotia.driver.neon.account.screens.maxdropoffdistance.model;

import com.garvotia.driver.analytics.MaxDropoffDistanceAnalyticsHelper;
import com.garvotia.driver.toggle.feature.MaxDropoffDistanceToggle;
import com.garvotia.services.domain.driver.DriverService;

import javax.inject.Provider;

public final class MaximumDropoffDistanceModel_Factory implements Provider<MaximumDropoffDistanceModel> {
  private final Provider<DriverService> driverServiceProvider;

  private final Provider<MaxDropoffDistanceToggle> toggleProvider;

  private final Provider<MaxDropoffDistanceAnalyticsHelper> analyticsHelperProvider;

  public MaximumDropoffDistanceModel_Factory(Provider<DriverService> driverServiceProvider,
      Provider<MaxDropoffDistanceToggle> toggleProvider,
      Provider<MaxDropoffDistanceAnalyticsHelper> analyticsHelperProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.toggleProvider = toggleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MaximumDropoffDistanceModel get() {
    // Every call asks all three providers again, so whether two models share dependencies depends
    // on how those providers are scoped. The argument order matches the model constructor.
    return newInstance(driverServiceProvider.get(), toggleProvider.get(), analyticsHelperProvider.get());
  }

  public static MaximumDropoffDistanceModel_Factory create(Provider<DriverService> driverServiceProvider,
      Provider<MaxDropoffDistanceToggle> toggleProvider,
      Provider<MaxDropoffDistanceAnalyticsHelper> analyticsHelperProvider) {
    return new MaximumDropoffDistanceModel_Factory(driverServiceProvider, toggleProvider, analyticsHelperProvider);
  }

  public static MaximumDropoffDistanceModel newInstance(DriverService driverService,
      MaxDropoffDistanceToggle toggle, MaxDropoffDistanceAnalyticsHelper analyticsHelper) {
    return new MaximumDropoffDistanceModel(driverService, toggle, analyticsHelper);
  }
}
