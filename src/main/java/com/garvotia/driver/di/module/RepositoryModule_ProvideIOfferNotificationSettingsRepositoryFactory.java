/*
 * Binds the offer notification settings interface from the domain package to its data-package
 * implementation through RepositoryModule. get() obtains an OfferNotificationSettingsRepository
 * from repositoryProvider and passes it to the static provide method, which returns what the
 * module returns once it is confirmed non-null. The factory stores only the module and the
 * provider, so each get() reruns the module method.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.neon.account.screens.offerNotificationSettings.data.OfferNotificationSettingsRepository;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideIOfferNotificationSettingsRepositoryFactory implements Factory<IOfferNotificationSettingsRepository> {
  private final RepositoryModule module;

  private final Provider<OfferNotificationSettingsRepository> repositoryProvider;

  public RepositoryModule_ProvideIOfferNotificationSettingsRepositoryFactory(
      RepositoryModule module,
      Provider<OfferNotificationSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IOfferNotificationSettingsRepository get() {
    // Whether callers share one settings repository depends on repositoryProvider and the module
    // method, since nothing is cached here.
    return provideIOfferNotificationSettingsRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideIOfferNotificationSettingsRepositoryFactory create(
      RepositoryModule module,
      Provider<OfferNotificationSettingsRepository> repositoryProvider) {
    return new RepositoryModule_ProvideIOfferNotificationSettingsRepositoryFactory(module, repositoryProvider);
  }

  public static IOfferNotificationSettingsRepository provideIOfferNotificationSettingsRepository(
      RepositoryModule module, OfferNotificationSettingsRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideIOfferNotificationSettingsRepository(repository));
  }
}
