/*
 * Declares the subcomponent that injects UpdateAddressReminderFragment and binds its factory under
 * the generic AndroidInjector.Factory type. The private constructor keeps the class from being
 * instantiated, so it only carries these declarations.
 */
package com.garvotia.driver.driver.address;

import dagger.android.AndroidInjector;

public abstract class UpdateAddressReminderFragment_Module_ContributeInjector$driver_release {
  private UpdateAddressReminderFragment_Module_ContributeInjector$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateAddressReminderFragmentSubcomponent.Factory builder);

  public interface UpdateAddressReminderFragmentSubcomponent extends AndroidInjector<UpdateAddressReminderFragment> {
    interface Factory extends AndroidInjector.Factory<UpdateAddressReminderFragment> {}
  }
}
