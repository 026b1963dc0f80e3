/*
 * Pairs an AndroidInjector subcomponent for PetsmartLoyaltyCodeFragment, whose Factory builds an
 * injector for an instance, with an abstract method that exposes that Factory as
 * AndroidInjector.Factory. The class cannot be instantiated.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class HomeModule_BindPetsmartLoyaltyCodeFragment {
  private HomeModule_BindPetsmartLoyaltyCodeFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(PetsmartLoyaltyCodeFragmentSubcomponent.Factory builder);

  public interface PetsmartLoyaltyCodeFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
