/*
 * Supplies ILearningPathRepository by calling provideLearningPathRepository on the stored GHModule
 * on each get(), with no other dependencies, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import com.garvotia.data.repos.contentful.ILearningPathRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GHModule_ProvideLearningPathRepositoryFactory implements Provider<ILearningPathRepository> {
  private final GHModule module;

  public GHModule_ProvideLearningPathRepositoryFactory(GHModule module) {
    this.module = module;
  }

  @Override
  public ILearningPathRepository get() {
    return provideLearningPathRepository(module);
  }

  public static GHModule_ProvideLearningPathRepositoryFactory create(GHModule module) {
    return new GHModule_ProvideLearningPathRepositoryFactory(module);
  }

  public static ILearningPathRepository provideLearningPathRepository(GHModule instance) {
    // Throws NullPointerException with this message when the module returns null. Each call goes
    // back to the module, which alone decides whether an instance is reused.
    return Objects.requireNonNull(instance.provideLearningPathRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
