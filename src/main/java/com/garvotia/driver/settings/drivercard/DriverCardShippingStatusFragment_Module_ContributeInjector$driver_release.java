/*
 * Declares the dagger-android subcomponent type and its factory for building an AndroidInjector
 * for DriverCardShippingStatusFragment.
 */
package com.garvotia.driver.settings.drivercard;

import dagger.android.AndroidInjector;

public abstract class DriverCardShippingStatusFragment_Module_ContributeInjector$driver_release {
  public interface DriverCardShippingStatusFragmentSubcomponent extends AndroidInjector<DriverCardShippingStatusFragment> {
    interface Factory extends AndroidInjector.Factory<DriverCardShippingStatusFragment> {}
  }
}
