package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindTestOfferV2Fragment {
  private AccountModule_BindTestOfferV2Fragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TestOfferV2FragmentSubcomponent.Factory builder);

  public interface TestOfferV2FragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
