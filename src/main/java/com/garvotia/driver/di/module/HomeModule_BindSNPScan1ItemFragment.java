/*
 * Pairs an AndroidInjector subcomponent for SNPScan1ItemFragment, whose Factory builds an injector
 * for an instance, with an abstract method that exposes that Factory as AndroidInjector.Factory.
 * The class cannot be instantiated.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class HomeModule_BindSNPScan1ItemFragment {
  private HomeModule_BindSNPScan1ItemFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SNPScan1ItemFragmentSubcomponent.Factory builder);

  public interface SNPScan1ItemFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
