/*
 * Builds FullscreenMessageCallbackRepository objects by storing a Context provider and a messages
 * repository provider, then pulling one value from each whenever get() is called. Unlike the
 * region and delivery factories, this one takes the Context first, which matches this repository's
 * constructor.
 */
package com.garvotia.data.callbackwrapper.contentful;

import android.content.Context;

import com.garvotia.data.repos.contentful.IFullscreenMessagesRepository;

import javax.inject.Provider;

public final class FullscreenMessageCallbackRepository_Factory implements Provider<FullscreenMessageCallbackRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<IFullscreenMessagesRepository> messageRepoProvider;

  public FullscreenMessageCallbackRepository_Factory(Provider<Context> contextProvider,
      Provider<IFullscreenMessagesRepository> messageRepoProvider) {
    this.contextProvider = contextProvider;
    this.messageRepoProvider = messageRepoProvider;
  }

  @Override
  public FullscreenMessageCallbackRepository get() {
    return newInstance(contextProvider.get(), messageRepoProvider.get());
  }

  public static FullscreenMessageCallbackRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<IFullscreenMessagesRepository> messageRepoProvider) {
    return new FullscreenMessageCallbackRepository_Factory(contextProvider, messageRepoProvider);
  }

  /**
   * Builds from values that are already resolved. The parameter order must follow the repository
   * constructor, with the context first.
   */
  public static FullscreenMessageCallbackRepository newInstance(Context context,
      IFullscreenMessagesRepository messageRepo) {
    return new FullscreenMessageCallbackRepository(context, messageRepo);
  }
}
