/*
 * Supplies an IFullscreenMessagesRepository by calling
 * provideContentfulFullscreenMessagesRepository on the held GHModule. get() and the static method
 * share that one path, and requireNonNull stops a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.contentful.IFullscreenMessagesRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * No caching happens in this class: each get() asks the module again, so whether callers share one
 * repository depends on what the module returns.
 */
public final class GHModule_ProvideContentfulFullscreenMessagesRepositoryFactory implements Provider<IFullscreenMessagesRepository> {
  private final GHModule module;

  public GHModule_ProvideContentfulFullscreenMessagesRepositoryFactory(GHModule module) {
    this.module = module;
  }

  public static GHModule_ProvideContentfulFullscreenMessagesRepositoryFactory create(
      GHModule module) {
    return new GHModule_ProvideContentfulFullscreenMessagesRepositoryFactory(module);
  }

  public static IFullscreenMessagesRepository provideContentfulFullscreenMessagesRepository(
      GHModule module) {
    return Objects.requireNonNull(module.provideContentfulFullscreenMessagesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IFullscreenMessagesRepository get() {
    return provideContentfulFullscreenMessagesRepository(module);
  }
}
