/*
 * Declares a Dagger Android subcomponent with a Factory for AlcoholIntroFragment, and an abstract
 * method that returns that factory as a wildcard AndroidInjector.Factory.
 */
package com.garvotia.driver.tasks.alcohol.v2.view;

import dagger.android.AndroidInjector;

public abstract class AlcoholIntroFragment_Module_ContributeInjector {
  private AlcoholIntroFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(AlcoholIntroFragmentSubcomponent.Factory factory);

  public interface AlcoholIntroFragmentSubcomponent extends AndroidInjector<AlcoholIntroFragment> {
    public interface Factory extends AndroidInjector.Factory<AlcoholIntroFragment> {}
  }
}
