/*
 * Declares a Dagger Android subcomponent with a Factory for AlcoholSuccessFragment, and an
 * abstract method that returns that factory as a wildcard AndroidInjector.Factory.
 */
package com.garvotia.driver.tasks.alcohol.v2.view;

import dagger.android.AndroidInjector;

public abstract class AlcoholSuccessFragment_Module_ContributeInjector {
  private AlcoholSuccessFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AlcoholSuccessFragmentSubcomponent.Factory factory);

  public interface AlcoholSuccessFragmentSubcomponent extends AndroidInjector<AlcoholSuccessFragment> {
    public interface Factory extends AndroidInjector.Factory<AlcoholSuccessFragment> {}
  }
}
