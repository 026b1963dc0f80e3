/*
 * Ties ContactFreeDeliveriesIntroFragment to an injector subcomponent. The abstract method exposes
 * that subcomponent's Factory as a wildcard AndroidInjector.Factory.
 */
package com.garvotia.driver.availability;

import dagger.android.AndroidInjector;

public abstract class ContactFreeDeliveriesIntroFragment_Module_ContributeInjector$driver_release {
  /**
   * The private constructor stops any outside class from subclassing this class.
   */
  private ContactFreeDeliveriesIntroFragment_Module_ContributeInjector$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactFreeDeliveriesIntroFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent can inject a fragment, and its nested Factory creates the subcomponent from a
   * fragment instance.
   */
  public interface ContactFreeDeliveriesIntroFragmentSubcomponent extends AndroidInjector<ContactFreeDeliveriesIntroFragment> {
    interface Factory extends AndroidInjector.Factory<ContactFreeDeliveriesIntroFragment> {}
  }
}
