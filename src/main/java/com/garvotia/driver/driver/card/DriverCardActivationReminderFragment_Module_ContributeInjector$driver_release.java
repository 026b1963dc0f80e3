/*
 * Declares the subcomponent that injects DriverCardActivationReminderFragment and binds its
 * factory under AndroidInjector.Factory. With only a private constructor, the class cannot be
 * instantiated and serves as a carrier of declarations.
 */
package com.garvotia.driver.driver.card;

import dagger.android.AndroidInjector;

public abstract class DriverCardActivationReminderFragment_Module_ContributeInjector$driver_release {
  private DriverCardActivationReminderFragment_Module_ContributeInjector$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverCardActivationReminderFragmentSubcomponent.Factory builder);

  public interface DriverCardActivationReminderFragmentSubcomponent extends AndroidInjector<DriverCardActivationReminderFragment> {
    interface Factory extends AndroidInjector.Factory<DriverCardActivationReminderFragment> {}
  }
}
