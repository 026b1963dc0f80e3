/*
 * Builds DeliveryPreferencesModel from a driver service, a compliance controller and an analytics
 * helper. Each get() call reads all three providers and passes their values in constructor order
 * to newInstance, which calls the model constructor. create() only wraps the providers. The
 * factory keeps no instance between calls, so sharing is decided by the providers it is given.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences;

import com.garvotia.driver.analytics.DeliveryPreferencesAnalyticsHelper;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.services.domain.driver.DriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryPreferencesModel_Factory implements Factory<DeliveryPreferencesModel> {
  /**
   * Asks for the concrete DriverService class, whereas the test-offer factories in this document
   * take the IDriverService interface, so a binding for the class itself must be available.
   */
  private final Provider<DriverService> driverServiceProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<DeliveryPreferencesAnalyticsHelper> analyticsHelperProvider;

  public DeliveryPreferencesModel_Factory(
      Provider<DriverService> driverServiceProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<DeliveryPreferencesAnalyticsHelper> analyticsHelperProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public DeliveryPreferencesModel get() {
    // Arguments are evaluated left to right, so the driver service is fetched first, then the
    // compliance controller, then the analytics helper.
    return newInstance(
        driverServiceProvider.get(),
        complianceControllerProvider.get(),
        analyticsHelperProvider.get());
  }

  public static DeliveryPreferencesModel_Factory create(
      Provider<DriverService> driverServiceProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<DeliveryPreferencesAnalyticsHelper> analyticsHelperProvider) {
    return new DeliveryPreferencesModel_Factory(
        driverServiceProvider, complianceControllerProvider, analyticsHelperProvider);
  }

  /** Proxies {@link com.garvotia.driver.neon.account.screens.deliverypreferences.DeliveryPreferencesModel#DeliveryPreferencesModel} constructor. */
  public static DeliveryPreferencesModel newInstance(
      DriverService driverService,
      ComplianceController complianceController,
      DeliveryPreferencesAnalyticsHelper analyticsHelper) {
    // This is the single point where the model is constructed. Code that already holds all three
    // dependencies can call it without any providers.
    return new DeliveryPreferencesModel(driverService, complianceController, analyticsHelper);
  }
}
