/*
 * Pairs an AndroidInjector subcomponent, whose Factory builds an injector for a given instance,
 * with an abstract method that exposes that Factory as a plain AndroidInjector.Factory. The
 * private constructor blocks instantiation.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class AccountModule_BindDigitalWalletTestFragment {
  private AccountModule_BindDigitalWalletTestFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DigitalWalletTestFragmentSubcomponent.Factory builder);

  public interface DigitalWalletTestFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
