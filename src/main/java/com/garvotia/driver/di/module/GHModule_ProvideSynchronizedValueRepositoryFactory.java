/*
 * Supplies ISynchronizedValueRepository by calling provideSynchronizedValueRepository on the
 * stored GHModule each time get() runs, with no other inputs, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.synchronizedValue.ISynchronizedValueRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideSynchronizedValueRepositoryFactory implements Provider<ISynchronizedValueRepository> {
  // The module is held for the factory's lifetime and used on each get(). Nothing is validated
  // when the factory is constructed.
  private final GHModule module;

  public GHModule_ProvideSynchronizedValueRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public ISynchronizedValueRepository get() {
    return provideSynchronizedValueRepository(module);
  }

  public static GHModule_ProvideSynchronizedValueRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideSynchronizedValueRepositoryFactory(module);
  }

  public static ISynchronizedValueRepository provideSynchronizedValueRepository(GHModule instance) {
    // A null return throws NullPointerException with this message. Every call reaches the module,
    // which decides whether an instance is reused.
    return Objects.requireNonNull(instance.provideSynchronizedValueRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
