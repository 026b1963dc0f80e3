/*
 * Declares the injection wiring for AlcoholSuccessFragment. It has a subcomponent that injects one
 * fragment, a factory that creates that subcomponent for a given instance, and an abstract binding
 * that exposes the factory as a generic AndroidInjector.Factory.
 */
package com.garvotia.driver.tasks.alcohol.success.view;

import dagger.android.AndroidInjector;

public abstract class AlcoholSuccessFragment_Module_ContributeInjector {
  /**
   * The private constructor keeps the class from being instantiated.
   */
  private AlcoholSuccessFragment_Module_ContributeInjector() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlcoholSuccessFragmentSubcomponent.Factory factory);

  public interface AlcoholSuccessFragmentSubcomponent extends AndroidInjector<AlcoholSuccessFragment> {
    @Override
    void inject(AlcoholSuccessFragment instance);

    interface Factory extends AndroidInjector.Factory<AlcoholSuccessFragment> {
      @Override
      AndroidInjector<AlcoholSuccessFragment> create(AlcoholSuccessFragment instance);
    }
  }
}
