/*
 * Declares the Dagger subcomponent and factory that dagger.android uses to inject a
 * DriverCardNewCardRequestedFragment; it contains no logic.
 */
package com.garvotia.driver.settings.drivercard;

import dagger.android.AndroidInjector;

public abstract class DriverCardNewCardRequestedFragment_Module_ContributeInjector$driver_release {
  /** Injector subcomponent for {@link DriverCardNewCardRequestedFragment}. */
  public interface DriverCardNewCardRequestedFragmentSubcomponent extends AndroidInjector<DriverCardNewCardRequestedFragment> {
    public interface Factory extends AndroidInjector.Factory<DriverCardNewCardRequestedFragment> {}
  }
}
