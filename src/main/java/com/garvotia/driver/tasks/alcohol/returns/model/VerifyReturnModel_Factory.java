/*
 * Supplies VerifyReturnModel objects built from the delivery repository, the driver repository,
 * the tasks service and an AlcoholAnalyticsHelper. The four providers are kept from construction
 * and read only in get(). get() passes their results to newInstance in the order the model
 * constructor expects, so each call returns a newly constructed model.
 */
package com.garvotia.driver.tasks.alcohol.returns.model;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.services.domain.tasks.ITasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyReturnModel_Factory implements Factory<VerifyReturnModel> {
  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider;

  public VerifyReturnModel_Factory(Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.alcoholAnalyticsHelperProvider = alcoholAnalyticsHelperProvider;
  }

  @Override
  public VerifyReturnModel get() {
    // Makes four provider reads per call, left to right. An exception from any of them ends the
    // call before the model is constructed, and the remaining providers are not asked.
    return newInstance(deliveryRepositoryProvider.get(), driverRepositoryProvider.get(), tasksServiceProvider.get(), alcoholAnalyticsHelperProvider.get());
  }

  public static VerifyReturnModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider) {
    return new VerifyReturnModel_Factory(deliveryRepositoryProvider, driverRepositoryProvider, tasksServiceProvider, alcoholAnalyticsHelperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all four dependencies. It adds no checks
   * of its own before calling the model constructor.
   */
  public static VerifyReturnModel newInstance(IDeliveryRepository deliveryRepository,
      IDriverRepository driverRepository, ITasksService tasksService,
      AlcoholAnalyticsHelper alcoholAnalyticsHelper) {
    return new VerifyReturnModel(deliveryRepository, driverRepository, tasksService, alcoholAnalyticsHelper);
  }
}
