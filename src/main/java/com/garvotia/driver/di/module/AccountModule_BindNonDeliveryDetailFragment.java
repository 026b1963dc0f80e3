package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class AccountModule_BindNonDeliveryDetailFragment {
  private AccountModule_BindNonDeliveryDetailFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NonDeliveryDetailFragmentSubcomponent.Factory builder);

  public interface NonDeliveryDetailFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
