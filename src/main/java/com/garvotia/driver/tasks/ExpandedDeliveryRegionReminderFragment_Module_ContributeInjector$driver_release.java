/*
 * Binds the ExpandedDeliveryRegionReminderFragment subcomponent factory as a general
 * AndroidInjector.Factory, so Android injection can resolve an injector for that fragment type;
 * the private constructor keeps the class from being instantiated.
 */
package com.garvotia.driver.tasks;

import dagger.android.AndroidInjector;

public abstract class ExpandedDeliveryRegionReminderFragment_Module_ContributeInjector$driver_release {
  private ExpandedDeliveryRegionReminderFragment_Module_ContributeInjector$driver_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExpandedDeliveryRegionReminderFragmentSubcomponent.Factory builder);

  public interface ExpandedDeliveryRegionReminderFragmentSubcomponent extends AndroidInjector<ExpandedDeliveryRegionReminderFragment> {
    interface Factory extends AndroidInjector.Factory<ExpandedDeliveryRegionReminderFragment> {}
  }
}
