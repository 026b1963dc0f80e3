/*
 * Supplies an IOnboardingApplicantRepository that RepositoryModule builds from the DriverDatabase.
 * The constructor and create() only keep the module and the database provider. get() fetches the
 * database at call time and passes it to the static helper, which asks the module for the
 * repository. The helper can also be called directly with a database the caller already holds.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.data.DriverDatabase;
import com.garvotia.data.dao.IOnboardingApplicantRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIOnboardingApplicantRepositoryFactory implements Factory<IOnboardingApplicantRepository> {
  private final RepositoryModule module;

  private final Provider<DriverDatabase> dbProvider;

  public RepositoryModule_ProvideIOnboardingApplicantRepositoryFactory(RepositoryModule module,
      Provider<DriverDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IOnboardingApplicantRepository get() {
    return provideIOnboardingApplicantRepository(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideIOnboardingApplicantRepositoryFactory create(
      RepositoryModule module, Provider<DriverDatabase> dbProvider) {
    return new RepositoryModule_ProvideIOnboardingApplicantRepositoryFactory(module, dbProvider);
  }

  public static IOnboardingApplicantRepository provideIOnboardingApplicantRepository(
      RepositoryModule instance, DriverDatabase db) {
    IOnboardingApplicantRepository repository = instance.provideIOnboardingApplicantRepository(db);
    // A null from the module fails here as a NullPointerException, not later where the repository
    // is used.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
