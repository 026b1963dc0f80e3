package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class DialogsModule_BindInterstialDialog {
  private DialogsModule_BindInterstialDialog() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullscreenMessageDialogSubcomponent.Factory builder);

  public interface FullscreenMessageDialogSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
