/*
 * Builds FullScreenContentProcessor for Dagger from a single IFullscreenMessagesRepository
 * provider, which is resolved only when get() runs and passed through newInstance to the
 * processor's constructor.
 */
package com.garvotia.services.domain.contentful;

import com.garvotia.data.dao.IFullscreenMessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullScreenContentProcessor_Factory implements Factory<FullScreenContentProcessor> {
  private final Provider<IFullscreenMessagesRepository> repositoryProvider;

  public FullScreenContentProcessor_Factory(
      Provider<IFullscreenMessagesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FullScreenContentProcessor get() {
    // Every call constructs a new processor; whether it shares a repository with other objects
    // depends only on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static FullScreenContentProcessor_Factory create(
      Provider<IFullscreenMessagesRepository> repositoryProvider) {
    return new FullScreenContentProcessor_Factory(repositoryProvider);
  }

  public static FullScreenContentProcessor newInstance(
      IFullscreenMessagesRepository repository) {
    return new FullScreenContentProcessor(repository);
  }
}
