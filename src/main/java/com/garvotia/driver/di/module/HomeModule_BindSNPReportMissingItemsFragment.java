package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * Binds the factory for the SNPReportMissingItemsFragment injector subcomponent. The private
 * constructor blocks instantiation and outside subclassing.
 */
public abstract class HomeModule_BindSNPReportMissingItemsFragment {
  private HomeModule_BindSNPReportMissingItemsFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SNPReportMissingItemsFragmentSubcomponent.Factory builder);

  public interface SNPReportMissingItemsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
