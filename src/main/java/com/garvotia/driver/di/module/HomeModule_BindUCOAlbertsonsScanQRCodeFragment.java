package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode.UCOAlbertsonsScanQRCodeFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOAlbertsonsScanQRCodeFragment {
  private HomeModule_BindUCOAlbertsonsScanQRCodeFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOAlbertsonsScanQRCodeFragmentSubcomponent.Factory builder);

  public interface UCOAlbertsonsScanQRCodeFragmentSubcomponent extends AndroidInjector<UCOAlbertsonsScanQRCodeFragment> {
    @Override
    void inject(UCOAlbertsonsScanQRCodeFragment instance);

    interface Factory extends AndroidInjector.Factory<UCOAlbertsonsScanQRCodeFragment> {
      @Override
      AndroidInjector<UCOAlbertsonsScanQRCodeFragment> create(UCOAlbertsonsScanQRCodeFragment instance);
    }
  }
}
