/*
 * Supplies ISynchronizedValuesService by handing a SynchronizedValuesService from the injected
 * provider to provideSynchronizedValuesService on the held GHModule object, then rejecting a null
 * result. Because that module method is an instance method, a GHModule object must be passed to
 * create() or the constructor. Each get() asks the provider again and calls the module again.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.ISynchronizedValuesService;
import com.garvotia.services.domain.SynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideSynchronizedValuesServiceFactory implements Factory<ISynchronizedValuesService> {
  /**
   * Module object whose provideSynchronizedValuesService does the binding; it is fixed at
   * construction, and a null here fails with NullPointerException on the first get().
   */
  private final GHModule module;

  private final Provider<SynchronizedValuesService> serviceProvider;

  public GHModule_ProvideSynchronizedValuesServiceFactory(GHModule module,
      Provider<SynchronizedValuesService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ISynchronizedValuesService get() {
    return provideSynchronizedValuesService(module, serviceProvider.get());
  }

  public static GHModule_ProvideSynchronizedValuesServiceFactory create(GHModule module,
      Provider<SynchronizedValuesService> serviceProvider) {
    return new GHModule_ProvideSynchronizedValuesServiceFactory(module, serviceProvider);
  }

  public static ISynchronizedValuesService provideSynchronizedValuesService(GHModule instance,
      SynchronizedValuesService service) {
    ISynchronizedValuesService provided = instance.provideSynchronizedValuesService(service);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
