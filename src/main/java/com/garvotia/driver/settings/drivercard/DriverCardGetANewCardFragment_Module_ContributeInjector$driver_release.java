/*
 * Declares the Dagger subcomponent and factory that dagger.android uses to inject a
 * DriverCardGetANewCardFragment; it contains no logic.
 */
package com.garvotia.driver.settings.drivercard;

import dagger.android.AndroidInjector;

public abstract class DriverCardGetANewCardFragment_Module_ContributeInjector$driver_release {
  /** Injector subcomponent for {@link DriverCardGetANewCardFragment}. */
  public interface DriverCardGetANewCardFragmentSubcomponent extends AndroidInjector<DriverCardGetANewCardFragment> {
    public interface Factory extends AndroidInjector.Factory<DriverCardGetANewCardFragment> {}
  }
}
