/*
 * Supplies IPayRepository by calling provideOtherPayRepository on the stored GHModule each time
 * get() runs, and rejects a null result. The module is the only input.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.pay.IPayRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideOtherPayRepositoryFactory implements Provider<IPayRepository> {
  private final GHModule module;

  public GHModule_ProvideOtherPayRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public IPayRepository get() {
    return provideOtherPayRepository(module);
  }

  public static GHModule_ProvideOtherPayRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideOtherPayRepositoryFactory(module);
  }

  public static IPayRepository provideOtherPayRepository(GHModule instance) {
    // The module is called again on every get(), and a null return throws NullPointerException
    // carrying this message.
    return Objects.requireNonNull(instance.provideOtherPayRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
