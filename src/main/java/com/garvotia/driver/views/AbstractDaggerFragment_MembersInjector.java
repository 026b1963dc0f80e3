/*
 * Fills the injectable fields of an existing AbstractDaggerFragment for Dagger. injectMembers
 * first hands the fragment its DispatchingAndroidInjector through DaggerFragment_MembersInjector,
 * then sets its messageRepository field from the second provider, so both dependencies are
 * resolved afresh on each call. The static injectMessageRepository lets other injectors assign
 * that one field directly.
 */
package com.garvotia.driver.views;

import com.garvotia.data.callbackwrapper.contentful.IFullscreenMessageCallbackRepository;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbstractDaggerFragment_MembersInjector implements MembersInjector<AbstractDaggerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<IFullscreenMessageCallbackRepository> messageRepositoryProvider;

  public AbstractDaggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFullscreenMessageCallbackRepository> messageRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  public static MembersInjector<AbstractDaggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFullscreenMessageCallbackRepository> messageRepositoryProvider) {
    return new AbstractDaggerFragment_MembersInjector(androidInjectorProvider, messageRepositoryProvider);
  }

  @Override
  public void injectMembers(AbstractDaggerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
  }

  public static void injectMessageRepository(AbstractDaggerFragment instance,
      IFullscreenMessageCallbackRepository messageRepository) {
    // Plain field assignment, so messageRepository has to be accessible from this package; there
    // is no null check, so a null argument is stored as is.
    instance.messageRepository = messageRepository;
  }
}
