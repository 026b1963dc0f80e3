/*
 * Pairs an AndroidInjector subcomponent for SNPCheckoutStepsFragment, whose Factory creates an
 * injector for an instance, with an abstract method that exposes that Factory as
 * AndroidInjector.Factory. The class cannot be instantiated.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class HomeModule_BindSNPCheckoutStepsFragment {
  private HomeModule_BindSNPCheckoutStepsFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SNPCheckoutStepsFragmentSubcomponent.Factory builder);

  public interface SNPCheckoutStepsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
