/*
 * Declares the subcomponent, and its factory, that dagger.android uses to inject
 * AutoAcceptBannerFragment. It also declares an abstract method that binds that factory as an
 * AndroidInjector.Factory.
 */
package com.garvotia.driver.autoaccept;

import dagger.android.AndroidInjector;

/**
 * Module methods for the {@link AutoAcceptBannerFragment} injector.
 */
public abstract class AutoAcceptBannerFragment_Module_ContributeInjector {
  /**
   * The private constructor keeps this class from being created or subclassed elsewhere.
   */
  private AutoAcceptBannerFragment_Module_ContributeInjector() {}

  public interface AutoAcceptBannerFragmentSubcomponent extends AndroidInjector<AutoAcceptBannerFragment> {
    interface Factory extends AndroidInjector.Factory<AutoAcceptBannerFragment> {}
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoAcceptBannerFragmentSubcomponent.Factory builder);

}
