package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * The private constructor stops instantiation; the class only carries the subcomponent types.
 */
public abstract class ServicesModule_BindTurboTaxService {
  private ServicesModule_BindTurboTaxService() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      TurboTaxServiceSubcomponent.Factory builder);

  public interface TurboTaxServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * create accepts any Object, with no compile-time check on its type.
     */
    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
