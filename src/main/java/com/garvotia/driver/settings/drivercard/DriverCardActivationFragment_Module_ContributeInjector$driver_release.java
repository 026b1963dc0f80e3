/*
 * Declares the Dagger subcomponent and factory that dagger.android uses to inject a
 * DriverCardActivationFragment; it holds no logic.
 */
package com.garvotia.driver.settings.drivercard;

import dagger.android.AndroidInjector;

public abstract class DriverCardActivationFragment_Module_ContributeInjector$driver_release {
  /** Injector subcomponent for {@link DriverCardActivationFragment}. */
  public interface DriverCardActivationFragmentSubcomponent extends AndroidInjector<DriverCardActivationFragment> {
    public interface Factory extends AndroidInjector.Factory<DriverCardActivationFragment> {}
  }
}
