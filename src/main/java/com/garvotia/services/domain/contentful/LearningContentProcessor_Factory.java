/*
 * Wraps the ILearningPathRepository provider so that each get resolves the repository and
 * constructs a new LearningContentProcessor with it through newInstance. create and the
 * constructor only store the provider.
 */
package com.garvotia.services.domain.contentful;

import com.garvotia.data.repos.contentful.ILearningPathRepository;

import javax.inject.Provider;

public final class LearningContentProcessor_Factory implements Provider<LearningContentProcessor> {
  private final Provider<ILearningPathRepository> pathRepoProvider;

  public LearningContentProcessor_Factory(Provider<ILearningPathRepository> pathRepoProvider) {
    this.pathRepoProvider = pathRepoProvider;
  }

  public static LearningContentProcessor_Factory create(
      Provider<ILearningPathRepository> pathRepoProvider) {
    return new LearningContentProcessor_Factory(pathRepoProvider);
  }

  @Override
  @SuppressWarnings("Guava")
  public LearningContentProcessor get() {
    // The repository is looked up at call time, not when the factory is built.
    LearningContentProcessor instance = newInstance(pathRepoProvider.get());
    return instance;
  }

  @SuppressWarnings("Guava")
  public static LearningContentProcessor newInstance(ILearningPathRepository pathRepo) {
    return new LearningContentProcessor(pathRepo);
  }
}
