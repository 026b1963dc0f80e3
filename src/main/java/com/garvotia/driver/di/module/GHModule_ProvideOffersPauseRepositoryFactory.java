/*
 * Supplies IOffersPauseRepository by calling provideOffersPauseRepository on the stored GHModule
 * each time get() runs, with no other inputs, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.pause.IOffersPauseRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideOffersPauseRepositoryFactory implements Provider<IOffersPauseRepository> {
  private final GHModule module;

  public GHModule_ProvideOffersPauseRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public IOffersPauseRepository get() {
    return provideOffersPauseRepository(module);
  }

  public static GHModule_ProvideOffersPauseRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideOffersPauseRepositoryFactory(module);
  }

  public static IOffersPauseRepository provideOffersPauseRepository(GHModule instance) {
    // Each call re-invokes the module, which decides whether instances are shared. A null return
    // throws NullPointerException with this message.
    return Objects.requireNonNull(instance.provideOffersPauseRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
