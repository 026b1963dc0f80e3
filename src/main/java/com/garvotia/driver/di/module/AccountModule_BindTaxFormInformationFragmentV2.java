package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * This module is metadata for Dagger to know how to bind and provide dependencies for scopes to be
 * attached to the Android framework. Use this module to bind dependencies that are only
 * available in a specific scope.
 */
public abstract class AccountModule_BindTaxFormInformationFragmentV2 {

  /**
   * The private constructor keeps this class from being instantiated or subclassed outside it;
   * Dagger only reads its declarations.
   */
  private AccountModule_BindTaxFormInformationFragmentV2() {
    //Do not instantiate, Dagger only.
  }

  /**
   * Dagger binds this subcomponent factory as the injector factory for the V2 fragment, separate
   * from the one for the non-V2 fragment.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaxFormInformationFragmentV2Subcomponent.Factory builder
  );

  /**
   * Typed on Object, so inject accepts any instance and nothing at compile time ties it to the V2
   * fragment.
   */
  public interface TaxFormInformationFragmentV2Subcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
