package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindExtraPerksFragment {
  private AccountModule_BindExtraPerksFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExtraPerksFragmentSubcomponent.Factory builder);

  public interface ExtraPerksFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
