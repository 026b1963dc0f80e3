/*
 * Pairs an AndroidInjector subcomponent for SNPLoyaltyNumberFragment, whose Factory builds an
 * injector for an instance, with an abstract method that exposes that Factory as
 * AndroidInjector.Factory. The class has no instances.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class HomeModule_BindSNPLoyaltyNumberFragment {
  private HomeModule_BindSNPLoyaltyNumberFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SNPLoyaltyNumberFragmentSubcomponent.Factory builder);

  public interface SNPLoyaltyNumberFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
