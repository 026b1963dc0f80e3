package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * This module is metadata for Dagger to know how to bind and provide dependencies for scopes to be
 * attached to the Android framework. Use this module to bind dependencies that are only
 * available in a specific scope.
 */
public abstract class AccountModule_BindTaxFormInformationFragment {

  /**
   * The private constructor keeps this class from being instantiated or subclassed outside it;
   * Dagger only reads its declarations.
   */
  private AccountModule_BindTaxFormInformationFragment() {
    //Do not instantiate, Dagger only.
  }

  /**
   * Dagger binds this subcomponent factory as the injector factory, so the framework can build an
   * injector for this fragment on demand.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaxFormInformationFragmentSubcomponent.Factory builder
  );

  /**
   * This subcomponent is separate from the V2 one, so bindings scoped here are never shared with
   * the V2 fragment.
   */
  public interface TaxFormInformationFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(Object instance);
    }
  }
}
