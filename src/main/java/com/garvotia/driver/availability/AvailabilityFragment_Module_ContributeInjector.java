/*
 * Declares the subcomponent and its factory that build AndroidInjector instances for
 * AvailabilityFragment.
 */
package com.garvotia.driver.availability;

import dagger.android.AndroidInjector;

public abstract class AvailabilityFragment_Module_ContributeInjector {
  public interface AvailabilityFragmentSubcomponent extends AndroidInjector<AvailabilityFragment> {
    interface Factory extends AndroidInjector.Factory<AvailabilityFragment> {}
  }
}
