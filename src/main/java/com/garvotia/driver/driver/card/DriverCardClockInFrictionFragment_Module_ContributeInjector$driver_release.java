/*
 * Declares the subcomponent that injects DriverCardClockInFrictionFragment and binds its factory
 * as an AndroidInjector.Factory. The private constructor makes the class impossible to
 * instantiate, so it serves only to hold these declarations.
 */
package com.garvotia.driver.driver.card;

import dagger.android.AndroidInjector;

public abstract class DriverCardClockInFrictionFragment_Module_ContributeInjector$driver_release {
  private DriverCardClockInFrictionFragment_Module_ContributeInjector$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverCardClockInFrictionFragmentSubcomponent.Factory builder);

  public interface DriverCardClockInFrictionFragmentSubcomponent extends AndroidInjector<DriverCardClockInFrictionFragment> {
    interface Factory extends AndroidInjector.Factory<DriverCardClockInFrictionFragment> {}
  }
}
