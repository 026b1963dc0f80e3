/*
 * Declares a subcomponent injecting SNPBarcodeScannerFragment and its factory, exposed through an
 * abstract method returning the raw AndroidInjector.Factory.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerFragment;
import dagger.android.AndroidInjector;

public abstract class HomeModule_BindBarcodeScannerFragment {
  /**
   * Private constructor: no instance of this holder class can be created.
   */
  private HomeModule_BindBarcodeScannerFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      SNPBarcodeScannerFragmentSubcomponent.Factory builder);

  public interface SNPBarcodeScannerFragmentSubcomponent extends AndroidInjector<SNPBarcodeScannerFragment> {
    @Override
    void inject(SNPBarcodeScannerFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPBarcodeScannerFragment> {
      @Override
      AndroidInjector<SNPBarcodeScannerFragment> create(SNPBarcodeScannerFragment instance);
    }
  }
}
