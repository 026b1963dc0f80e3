package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Binds the factory for the DriverDataProvider injector subcomponent. The private
 * constructor blocks instantiation and outside subclassing.
 */
public abstract class ProvidersModule_ContributesDriverDataProvider {
  private ProvidersModule_ContributesDriverDataProvider() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(DriverDataProviderSubcomponent.Factory builder);

  public interface DriverDataProviderSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
