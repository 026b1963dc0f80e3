/*
 * Builds AvailabilityReminderModel for Dagger from a scheduling service and an analytics helper,
 * both passed to its constructor. get pulls one value from each provider per call and builds a new
 * model, so whether dependencies are shared depends on how those providers are scoped. create
 * wraps providers in a factory, and newInstance builds a model from ready values without
 * providers.
 */
package com.garvotia.driver.scheduling.model;

import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.services.domain.scheduling.ISchedulingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvailabilityReminderModel_Factory implements Factory<AvailabilityReminderModel> {
  private final Provider<ISchedulingService> schedulingServiceProvider;

  private final Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider;

  public AvailabilityReminderModel_Factory(
      Provider<ISchedulingService> schedulingServiceProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider) {
    this.schedulingServiceProvider = schedulingServiceProvider;
    this.schedulingAnalyticsHelperProvider = schedulingAnalyticsHelperProvider;
  }

  @Override
  public AvailabilityReminderModel get() {
    // Providers are read in constructor argument order: the scheduling service, then the analytics
    // helper.
    return newInstance(schedulingServiceProvider.get(), schedulingAnalyticsHelperProvider.get());
  }

  public static AvailabilityReminderModel_Factory create(
      Provider<ISchedulingService> schedulingServiceProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider) {
    return new AvailabilityReminderModel_Factory(schedulingServiceProvider, schedulingAnalyticsHelperProvider);
  }

  public static AvailabilityReminderModel newInstance(ISchedulingService schedulingService,
      SchedulingAnalyticsHelper schedulingAnalyticsHelper) {
    return new AvailabilityReminderModel(schedulingService, schedulingAnalyticsHelper);
  }
}
