/*
 * Gives a MessageFragment its MessageModel. When Dagger injects the fragment through
 * injectMembers, the model from the stored Provider is written into the fragment's viewModel
 * field.
 */
package com.garvotia.driver.screens.messages.view;

import com.garvotia.driver.screens.messages.model.MessageModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessageModel> viewModelProvider;

  public MessageFragment_MembersInjector(Provider<MessageModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<MessageModel> viewModelProvider) {
    return new MessageFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // One provider lookup per injection, then a direct field write by injectViewModel.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A null fragment here throws NullPointerException on the field write.
   */
  public static void injectViewModel(MessageFragment instance, MessageModel viewModel) {
    instance.viewModel = viewModel;
  }
}
