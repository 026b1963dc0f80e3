/*
 * Declares a Dagger binding from the AvailabilityReminderFragment subcomponent factory to
 * AndroidInjector.Factory, so a dispatching Android injector can look up how to inject that
 * fragment.
 */
package com.garvotia.driver.scheduling.view;

import dagger.android.AndroidInjector;

public abstract class AvailabilityReminderFragment_Module_ContributeInjector {
  /**
   * Private, so the class cannot be instantiated outside itself.
   */
  private AvailabilityReminderFragment_Module_ContributeInjector() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AvailabilityReminderFragmentSubcomponent.Factory builder);

  public interface AvailabilityReminderFragmentSubcomponent extends AndroidInjector<AvailabilityReminderFragment> {
    public interface Factory extends AndroidInjector.Factory<AvailabilityReminderFragment> {}
  }
}
