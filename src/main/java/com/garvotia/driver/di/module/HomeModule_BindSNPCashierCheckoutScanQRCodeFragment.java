/*
 * Declares the SNPCashierCheckoutScanQrCodeFragment AndroidInjector subcomponent and its Factory,
 * which creates an injector for an instance. An abstract method exposes that Factory as a plain
 * AndroidInjector.Factory, and a private constructor prevents instances.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class HomeModule_BindSNPCashierCheckoutScanQRCodeFragment {
  private HomeModule_BindSNPCashierCheckoutScanQRCodeFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SNPCashierCheckoutScanQrCodeFragmentSubcomponent.Factory builder);

  public interface SNPCashierCheckoutScanQrCodeFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
