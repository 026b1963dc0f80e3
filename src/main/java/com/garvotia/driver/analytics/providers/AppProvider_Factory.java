/*
 * Builds AppProvider objects for Dagger from two providers, one for an IDriverRepository and one
 * for a CoroutineDispatcher. Both are kept unresolved until get(), which obtains a repository and
 * a dispatcher and passes them, in that order, to newInstance() and on to the AppProvider
 * constructor.
 */
package com.garvotia.driver.analytics.providers;

import com.garvotia.data.dao.IDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppProvider_Factory implements Factory<AppProvider> {
  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<CoroutineDispatcher> coroutineContextProvider;

  public AppProvider_Factory(Provider<IDriverRepository> driverRepoProvider,
      Provider<CoroutineDispatcher> coroutineContextProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository provider is always queried before
   * the dispatcher provider.
   */
  @Override
  public AppProvider get() {
    return newInstance(driverRepoProvider.get(), coroutineContextProvider.get());
  }

  public static AppProvider_Factory create(Provider<IDriverRepository> driverRepoProvider,
      Provider<CoroutineDispatcher> coroutineContextProvider) {
    return new AppProvider_Factory(driverRepoProvider, coroutineContextProvider);
  }

  public static AppProvider newInstance(IDriverRepository driverRepo,
      CoroutineDispatcher coroutineContext) {
    return new AppProvider(driverRepo, coroutineContext);
  }
}
