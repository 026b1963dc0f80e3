/*
 * Declares the SNPScanRemainingItemsFragment AndroidInjector subcomponent, whose Factory creates
 * an injector for an instance. An abstract method exposes that Factory as a plain
 * AndroidInjector.Factory, and the private constructor blocks instantiation.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class HomeModule_BindSNPScanRemainingItemsFragment {
  private HomeModule_BindSNPScanRemainingItemsFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SNPScanRemainingItemsFragmentSubcomponent.Factory builder);

  public interface SNPScanRemainingItemsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
