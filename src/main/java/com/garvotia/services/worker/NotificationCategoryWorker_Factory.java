/*
 * Creates NotificationCategoryWorker objects from four providers: Context, WorkerParameters, an
 * INotificationCategoriesRepository and a DriverService. The constructor and create only keep the
 * providers, while get resolves all four on each call in parameter order and passes them to
 * newInstance. That builds a new worker each time, so a worker is never shared between get calls.
 */
package com.garvotia.services.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garvotia.data.repos.accounts.INotificationCategoriesRepository;
import com.garvotia.services.domain.driver.DriverService;

import javax.inject.Provider;

public final class NotificationCategoryWorker_Factory implements Provider<NotificationCategoryWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  private final Provider<INotificationCategoriesRepository> repoProvider;

  /**
   * This is the DriverService from com.garvotia.services.domain.driver, not the one in
   * com.garvotia.services.domain that CourierServiceWorker_Factory uses, and changing the import
   * would change which service the worker gets.
   */
  private final Provider<DriverService> serviceProvider;

  public NotificationCategoryWorker_Factory(
      Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<INotificationCategoriesRepository> repoProvider,
      Provider<DriverService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.repoProvider = repoProvider;
    this.serviceProvider = serviceProvider;
  }

  public static NotificationCategoryWorker_Factory create(
      Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<INotificationCategoriesRepository> repoProvider,
      Provider<DriverService> serviceProvider) {
    return new NotificationCategoryWorker_Factory(
        contextProvider, workerParamsProvider, repoProvider, serviceProvider);
  }

  @Override
  @SuppressWarnings("Guava")
  public NotificationCategoryWorker get() {
    // An exception from any provider propagates out of get before the worker is built.
    NotificationCategoryWorker instance =
        newInstance(
            contextProvider.get(),
            workerParamsProvider.get(),
            repoProvider.get(),
            serviceProvider.get());
    return instance;
  }

  @SuppressWarnings("Guava")
  public static NotificationCategoryWorker newInstance(
      Context context,
      WorkerParameters workerParams,
      INotificationCategoriesRepository repo,
      DriverService service) {
    return new NotificationCategoryWorker(context, workerParams, repo, service);
  }
}
