/*
 * Produces EmailHelper objects for Dagger from a Context provider and a driver repository
 * provider. get() resolves both and passes them to newInstance, and create() builds the factory
 * itself.
 */
package com.garvotia.driver.helpers;

import android.content.Context;

import com.garvotia.data.dao.IDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailHelper_Factory implements Factory<EmailHelper> {
  private final Provider<Context> appContextProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  public EmailHelper_Factory(Provider<Context> appContextProvider,
      Provider<IDriverRepository> driverRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public EmailHelper get() {
    return newInstance(appContextProvider.get(), driverRepositoryProvider.get());
  }

  public static EmailHelper_Factory create(Provider<Context> appContextProvider,
      Provider<IDriverRepository> driverRepositoryProvider) {
    return new EmailHelper_Factory(appContextProvider, driverRepositoryProvider);
  }

  /**
   * Builds the helper directly from already-resolved objects, with the context first and the
   * repository second, as the constructor expects.
   */
  public static EmailHelper newInstance(Context appContext, IDriverRepository driverRepository) {
    return new EmailHelper(appContext, driverRepository);
  }
}
