/*
 * Declares the Dagger subcomponent and factory that dagger.android uses to inject a
 * DriverCardSettingsFragment; it has no logic.
 */
package com.garvotia.driver.settings.drivercard;

import dagger.android.AndroidInjector;

public abstract class DriverCardSettingsFragment_Module_ContributeInjector$driver_release {
  /** Injector subcomponent for {@link DriverCardSettingsFragment}. */
  public interface DriverCardSettingsFragmentSubcomponent extends AndroidInjector<DriverCardSettingsFragment> {
    public interface Factory extends AndroidInjector.Factory<DriverCardSettingsFragment> {}
  }
}
