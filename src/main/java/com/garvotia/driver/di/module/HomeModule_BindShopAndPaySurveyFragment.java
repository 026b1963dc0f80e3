package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Binds the factory for the ShopAndPaySurveyFragment injector subcomponent. The private
 * constructor blocks instantiation and outside subclassing.
 */
public abstract class HomeModule_BindShopAndPaySurveyFragment {
  private HomeModule_BindShopAndPaySurveyFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ShopAndPaySurveyFragmentSubcomponent.Factory builder);

  public interface ShopAndPaySurveyFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
