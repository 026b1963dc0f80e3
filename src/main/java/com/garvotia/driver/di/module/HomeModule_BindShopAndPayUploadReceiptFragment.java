package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Binds the factory for the ShopAndPayUploadReceiptFragment injector subcomponent. The private
 * constructor blocks instantiation and outside subclassing.
 */
public abstract class HomeModule_BindShopAndPayUploadReceiptFragment {
  private HomeModule_BindShopAndPayUploadReceiptFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ShopAndPayUploadReceiptFragmentSubcomponent.Factory builder);

  public interface ShopAndPayUploadReceiptFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
