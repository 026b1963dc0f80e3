package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

/**
 * The private constructor prevents instances. The class exists only to declare the binding and the
 * subcomponent.
 */
public abstract class HomeModule_BindAlcoholLicenseListFragment {
  private HomeModule_BindAlcoholLicenseListFragment() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AlcoholLicenseListFragmentSubcomponent.Factory builder);

  /**
   * The raw inject(Object) signature accepts any object, with no compile-time type restriction.
   */
  public interface AlcoholLicenseListFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
