package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial.SNPQRCodeInterstitialFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindSNPQRCodeInterstitialFragment {
  private HomeModule_BindSNPQRCodeInterstitialFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SNPQRCodeInterstitialFragmentSubcomponent.Factory builder);

  public interface SNPQRCodeInterstitialFragmentSubcomponent extends AndroidInjector<SNPQRCodeInterstitialFragment> {
    @Override
    void inject(SNPQRCodeInterstitialFragment instance);

    interface Factory extends AndroidInjector.Factory<SNPQRCodeInterstitialFragment> {
      @Override
      AndroidInjector<SNPQRCodeInterstitialFragment> create(SNPQRCodeInterstitialFragment instance);
    }
  }
}
