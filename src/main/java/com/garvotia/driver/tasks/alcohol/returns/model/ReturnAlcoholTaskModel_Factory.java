/*
 * Assembles ReturnAlcoholTaskModel objects from six dependencies: the delivery repository, the
 * tasks service, two analytics helpers, a RangeValidation and an ArrivalRangeFeatureToggle. The
 * constructor and create() only keep the six providers. get() reads each provider once, in the
 * order of the model constructor's parameters, and hands the results to newInstance, which calls
 * that constructor. Because resolution waits until get(), none of the dependencies has to exist
 * when the factory is built.
 */
package com.garvotia.driver.tasks.alcohol.returns.model;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.tasks.RangeValidation;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle;
import com.garvotia.services.domain.tasks.ITasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReturnAlcoholTaskModel_Factory implements Factory<ReturnAlcoholTaskModel> {
  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider;

  private final Provider<RangeValidation> rangeValidationProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider;

  /**
   * Providers are stored without null checks, so a missing provider shows up only when get()
   * dereferences it.
   */
  public ReturnAlcoholTaskModel_Factory(Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider,
      Provider<RangeValidation> rangeValidationProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.alcoholAnalyticsHelperProvider = alcoholAnalyticsHelperProvider;
    this.rangeValidationProvider = rangeValidationProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.arrivalRangeFeatureToggleProvider = arrivalRangeFeatureToggleProvider;
  }

  @Override
  public ReturnAlcoholTaskModel get() {
    // Java evaluates the six provider calls left to right, so the delivery repository is requested
    // first and the arrival range toggle last. Two get() calls give two distinct models, each
    // holding whatever the providers returned on that call.
    return newInstance(deliveryRepositoryProvider.get(), tasksServiceProvider.get(), alcoholAnalyticsHelperProvider.get(), rangeValidationProvider.get(), tasksAnalyticsHelperProvider.get(), arrivalRangeFeatureToggleProvider.get());
  }

  public static ReturnAlcoholTaskModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider,
      Provider<RangeValidation> rangeValidationProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider) {
    return new ReturnAlcoholTaskModel_Factory(deliveryRepositoryProvider, tasksServiceProvider, alcoholAnalyticsHelperProvider, rangeValidationProvider, tasksAnalyticsHelperProvider, arrivalRangeFeatureToggleProvider);
  }

  /**
   * All six parameter types differ. If the model constructor's signature changes, this call stops
   * compiling instead of silently passing arguments in the wrong slots.
   */
  public static ReturnAlcoholTaskModel newInstance(IDeliveryRepository deliveryRepository,
      ITasksService tasksService, AlcoholAnalyticsHelper alcoholAnalyticsHelper,
      RangeValidation rangeValidation, TasksAnalyticsHelper tasksAnalyticsHelper,
      ArrivalRangeFeatureToggle arrivalRangeFeatureToggle) {
    return new ReturnAlcoholTaskModel(deliveryRepository, tasksService, alcoholAnalyticsHelper, rangeValidation, tasksAnalyticsHelper, arrivalRangeFeatureToggle);
  }
}
