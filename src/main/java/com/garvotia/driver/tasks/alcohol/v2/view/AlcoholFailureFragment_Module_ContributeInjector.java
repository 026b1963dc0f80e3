/*
 * Declares a Dagger Android subcomponent whose Factory makes injectors for AlcoholFailureFragment,
 * and an abstract method that returns that factory as a wildcard AndroidInjector.Factory.
 */
package com.garvotia.driver.tasks.alcohol.v2.view;

import dagger.android.AndroidInjector;

public abstract class AlcoholFailureFragment_Module_ContributeInjector {
  private AlcoholFailureFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AlcoholFailureFragmentSubcomponent.Factory factory);

  public interface AlcoholFailureFragmentSubcomponent extends AndroidInjector<AlcoholFailureFragment> {
    public interface Factory extends AndroidInjector.Factory<AlcoholFailureFragment> {}
  }
}
