/*
 * Declares the SNPFinishingCheckoutFragment AndroidInjector subcomponent, whose Factory builds an
 * injector for an instance. An abstract method exposes that Factory as a plain
 * AndroidInjector.Factory, and the private constructor blocks instantiation.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class HomeModule_BindSNPFinishingCheckoutFragment {
  private HomeModule_BindSNPFinishingCheckoutFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SNPFinishingCheckoutFragmentSubcomponent.Factory builder);

  public interface SNPFinishingCheckoutFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
