/*
 * Declares an AndroidInjector subcomponent for CancellationReasonMissingOrderFragment, with a
 * Factory that builds an injector for an instance. An abstract method exposes that Factory as a
 * plain AndroidInjector.Factory, and the private constructor blocks instantiation.
 */
package com.garvotia.driver.di.module;

import dagger.android.AndroidInjector;

public abstract class HomeModule_BindCancellationReasonMissingOrderFragment {
  private HomeModule_BindCancellationReasonMissingOrderFragment() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(CancellationReasonMissingOrderFragmentSubcomponent.Factory builder);

  public interface CancellationReasonMissingOrderFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
