/*
 * Declares the dagger-android subcomponent type and its factory for building an AndroidInjector
 * for DriverCardVerifyAddressFragment.
 */
package com.garvotia.driver.settings.drivercard;

import dagger.android.AndroidInjector;

public abstract class DriverCardVerifyAddressFragment_Module_ContributeInjector$driver_release {
  public interface DriverCardVerifyAddressFragmentSubcomponent extends AndroidInjector<DriverCardVerifyAddressFragment> {
    interface Factory extends AndroidInjector.Factory<DriverCardVerifyAddressFragment> {}
  }
}
