package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Binds the factory for the ShopAndPayPickupTaskDetailsFragment injector subcomponent. The private
 * constructor blocks instantiation and outside subclassing.
 */
public abstract class HomeModule_BindShopAndPayPickupTaskDetailsFragment {
  private HomeModule_BindShopAndPayPickupTaskDetailsFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ShopAndPayPickupTaskDetailsFragmentSubcomponent.Factory builder);

  public interface ShopAndPayPickupTaskDetailsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
