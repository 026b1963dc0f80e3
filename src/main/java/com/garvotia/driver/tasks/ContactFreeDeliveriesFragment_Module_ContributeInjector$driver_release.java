/*
 * Declares the Android injector wiring for ContactFreeDeliveriesFragment: a subcomponent that
 * injects the fragment, its factory, and an abstract binding from that factory to
 * AndroidInjector.Factory.
 */
package com.garvotia.driver.tasks;

import dagger.android.AndroidInjector;

public abstract class ContactFreeDeliveriesFragment_Module_ContributeInjector$driver_release {
  private ContactFreeDeliveriesFragment_Module_ContributeInjector$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactFreeDeliveriesFragmentSubcomponent.Factory factory);

  public interface ContactFreeDeliveriesFragmentSubcomponent extends AndroidInjector<ContactFreeDeliveriesFragment> {
    interface Factory extends AndroidInjector.Factory<ContactFreeDeliveriesFragment> {}
  }
}
