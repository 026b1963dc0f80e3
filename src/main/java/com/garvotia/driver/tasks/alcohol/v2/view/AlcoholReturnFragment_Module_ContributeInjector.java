/*
 * Declares a Dagger Android subcomponent with a Factory for AlcoholReturnFragment, and an abstract
 * method that returns that factory as a wildcard AndroidInjector.Factory.
 */
package com.garvotia.driver.tasks.alcohol.v2.view;

import dagger.android.AndroidInjector;

public abstract class AlcoholReturnFragment_Module_ContributeInjector {
  private AlcoholReturnFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AlcoholReturnFragmentSubcomponent.Factory factory);

  public interface AlcoholReturnFragmentSubcomponent extends AndroidInjector<AlcoholReturnFragment> {
    public interface Factory extends AndroidInjector.Factory<AlcoholReturnFragment> {}
  }
}
