package com.garvotia.driver.di.module.fragment_activities;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class MessagesModule_BindGeneralTemplateFragment {
  private MessagesModule_BindGeneralTemplateFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GeneralTemplateFragmentSubcomponent.Factory builder);

  public interface GeneralTemplateFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
