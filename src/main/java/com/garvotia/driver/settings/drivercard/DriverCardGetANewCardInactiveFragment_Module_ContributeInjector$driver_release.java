/*
 * Declares the Dagger subcomponent and factory that dagger.android uses to inject a
 * DriverCardGetANewCardInactiveFragment; it contains no logic.
 */
package com.garvotia.driver.settings.drivercard;

import dagger.android.AndroidInjector;

public abstract class DriverCardGetANewCardInactiveFragment_Module_ContributeInjector$driver_release {
  /** Injector subcomponent for {@link DriverCardGetANewCardInactiveFragment}. */
  public interface DriverCardGetANewCardInactiveFragmentSubcomponent extends AndroidInjector<DriverCardGetANewCardInactiveFragment> {
    public interface Factory extends AndroidInjector.Factory<DriverCardGetANewCardInactiveFragment> {}
  }
}
