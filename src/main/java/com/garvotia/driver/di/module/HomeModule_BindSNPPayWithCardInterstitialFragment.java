/*
 * Declares the SNPPayWithCardInterstitialFragment AndroidInjector subcomponent and its Factory,
 * which creates an injector for an instance. An abstract method exposes that Factory as a plain
 * AndroidInjector.Factory, and the private constructor forbids instances.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class HomeModule_BindSNPPayWithCardInterstitialFragment {
  private HomeModule_BindSNPPayWithCardInterstitialFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(SNPPayWithCardInterstitialFragmentSubcomponent.Factory builder);

  public interface SNPPayWithCardInterstitialFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
