package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindSNPContactDinerFragment {
  private HomeModule_BindSNPContactDinerFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPContactDinerFragmentSubcomponent.Factory builder);

  public interface SNPContactDinerFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
