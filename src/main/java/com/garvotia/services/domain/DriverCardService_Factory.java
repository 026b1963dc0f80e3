/*
 * Builds DriverCardService objects from three providers: an Android Context, the driver-card API
 * and the driver-card repository. The constructor and create only store the providers. Each later
 * get call asks every provider for a value and passes the three results to newInstance, which runs
 * the service constructor.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.driverCard.DriverCardApi;
import com.garvotia.data.dao.IDriverCardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverCardService_Factory implements Factory<DriverCardService> {
  private final Provider<Context> contextProvider;

  private final Provider<DriverCardApi> driverCardApiProvider;

  private final Provider<IDriverCardRepository> driverCardRepositoryProvider;

  public DriverCardService_Factory(Provider<Context> contextProvider,
      Provider<DriverCardApi> driverCardApiProvider,
      Provider<IDriverCardRepository> driverCardRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.driverCardApiProvider = driverCardApiProvider;
    this.driverCardRepositoryProvider = driverCardRepositoryProvider;
  }

  @Override
  public DriverCardService get() {
    // Java evaluates these arguments left to right, so the context is fetched first. If any
    // provider throws, the later ones are not asked and no service is made.
    return newInstance(contextProvider.get(), driverCardApiProvider.get(), driverCardRepositoryProvider.get());
  }

  public static DriverCardService_Factory create(Provider<Context> contextProvider,
      Provider<DriverCardApi> driverCardApiProvider,
      Provider<IDriverCardRepository> driverCardRepositoryProvider) {
    return new DriverCardService_Factory(contextProvider, driverCardApiProvider, driverCardRepositoryProvider);
  }

  public static DriverCardService newInstance(Context context, DriverCardApi driverCardApi,
      IDriverCardRepository driverCardRepository) {
    return new DriverCardService(context, driverCardApi, driverCardRepository);
  }
}
