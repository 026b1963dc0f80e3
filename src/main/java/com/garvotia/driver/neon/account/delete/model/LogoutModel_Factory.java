/*
 * Builds LogoutModel objects from three providers: a logout helper, a driver repository and an
 * account-deletion analytics helper. get pulls one value from each provider in that order and
 * passes them to newInstance. newInstance calls the LogoutModel constructor with the same argument
 * order. create and the public constructor are two equivalent ways to build the factory.
 */
package com.garvotia.driver.neon.account.delete.model;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.AccountDeletionAnalyticsHelper;
import com.garvotia.driver.helpers.LogoutHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutModel_Factory implements Factory<LogoutModel> {
  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<AccountDeletionAnalyticsHelper> analyticsProvider;

  public LogoutModel_Factory(Provider<LogoutHelper> logoutHelperProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<AccountDeletionAnalyticsHelper> analyticsProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LogoutModel get() {
    // The arguments must follow the constructor's parameter order; because the three types differ,
    // a swapped argument would fail to compile rather than misbehave.
    return newInstance(logoutHelperProvider.get(), driverRepoProvider.get(), analyticsProvider.get());
  }

  public static LogoutModel_Factory create(Provider<LogoutHelper> logoutHelperProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<AccountDeletionAnalyticsHelper> analyticsProvider) {
    return new LogoutModel_Factory(logoutHelperProvider, driverRepoProvider, analyticsProvider);
  }

  public static LogoutModel newInstance(LogoutHelper logoutHelper,
      IDriverRepository driverRepo, AccountDeletionAnalyticsHelper analytics) {
    return new LogoutModel(logoutHelper, driverRepo, analytics);
  }
}
