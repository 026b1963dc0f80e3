package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindTestOfferFragment {
  private AccountModule_BindTestOfferFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TestOfferFragmentSubcomponent.Factory builder);

  public interface TestOfferFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
