/*
 * Implements Dagger's Factory contract for EditScheduleViewModel, holding one provider for each of
 * its six constructor arguments. get resolves every provider at call time and passes the values to
 * newInstance. Nothing is cached here, so each get call builds a separate view model. create is a
 * static way to build the factory from the providers, and newInstance builds the view model
 * directly from already resolved values.
 */
package com.garvotia.driver.scheduling;

import android.content.res.Resources;

import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.scheduling.network.SchedulingCache;
import com.garvotia.driver.scheduling.network.SchedulingRequestController;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for {@link EditScheduleViewModel}.
 */
public final class EditScheduleViewModel_Factory implements Factory<EditScheduleViewModel> {
  /**
   * The providers are stored unresolved; none is called until get.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<SchedulingCache> schedulingCacheProvider;

  private final Provider<SchedulingRequestController> requestControllerProvider;

  private final Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  public EditScheduleViewModel_Factory(
      Provider<Resources> resourcesProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<SchedulingCache> schedulingCacheProvider,
      Provider<SchedulingRequestController> requestControllerProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.schedulingCacheProvider = schedulingCacheProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.schedulingAnalyticsHelperProvider = schedulingAnalyticsHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
  }

  /**
   * The providers are resolved in the order the constructor declares its parameters, once for each
   * get call, so each view model receives whatever each provider returns at that moment.
   */
  @Override
  public EditScheduleViewModel get() {
    return newInstance(
        resourcesProvider.get(),
        driverPropertiesProvider.get(),
        schedulingCacheProvider.get(),
        requestControllerProvider.get(),
        schedulingAnalyticsHelperProvider.get(),
        complianceControllerProvider.get());
  }

  /**
   * Does the same as the public constructor and keeps no state of its own.
   */
  public static EditScheduleViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<SchedulingCache> schedulingCacheProvider,
      Provider<SchedulingRequestController> requestControllerProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider,
      Provider<ComplianceController> complianceControllerProvider) {
    return new EditScheduleViewModel_Factory(
        resourcesProvider,
        driverPropertiesProvider,
        schedulingCacheProvider,
        requestControllerProvider,
        schedulingAnalyticsHelperProvider,
        complianceControllerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without wrapping each one
   * in a Provider.
   */
  public static EditScheduleViewModel newInstance(
      Resources resources,
      DriverProperties driverProperties,
      SchedulingCache schedulingCache,
      SchedulingRequestController requestController,
      SchedulingAnalyticsHelper schedulingAnalyticsHelper,
      ComplianceController complianceController) {
    return new EditScheduleViewModel(
        resources,
        driverProperties,
        schedulingCache,
        requestController,
        schedulingAnalyticsHelper,
        complianceController);
  }
}
