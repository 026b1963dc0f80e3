package com.garvotia.driver.di.module;

import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems.UCOAlbertsonsScanRemainingItemsFragment;
import dagger.android.AndroidInjector;

/**
 * Holds only a binding declaration. The private constructor blocks subclassing and instances.
 */
public abstract class HomeModule_BindUCOAlbertsonsScanRemainingItemsFragment {
  private HomeModule_BindUCOAlbertsonsScanRemainingItemsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UCOAlbertsonsScanRemainingItemsFragmentSubcomponent.Factory builder);

  public interface UCOAlbertsonsScanRemainingItemsFragmentSubcomponent extends AndroidInjector<UCOAlbertsonsScanRemainingItemsFragment> {
    @Override
    void inject(UCOAlbertsonsScanRemainingItemsFragment instance);

    interface Factory extends AndroidInjector.Factory<UCOAlbertsonsScanRemainingItemsFragment> {
      @Override
      AndroidInjector<UCOAlbertsonsScanRemainingItemsFragment> create(UCOAlbertsonsScanRemainingItemsFragment instance);
    }
  }
}
