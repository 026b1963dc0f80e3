/*
 * Pairs an AndroidInjector subcomponent for SNPSelfCheckoutScanQRCodeFragment, whose Factory
 * builds an injector for an instance, with an abstract method that exposes that Factory as
 * AndroidInjector.Factory. The private constructor forbids instances.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class HomeModule_BindSNPSelfCheckoutScanQRCodeFragment {
  private HomeModule_BindSNPSelfCheckoutScanQRCodeFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SNPSelfCheckoutScanQRCodeFragmentSubcomponent.Factory builder);

  public interface SNPSelfCheckoutScanQRCodeFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
