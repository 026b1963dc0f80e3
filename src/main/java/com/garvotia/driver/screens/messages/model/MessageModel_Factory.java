/*
 * Builds MessageModel objects from an IFullscreenMessagesRepository supplied by a Provider. The
 * create method wraps the provider in a new factory, and get then passes the current repository to
 * newInstance.
 */
package com.garvotia.driver.screens.messages.model;

import com.garvotia.data.dao.IFullscreenMessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final Provider<IFullscreenMessagesRepository> messageRepoProvider;

  public MessageModel_Factory(Provider<IFullscreenMessagesRepository> messageRepoProvider) {
    this.messageRepoProvider = messageRepoProvider;
  }

  @Override
  public MessageModel get() {
    // Asks the provider each time, so every model gets whatever repository the provider returns at
    // that moment.
    return newInstance(messageRepoProvider.get());
  }

  public static MessageModel_Factory create(
      Provider<IFullscreenMessagesRepository> messageRepoProvider) {
    return new MessageModel_Factory(messageRepoProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static MessageModel newInstance(IFullscreenMessagesRepository messageRepo) {
    return new MessageModel(messageRepo);
  }
}
