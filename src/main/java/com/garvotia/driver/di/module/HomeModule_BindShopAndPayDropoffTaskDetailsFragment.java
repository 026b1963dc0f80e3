package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Binds the factory for the ShopAndPayDropoffTaskDetailsFragment injector subcomponent. The private
 * constructor blocks instantiation and outside subclassing.
 */
public abstract class HomeModule_BindShopAndPayDropoffTaskDetailsFragment {
  private HomeModule_BindShopAndPayDropoffTaskDetailsFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ShopAndPayDropoffTaskDetailsFragmentSubcomponent.Factory builder);

  public interface ShopAndPayDropoffTaskDetailsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
