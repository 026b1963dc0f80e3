/*
 * Declares the subcomponent and factory through which Dagger Android builds the injector for
 * LandingActivity.
 */
package com.garvotia.driver.startup;

import dagger.android.AndroidInjector;

public abstract class LandingActivity_Module_ContributeInjector {
  public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
    public interface Factory extends AndroidInjector.Factory<LandingActivity> {}
  }
}
