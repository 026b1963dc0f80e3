package com.garvotia.driver.di.module.fragment_activities;

import com.garvotia.driver.screens.messages.view.MessageFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class MessagesModule_BindMessageFragment {
  private MessagesModule_BindMessageFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageFragmentSubcomponent.Factory builder);

  public interface MessageFragmentSubcomponent extends AndroidInjector<MessageFragment> {
    @Override
    void inject(MessageFragment instance);

    interface Factory extends AndroidInjector.Factory<MessageFragment> {
      @Override
      AndroidInjector<MessageFragment> create(MessageFragment instance);
    }
  }
}
