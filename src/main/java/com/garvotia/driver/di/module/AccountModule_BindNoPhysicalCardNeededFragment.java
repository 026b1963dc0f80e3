package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindNoPhysicalCardNeededFragment {
  private AccountModule_BindNoPhysicalCardNeededFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoPhysicalCardNeededFragmentSubcomponent.Factory builder);

  public interface NoPhysicalCardNeededFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
