package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindEditPhotoFragment {
  private AccountModule_BindEditPhotoFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditPhotoFragmentSubcomponent.Factory builder);

  public interface EditPhotoFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
