/*
 * Fills the db and accountDb fields of a DriverDataProvider from two providers. Each injectMembers
 * call asks each provider for one value, the DriverDatabase first, and hands it to a static setter
 * that writes the field directly. Those fields must therefore be reachable from this package.
 */
package com.garvotia.data.provider;

import com.garvotia.data.AccountDatabase;
import com.garvotia.data.DriverDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverDataProvider_MembersInjector implements MembersInjector<DriverDataProvider> {
  private final Provider<DriverDatabase> dbProvider;

  private final Provider<AccountDatabase> accountDbProvider;

  public DriverDataProvider_MembersInjector(Provider<DriverDatabase> dbProvider,
      Provider<AccountDatabase> accountDbProvider) {
    this.dbProvider = dbProvider;
    this.accountDbProvider = accountDbProvider;
  }

  public static MembersInjector<DriverDataProvider> create(Provider<DriverDatabase> dbProvider,
      Provider<AccountDatabase> accountDbProvider) {
    return new DriverDataProvider_MembersInjector(dbProvider, accountDbProvider);
  }

  @Override
  public void injectMembers(DriverDataProvider instance) {
    injectDb(instance, dbProvider.get());
    injectAccountDb(instance, accountDbProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a DriverDatabase set the field without a
   * provider; it overwrites any earlier value.
   */
  public static void injectDb(DriverDataProvider instance, DriverDatabase db) {
    instance.db = db;
  }

  public static void injectAccountDb(DriverDataProvider instance, AccountDatabase accountDb) {
    instance.accountDb = accountDb;
  }
}
